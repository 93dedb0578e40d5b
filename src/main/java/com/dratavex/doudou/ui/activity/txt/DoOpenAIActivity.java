/*
 * Runs one AI copywriting generation for an existing note and shows waiting messages until it
 * ends. initData starts the request, or in XF mode the request goes out once the view model
 * reports through xFInitLiveData. It also arms a self-repeating Handler tick that rotates the
 * status text and later reveals the cancel button. The view model's LiveData drives the rest: a
 * result is merged into the note's JSON file, the note is stored with a raised status, a
 * history-update event is posted and the result screen opens. Errors close the screen or show a
 * dialog, and back presses are ignored while a request is flagged as running.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kongzue.dialog.v2.CustomDialog;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.bean.GptSdkBean;
import com.dratavex.doudou.bean.SaveTxtJsonBean;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.viewmodel.ChatGPTViewModel;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class DoOpenAIActivity extends BaseActivity<ChatGPTViewModel> {

    String txt; // 原始文案
    Note note; // 文件对象，创建好的
    /**
     * Copied into the view model in initView.
     */
    boolean firstCheck;

    @BindView(R.id.tv_msg) TextView mMsgTv;
    @BindView(R.id.tv_cancel_task) TextView mCancelTv;

    private CustomDialog mLogoutDialog;
    private DatabaseHelper db;
    /**
     * Index of the status message the next tick shows; each tick adds one, and it is never reset.
     */
    private int msgTimeCount = 0;
    private int retryAd = 3;

    private Gson gson = new Gson();
    
    /**
     * Mirrors startAiRequestLiveData: false while the view model reports a request running, which
     * makes onBackPressed do nothing.
     */
    private boolean canBack = true;
    /**
     * Each tick handles message 200 and posts the next one 6 s later, so the chain runs until
     * removeMessages(200) in onDestroy. Timing example: doChatGPT posts the first tick at 6 s, so
     * count 0 shows at 6 s, count 4 at 30 s, and the cancel button appears at 36 s.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Once the bound views are cleared this returns without posting again, which ends the
            // tick chain.
            if (mMsgTv == null) {
                return false;
            }
            switch (msgTimeCount){
                case 0:
                    mMsgTv.setText("正在启用专属通道加速创作，请耐心等待");
                    break;
                case 1:
                    mMsgTv.setText("感谢您的耐心等待，文案正在做最后调整");
                    break;
                case 2:
                    mMsgTv.setText("文案已经准备就绪，文案正在优化中");
                    break;
                case 3:
                    mMsgTv.setText("马上就好");
                    break;
                case 4:
                    mMsgTv.setText("文案正在进行合规审查");
                    break;
                case 5:
                    // Counts above 5 reach default, so the text then stays as it is while ticks
                    // continue.
                    mCancelTv.setVisibility(View.VISIBLE);
                default:
                    break;
            }
            mHandler.sendEmptyMessageDelayed(200, 6000);
            msgTimeCount++;
            return false;
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.activity_get_new_txt_by_gpt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewModel.initXFSdk();
        viewModel.firstCheck = firstCheck;
    }

    @Override
    protected void initData() {
        db = new DatabaseHelper(this);
        // txt must be non-null here, because doChatGPT calls length() on it.
        doChatGPT(txt);
        // Set after the request starts; the first tick replaces this text 6 s later.
        mMsgTv.setText("正在启用AI帮写开始创作，为了创作的准确性，请您耐心等待，不要退出页面");
    }

    @Override
    protected void initViewModel() {
        viewModel.startAiRequestLiveData.observeForever(request -> {
            if (request) {
                canBack = false;
            } else {
                canBack = true;
            }
        });

        viewModel.xfResIngMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.d("xfResIngMutableLiveData=>" + s);
                // Streamed partial output replaces the status line, but ticks for counts 0 to 4
                // can overwrite it again.
                mMsgTv.setText("生成中：" + s);
            }
        });

        // 成功
        viewModel.resultLiveData.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.d("生成成功=>" + s);
                // 把生成结果写入本地 json 文件，文件已有内容时在原内容上更新
                String json = FileUtil.readFileContent(note.getJsonFilePath(), 0);
                if(!TextUtils.isEmpty(json)){
                    SaveTxtJsonBean resultBean = gson.fromJson(json, SaveTxtJsonBean.class);
                    resultBean.setOpenAIResult(s);
                    FileUtil.textWriteToFile(gson.toJson(resultBean), note.getJsonFilePath());
                }else{
                    SaveTxtJsonBean newResultBean = new SaveTxtJsonBean();
                    newResultBean.setOpenAIResult(s);
                    FileUtil.textWriteToFile(gson.toJson(newResultBean), note.getJsonFilePath());
                }

                // 更新生成状态并写入数据库
                note.setGptStatus(note.getGptStatus() + 1);
                DatabaseHelper dbHelper = new DatabaseHelper(DoOpenAIActivity.this);
                // The note reaches insertNote after the increment, so a status of 0 is stored as
                // 1.
                dbHelper.insertNote(note);

                // 更新历史文案
                EventBus.getDefault().post(new UpdateHistoryEvent());
                // 生成成功，跳转文案界面
                JumpUtils.goTxtResult(note);
                // Closes this screen after the result screen is opened, so back does not return to
                // the waiting page.
                finish();
            }
        });

        // openai 失败时提示并退出
        viewModel.openAiErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.d("open AI失败 使用讯飞来生成");
                ToastUtils.showToast("内容违规，请修改后再试");
                finish();
            }
        });

        viewModel.xFErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.d("讯飞失败，退出本次生成");
                // Shows a dialog that cannot be cancelled; only its OK button closes the screen.
                showLogoutDialog(s);
            }
        });

        viewModel.xFInitLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // In other modes the request already went out from doChatGPT. Here the Boolean is
                // not checked, and txt is sent without the 2048-character cut.
                if (APPConfig.getChatGptMode() == GptSdkBean.MODE_XF) {
                    viewModel.sendXFMsg(txt);
                }
            }
        });
    }

    @OnClick({R.id.tv_cancel_task})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel_task) {
            finish();
        }
    }
    
    /**
     * Sends at most the first 2048 characters, so a 3000-character text loses its last 952. In XF
     * mode nothing is sent here, and only the tick timer starts.
     */
    private void doChatGPT(String pTxt) {
        LogUtils.d("doChatGPT->size=" + pTxt.length());
        String subString = pTxt;
        if (pTxt.length() > 2048) {
            subString = pTxt.substring(0, 2048);
        }
        LogUtils.d("doChatGPT->mode=" + APPConfig.getChatGptMode());
        if(APPConfig.getChatGptMode() != GptSdkBean.MODE_XF){
            viewModel.doOpenAiTextCensor(subString, 2048, false, APPConfig.getTextGptMode());
        }
        mHandler.sendEmptyMessageDelayed(200, 6000);
    }

    /**
     * Same 2048-character cut as doChatGPT, but the text is always sent to XF and the tick timer
     * is started.
     */
    private void doXfGPT(String txt) {
        LogUtils.d("doChatGPT->size=" + txt.length());
        String subString = txt;
        if (txt.length() > 2048) {
            subString = txt.substring(0, 2048);
        }
        LogUtils.d("doChatGPT->subSize=" + subString.length());

        viewModel.sendXFMsg(subString);
        mHandler.sendEmptyMessageDelayed(200, 6000);
    }

    /**
     * Builds the message dialog by hand: the cancel button is hidden and the title, message and OK
     * text are set.
     */
    private void showLogoutDialog(String s){
        mLogoutDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView msgTitle = v.findViewById(R.id.tv_title);
            TextView msgContent = v.findViewById(R.id.tv_msg);
            ClickTextView msgOk = v.findViewById(R.id.tv_ok);
            TextView msgCancel = v.findViewById(R.id.tv_cancel);
            msgCancel.setVisibility(View.GONE);
            msgTitle.setText("提示");
            msgContent.setText(s);
            msgOk.setText("确定");
            v.findViewById(R.id.tv_ok).setOnClickListener(v1 -> {
                finish();
                // The screen is finished first and the dialog is dismissed after it.
                mLogoutDialog.doDismiss();
            });
        });
    }

    @Override
    public void onBackPressed() {
        if (canBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops streaming, closes the chat event, drops any pending tick so none fires after
        // destroy, and shuts down the XF session.
        super.onDestroy();
        viewModel.stopStream();
        viewModel.closeChatGptEvent();
        mHandler.removeMessages(200);
        viewModel.closeXFAI();
    }


}
