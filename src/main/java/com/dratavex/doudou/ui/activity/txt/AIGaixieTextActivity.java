/*
 * Builds an article-rewrite request from a single input field. A submit checks that the text is
 * present, applies a 400-character limit for non-members, requires login, and checks the free
 * quota, in that order. It then formats a prompt and a new Note and hands both to
 * JumpUtils.goDoOpenAiTxt. Back and history only close the screen or open the history.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.UUID;

public class AIGaixieTextActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.ed_input)
    EditText mInputEd;

    @Override
    protected int layoutId() {
        return R.layout.activity_ai_gaixie;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("改写");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_back, R.id.iv_history, R.id.tv_do_gpt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_history:
                JumpUtils.goHistory();
                break;
            case R.id.tv_do_gpt:
                String s = mInputEd.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast("请输入文案提示");
                    return;
                }
                // Unlike the imitation screen, this text is not truncated: a member may send any
                // length, and a non-member is rejected above 400 characters (401 fails, 400
                // passes).
                if (!APPConfig.isVip() && s.length() > 400) {
                    ToastUtils.showToast("非会员输入最大字数为400字");
                    return;
                }
                // The count defaults to 0 when unset, so a non-member with no stored count is
                // blocked if isToll() is true.
                int mNumber = (int) SPUtils.getParam("requestCount", 0);
                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }
                // Blocking requires all three conditions: not a member, a count at or below zero,
                // and isToll() returning true.
                if (!APPConfig.isVip() && mNumber <= 0 && APPConfig.isToll()) {
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay2();
                    return;
                }
                String prompt = String.format("改写下面的文章，使其与原文表达意思相同，句式和文章结构不同：%s", s);
                Note note = new Note();
                // A text over 15 characters adds its first 14 characters to the name; a shorter
                // one is added whole.
                note.setName("文章改写_" + "字_" + (s.length() > 15 ? s.substring(0, 14) : s));
                note.setCreate_time(System.currentTimeMillis());
                note.setType("TXT_文章改写");
                note.setTxtStatus(0);
                note.setStatus(0);
                // Both statuses start at 0, each note gets a new random UUID, and false is passed
                // as goDoOpenAiTxt's third argument.
                note.setUuid(UUID.randomUUID().toString());
                JumpUtils.goDoOpenAiTxt(prompt, note, false);
                break;
        }
    }
}
