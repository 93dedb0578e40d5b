/*
 * Builds a style-imitation request. The user gives a sample text and a topic; the screen checks
 * length limits, login and the remaining free quota, then formats a prompt and a new Note and
 * hands both to JumpUtils.goDoOpenAiTxt. initData adds a watcher that shows the clear button only
 * while the sample field has text, and it refills that field from the "linmo" preference, which
 * holds the sample from the last submit that passed the empty check. The views come from the
 * binding class, which has to run before initData or onClick.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.UUID;

public class AICopyTextActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.rg_txt_count)
    RadioGroup mTxtCountRg;
    /**
     * Holds the sample text to imitate; mInputEd2 below holds the topic of the new article.
     */
    @BindView(R.id.ed_input)
    EditText mInputEd;
    @BindView(R.id.ed_input2)
    EditText mInputEd2;
    @BindView(R.id.tv_clean)
    ClickTextView mCleanTv;

    @Override
    protected int layoutId() {
        return R.layout.activity_ai_copy;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("仿写");
    }

    @Override
    protected void initData() {
        mInputEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher is added before the saved text is restored, so restoring a non-empty
                // sample shows the clear button at once.
                if (TextUtils.isEmpty(mInputEd.getText())) {
                    mCleanTv.setVisibility(View.GONE);
                } else {
                    mCleanTv.setVisibility(View.VISIBLE);
                }
            }
        });
        // Restore the last sample text the user entered
        String param = (String) SPUtils.getParam("linmo", "");
        if (!TextUtils.isEmpty(param)) {
            mInputEd.setText(param);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_history, R.id.tv_do_gpt, R.id.tv_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_history:
                JumpUtils.goHistory();
                break;
            case R.id.tv_clean:
                mInputEd.setText("");
                break;
            case R.id.tv_do_gpt:
                String s = mInputEd.getText().toString();
                String question = mInputEd2.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast("请输入需要临摹的文案");
                    return;
                }
                // The full sample is saved before it is truncated and before the topic check, so a
                // submit rejected later still updates the restored text.
                SPUtils.setParam("linmo", s);
                // Only the first 500 characters are sent. The non-member limit below checks the
                // truncated length: a 350-character sample stays at 350 and is rejected, and a
                // 1200-character sample becomes 500 and is rejected too.
                if (s.length() > 500) {
                    s = s.substring(0, 500);
                }
                if (TextUtils.isEmpty(question)) {
                    ToastUtils.showToast("请输入文案提示");
                    return;
                }

                // Target output length: 400, 800 or 1000 for rb_1, rb_2 or rb_3; it stays 200 when
                // none of them is checked.
                int i = 200;
                switch (mTxtCountRg.getCheckedRadioButtonId()) {
                    case R.id.rb_1:
                        i = 400;
                        break;
                    case R.id.rb_2:
                        i = 800;
                        break;
                    case R.id.rb_3:
                        i = 1000;
                        break;
                }
                if (!APPConfig.isVip()) {
                    if (s.length() > 200) {
                        ToastUtils.showToast("非会员输入最大字数为200字");
                        return;
                    }
                    // Non-members are refused 800 and 1000, which leaves them 200 and 400.
                    if (i > 799) {
                        ToastUtils.showToast("非会员输出最大字数为400字");
                        return;
                    }
                }

                // The count defaults to 0, so a missing key counts as no requests left in the
                // check below. It is read before the login check but only used after it.
                int mNumber = (int) SPUtils.getParam("requestCount", 0);
                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }
                // A request is blocked only when the user is not a member, the count is at or
                // below zero and isToll() is true; any one of these failing lets the request
                // through.
                if (!APPConfig.isVip() && mNumber <= 0 && APPConfig.isToll()) {
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay2();
                    return;
                }
                // The placeholders take the word count, the topic and the possibly truncated
                // sample, in that order.
                String prompt = String.format("请临摹以下文章的写作风格和写作手法，为我创作一篇%d字左右，主要内容是%s的中文文章，需要临摹的文章是：%s", i, question, s);
                Note note = new Note();
                // The name joins a type label, the word count and a short prefix of the sample. A
                // sample over 15 characters gives its first 14 (20 characters give 14), and one of
                // 15 or fewer is used whole.
                note.setName("文案临摹_" + i + "字" + "_" + (s.length() > 15 ? s.substring(0, 14) : s));
                note.setCreate_time(System.currentTimeMillis());
                note.setType("TXT_文案临摹");
                note.setTxtStatus(0);
                // Both statuses start at 0 and each note gets a fresh random UUID; goDoOpenAiTxt
                // also receives false as its third argument.
                note.setStatus(0);
                note.setUuid(UUID.randomUUID().toString());
                JumpUtils.goDoOpenAiTxt(prompt, note, false);
                break;
        }
    }
}
