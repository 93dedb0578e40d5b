/*
 * Screen that builds a prompt asking the AI for a PPT outline suited to a chosen scenario, and
 * passes it with a new Note to JumpUtils.goDoOpenAiTxt. Its onClick runs the same steps in the
 * same order as the news screen: empty check, 200-char limit for non-members, login check, quota
 * check, then the prompt and the Note. Unlike that screen, it offers no word-count choice.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.UUID;

public class AIPptTextActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.rg_style)
    RadioGroup mStyleRg;
    @BindView(R.id.ed_input)
    EditText mInputEd;

    @Override
    protected int layoutId() {
        return R.layout.activity_ai_ppt;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("PPT大纲生成");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_do_gpt, R.id.iv_history})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_do_gpt:
                String content = mInputEd.getText().toString();
                // Input stops here with a toast only when it is null or zero length.
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showToast("请随便告诉我点什么");
                    return;
                }
                // For non-members only the input length is capped, and input over 200 chars is
                // rejected. This screen has no output size setting.
                if (!APPConfig.isVip()){
                    if (content.length()>200){
                        ToastUtils.showToast("非会员输入最大字数为200字");
                        return;
                    }
                }

                // The quota defaults to 0 when unset and is only read here. A logged-in non-member
                // with none left is sent to the pay screen only while isToll() is true.
                int requestCount = (int) SPUtils.getParam("requestCount", 0);
                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }else if (!APPConfig.isVip() && requestCount <= 0 && APPConfig.isToll()){
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay2();
                    return;
                }

                String name = "";
                // An unmatched or unchecked style leaves the name empty. The prompt then names an
                // empty scenario and the Note type becomes "TXT_".
                switch (mStyleRg.getCheckedRadioButtonId()) {
                    case R.id.rb_style_0:
                        name = "通用";
                        break;
                    case R.id.rb_style_1:
                        name = "会议";
                        break;
                    case R.id.rb_style_2:
                        name = "发布会";
                        break;
                    case R.id.rb_style_3:
                        name = "课堂";
                        break;
                }
                String msg = String.format("请根据以下内容：%s,生成一篇可用于%s场景的ppt大纲。", content, name);
                Note note = new Note();
                // Example: scenario 会议 with a 30-char input gives 会议_PPT大纲_ followed by the
                // input's first 14 chars. An input of 15 chars or fewer is kept whole.
                note.setName(name + "_PPT大纲_" + (content.length() > 15 ? content.substring(0, 14) : content));
                note.setCreate_time(System.currentTimeMillis());
                note.setType("TXT_" + name);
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
