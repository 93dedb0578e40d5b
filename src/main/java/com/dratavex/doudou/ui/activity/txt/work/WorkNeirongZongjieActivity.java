/*
 * Collects text to summarise from one of three inputs (typed text, a copied .docx file, or a
 * fetched web page), then hands a composed prompt and a new Note to JumpUtils.goDoOpenAiTxt. A
 * radio group picks the input mode and shows the matching input view, and handleIntent can
 * preselect a mode from an incoming VIEW or SEND intent. The docx path resumes in the
 * fileContentLiveData observer after the view model reads the file, and the web path resumes in
 * FetchWebPageTask.onPostExecute; both end in doQuestion. The progress dialog and lockStart span
 * these asynchronous steps, and the summary requirement saved by doQuestion is restored into
 * mInputEd on the next start.
 */
package com.dratavex.doudou.ui.activity.txt.work;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.DataSyncDialog;
import com.dratavex.doudou.ui.viewmodel.FileManagerViewModel;
import com.dratavex.doudou.utils.AppFileUtil;
import com.dratavex.doudou.utils.ExternalFileSelector;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.TimeUtil;
import com.dratavex.doudou.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.UUID;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * 内容总结
 */
public class WorkNeirongZongjieActivity extends BaseActivity<FileManagerViewModel> {


    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.rg_style)
    RadioGroup mStyleRg;

    @BindView(R.id.ed_input)
    EditText mInputEd;

    @BindView(R.id.ed_input_txt)
    EditText mInputTxtEd;

    @BindView(R.id.rl_add_file)
    RelativeLayout mAddFileRl;

    @BindView(R.id.tv_add_file)
    ClickTextView mAddFileTv;

    @BindView(R.id.ed_input_url)
    EditText mUrlInputEd;

    /**
     * Created in initData with this activity passed for all three arguments; its result is
     * delivered to mImportSelectFileListener.
     */
    private ExternalFileSelector mFileSelector;

    /**
     * Local copy of the chosen .docx, set by the file listener or by handleIntent; the file-mode
     * submit path requires it to exist on disk.
     */
    private File inputFile;

    /**
     * Shown before the docx or web work starts and dismissed when its result comes back.
     */
    private DataSyncDialog dataSyncDialog;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("内容总结");
    }

    @Override
    protected void initData() {
        dataSyncDialog = new DataSyncDialog(this, "请稍后");

        // Restores the requirement last stored by doQuestion; the default "" leaves the field
        // empty.
        String yaoqiu = (String) SPUtils.getParam("zongjieyaoqiu", "");
        mInputEd.setText(yaoqiu);
        // Runs before the radio group listener below is registered, so any check() it makes does
        // not fire that listener.
        handleIntent(getIntent());
        mFileSelector = new ExternalFileSelector(this, this, this);
        mFileSelector.setFileSelectListener(mImportSelectFileListener);
        mStyleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each mode shows exactly one of the three input views and hides the other two.
                switch (mStyleRg.getCheckedRadioButtonId()) {
                    case R.id.rb_style_0:
                        mInputTxtEd.setVisibility(View.VISIBLE);
                        mAddFileRl.setVisibility(View.GONE);
                        mUrlInputEd.setVisibility(View.GONE);
                        break;
                    case R.id.rb_style_1:
                        mInputTxtEd.setVisibility(View.GONE);
                        mAddFileRl.setVisibility(View.VISIBLE);
                        mUrlInputEd.setVisibility(View.GONE);
                        break;
                    case R.id.rb_style_2:
                        mInputTxtEd.setVisibility(View.GONE);
                        mAddFileRl.setVisibility(View.GONE);
                        mUrlInputEd.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        // Receives the text the view model read from the .docx, closes the dialog and sends it to
        // doQuestion with the current requirement.
        viewModel.fileContentLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (dataSyncDialog != null) {
                    dataSyncDialog.dismiss();
                }
                doQuestion(s, mInputEd.getText().toString());
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_neirongzongjie;
    }

    @OnClick({R.id.iv_back, R.id.tv_do_gpt, R.id.tv_add_file, R.id.iv_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_history:
                JumpUtils.goHistory();
                break;
            case R.id.tv_add_file: //选择文件
                // The MIME type limits the picker to .docx documents.
                mFileSelector.select("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                break;
            case R.id.tv_do_gpt: //使用GPT总结
                // lockStart is true only while a web page fetch is running, so repeated taps are
                // ignored until it finishes.
                if (lockStart) return;
                String txt = mInputEd.getText().toString();
                // Remaining request quota stored in preferences, read as 0 when never set.
                int requestCount = (int) SPUtils.getParam("requestCount", 0);

                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }

                // Blocks only when all three conditions hold; for example, a non-VIP user with
                // requestCount 0 still proceeds while isToll() is false.
                if (!APPConfig.isVip() && requestCount <= 0 && APPConfig.isToll()) {
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay2();
                    return;
                }

                switch (mStyleRg.getCheckedRadioButtonId()) {
                    case R.id.rb_style_0:
                        doQuestion(mInputTxtEd.getText().toString(), txt);
                        break;
                    case R.id.rb_style_1:
                        // The file must have been picked and its copy must still exist.
                        if (inputFile == null || !inputFile.exists()) {
                            ToastUtils.showToast("请选择文件");
                            return;
                        }
                        if (dataSyncDialog != null) {
                            dataSyncDialog.show();
                        }
                        // Returns at once; the result arrives through the fileContentLiveData
                        // observer.
                        viewModel.readDocxFileToQuestion(inputFile);
                        break;
                    case R.id.rb_style_2:
                        if (dataSyncDialog != null) {
                            dataSyncDialog.show();
                        }
                        // The URL text is passed as typed; a malformed URL makes Jsoup throw
                        // IllegalArgumentException, which the task turns into an empty result.
                        String webpageQuery = mUrlInputEd.getText().toString();
                        // Set before the task starts and cleared in onPostExecute.
                        lockStart = true;
                        new FetchWebPageTask().execute(webpageQuery);
                        break;
                }

                break;
        }
    }

    /**
     * sourceText is the text to summarise and requirement is the user's summary requirement. Text
     * that is empty or under 100 characters is rejected with a toast, and nothing is saved or sent.
     */
    private void doQuestion(String sourceText, String requirement) {
        if (TextUtils.isEmpty(sourceText)) {
            ToastUtils.showToast("请输出需要总结的文本");
            return;
        }
        // Counts chars, so 99 characters of text are rejected while 100 pass.
        if (sourceText.length() < 100) {
            ToastUtils.showToast("小于100字的内容无法总结");
            return;
        }

        String question = String.format("请根据文本的学科和内容，总结下面的文本,避免出现接着、最后等连接词，需要总结的文本：%s", sourceText);
        // A non-empty requirement is appended and saved for next time; an empty one clears the
        // saved value and a default requirement is appended instead.
        if (!TextUtils.isEmpty(requirement)) {
            question = String.format("%s，总结要求：%s", question, requirement);
            SPUtils.setParam("zongjieyaoqiu", requirement);
        } else {
            SPUtils.setParam("zongjieyaoqiu", "");
            question = String.format("%s，总结要求：%s", question, "清晰标注要点内容");
        }

        // 创建笔记对象
        Note note = new Note();
        if (!TextUtils.isEmpty(sourceText)) {
            // Texts reaching here have at least 100 characters, so the name takes the first 14 of
            // them; a 150-character text gives the prefix plus characters 0 to 13.
            note.setName("内容总结_" + (sourceText.length() > 15 ? sourceText.substring(0, 14) : sourceText));
        } else {
            note.setName("内容总结" + TimeUtil.getMomentTimeString());
        }
        note.setCreate_time(System.currentTimeMillis());
        note.setType("TXT_内容总结");
        note.setTxtStatus(0);
        note.setStatus(0);
        // A random UUID gives each summary note its own identifier.
        note.setUuid(UUID.randomUUID().toString());

        // 进行AI请求
        JumpUtils.goDoOpenAiTxt(question, note, true);
    }

    /**
     * Downloads the page on a background thread and returns its visible text, or "" when fetching
     * or parsing fails.
     */
    private class FetchWebPageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String webpageUrl = params[0];
            lockStart = true;
            try {
                // Performs an HTTP GET and parses the HTML; text() joins the document's text
                // content without tags.
                Document document = Jsoup.connect(webpageUrl).get();
                return document.text();
            } catch (IOException e) {
                // After logging, control falls through to the final return "".
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                LogUtils.d("网页错误：" + e.getMessage());
                return "";
            }
            return "";
        }

        @Override
        protected void onPostExecute(String output) {
            if (dataSyncDialog != null) {
                dataSyncDialog.dismiss();
            }
            lockStart = false;
            LogUtils.d("Jsoup", "网页文本: " + output);
            if (TextUtils.isEmpty(output)) {
                ToastUtils.showToast("网页内容获取失败，请检查您输入的网页");
                return;
            }
            // doQuestion still applies its own 100-character minimum to the page text.
            doQuestion(output, mInputEd.getText().toString());
        }
    }

    /**
     * Copies the picked content into the AI work directory under a name built from the URI, keeps
     * it as inputFile, and shows its name with a Word icon above the label.
     */
    private final ExternalFileSelector.FileSelectListener mImportSelectFileListener =
            (fileUri, fileType, fileExtension) -> {
                String fileName = AppFileUtil.createImportRecordNameFromUri(this, fileUri, fileExtension);
                File file = new File(AppFileUtil.getAIWorkPath() + fileName + "." + fileExtension);
                AppFileUtil.copyFile(this, fileUri, file);
                inputFile = file;
                LogUtils.d("inputFile=" + inputFile.exists() + ":" + inputFile.getAbsolutePath());
                mAddFileTv.setText(fileName + "." + fileExtension);
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_word);
                if (drawable != null) {
                    // setCompoundDrawables draws a drawable only within bounds that are already
                    // set, so the intrinsic size is applied first.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                mAddFileTv.setCompoundDrawables(null, drawable, null, null);
            };


    private boolean lockStart = false;

    /**
     * Maps an incoming intent to an input mode: plain text files are read into the text box, .docx
     * files are copied like a picked file, MIME-less http or https links fill the URL box, and
     * shared text fills the text box; other MIME types change nothing.
     */
    private void handleIntent(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // 处理 ACTION_VIEW 类型的 Intent
            Uri data = intent.getData();
            String mimeType = intent.getType();
            // 获取用户选择的文件类型信息和路径
            if (data != null) {
                if (mimeType != null) {
                    if (mimeType.equals("text/plain")) {//文本格式
                        // The radio group listener is not registered yet, so visibility is set by
                        // hand alongside check().
                        mInputTxtEd.setVisibility(View.VISIBLE);
                        mAddFileRl.setVisibility(View.GONE);
                        mUrlInputEd.setVisibility(View.GONE);
                        mStyleRg.check(R.id.rb_style_0);
                        // try-with-resources closes the reader and the stream, including when
                        // reading fails.
                        try (InputStream inputStream = getContentResolver().openInputStream(data); // 使用 ContentResolver 打开文件输入流
                             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

                            StringBuilder stringBuilder = new StringBuilder();
                            String line;
                            // readLine strips line terminators, so "\n" is appended back after
                            // every line, leaving the text with a trailing newline.
                            while ((line = reader.readLine()) != null) {
                                // 在这里处理读取到的每一行数据
                                stringBuilder.append(line).append("\n");
                            }
                            mInputTxtEd.setText(stringBuilder.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showToast("文件读取失败");
                        }
                    } else if (mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                        mInputTxtEd.setVisibility(View.GONE);
                        mAddFileRl.setVisibility(View.VISIBLE);
                        mUrlInputEd.setVisibility(View.GONE);
                        mStyleRg.check(R.id.rb_style_1);
                        // Same copy-and-display steps as mImportSelectFileListener, with the
                        // extension fixed to docx.
                        String fileName = AppFileUtil.createImportRecordNameFromUri(this, data, "docx");
                        File file = new File(AppFileUtil.getAIWorkPath() + fileName + ".docx");
                        AppFileUtil.copyFile(this, data, file);
                        inputFile = file;
                        LogUtils.d("inputFile=" + inputFile.exists() + ":" + inputFile.getAbsolutePath());
                        mAddFileTv.setText(fileName + ".docx");
                        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_word);
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        }
                        mAddFileTv.setCompoundDrawables(null, drawable, null, null);
                    }
                } else if (data.getScheme().equals("http") || data.getScheme().equals("https")) { // 检查 URL 是否为网页
                    mInputTxtEd.setVisibility(View.GONE);
                    mAddFileRl.setVisibility(View.GONE);
                    mUrlInputEd.setVisibility(View.VISIBLE);
                    mStyleRg.check(R.id.rb_style_2);
                    mUrlInputEd.setText(data.toString());
                }
            }
        } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
            // Shared text always selects the typed-text mode.
            String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
            mInputTxtEd.setVisibility(View.VISIBLE);
            mAddFileRl.setVisibility(View.GONE);
            mUrlInputEd.setVisibility(View.GONE);
            mStyleRg.check(R.id.rb_style_0);
            mInputTxtEd.setText(sharedText);
        }
    }
}
