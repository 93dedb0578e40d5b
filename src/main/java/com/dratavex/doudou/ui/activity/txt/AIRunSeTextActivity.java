/*
 * Screen for polishing text. It wraps the user's text in a prompt asking for a polished version in
 * the original language, or in Chinese when that language is not recognised, and passes it with a
 * new Note to JumpUtils.goDoOpenAiTxt. Checks run in the same order as on the other text screens,
 * but here the non-member input limit is 400 chars and there is no style or length choice.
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

public class AIRunSeTextActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.ed_input)
    EditText mInputEd;

    @Override
    protected int layoutId() {
        return R.layout.activity_ai_runse;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("润色");

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.iv_history, R.id.tv_do_gpt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_do_gpt:
                String content = mInputEd.getText().toString();
                // Input stops with a toast only when it is empty, so whitespace alone still
                // passes.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("请输入文案提示");
                    return;
                }
                // Non-members are rejected above 400 chars. This runs before the login check, so a
                // logged-out user with long text sees this toast first.
                if (!APPConfig.isVip()) {
                    if (content.length() > 400) {
                        ToastUtils.showToast("非会员输入最大字数为400字");
                        return;
                    }
                }

                // The quota is read with a default of 0. The pay screen opens only for a logged-in
                // non-member with none left, and only while isToll() is true.
                int requestCount = (int) SPUtils.getParam("requestCount", 0);
                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                } else if (!APPConfig.isVip() && requestCount <= 0 && APPConfig.isToll()) {
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay2();
                    return;
                }

                String msg = String.format("润色并按照原文语言输出结果，如果你不认识原文语言，请输出润色后的中文，需要润色的文案如下：[%s]", content);
                Note note = new Note();
                // The Note name is a fixed label plus the input, cut to its first 14 chars when
                // the input is longer than 15. The type is the same fixed value for every polish
                // request.
                note.setName("文章润色_" + (content.length() > 15 ? content.substring(0, 14) : content));
                note.setCreate_time(System.currentTimeMillis());
                note.setType("TXT_文章润色");
                note.setTxtStatus(0);
                note.setStatus(0);
                note.setUuid(UUID.randomUUID().toString());
                JumpUtils.goDoOpenAiTxt(msg, note, false);
                break;

            case R.id.iv_history:
                JumpUtils.goHistory();
                break;
        }
    }
}
