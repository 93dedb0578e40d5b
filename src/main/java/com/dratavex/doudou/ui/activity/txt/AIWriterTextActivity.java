/*
 * Checks the topic text and the chosen length and style, builds a Chinese writing prompt, and
 * hands it to the AI text screen along with a new Note record. The buttons reach onClick through
 * the generated binding class. The generate branch applies its checks in a fixed order: empty
 * input, the non-member limits on input and output length, login, and then the remaining request
 * quota. It builds the prompt and the Note only after every check passes.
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

public class AIWriterTextActivity extends BaseActivity<EmptyViewModel> {

    /**
     * The view fields are filled in by AIWriterTextActivity_ViewBinding and set back to null by
     * its unbind method.
     */
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.rg_txt_count)
    RadioGroup mTxtCountRg;
    @BindView(R.id.rg_style)
    RadioGroup mStyleRg;
    @BindView(R.id.ed_input)
    EditText mInputEd;

    @Override
    protected int layoutId() {
        return R.layout.activity_ai_writer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("写文章");
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_back, R.id.iv_history, R.id.tv_do_gpt})
    public void onClick(View v) {
        // The three clickable ids handled here match the three listeners registered by the
        // binding.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_do_gpt:
                String question = mInputEd.getText().toString();
                if (TextUtils.isEmpty(question)) {
                    ToastUtils.showToast("请输入文案提示");
                    return;
                }
                int rbId = mTxtCountRg.getCheckedRadioButtonId();
                // 400 is kept when no length button is checked, or when the checked id is not one
                // of rb_1 to rb_3.
                int count = 400;

                switch (rbId) {
                    case R.id.rb_1:
                        count = 800;
                        break;
                    case R.id.rb_2:
                        count = 1000;
                        break;
                    case R.id.rb_3:
                        count = 2000;
                        break;
                }
                // A non-member may only have 400 or 800 characters, because 1000 (rb_2) and 2000
                // (rb_3) fail the count > 800 check. Input longer than 500 characters is rejected
                // before the login check runs.
                if (!APPConfig.isVip()) {
                    if (question.length() > 500) {
                        ToastUtils.showToast("非会员输入最大字数为500字");
                        return;
                    }
                    if (count > 800) {
                        ToastUtils.showToast("非会员输出最大字数为800字");
                        return;
                    }
                }

                // Reads the stored request counter and uses 0 when none is saved. The value is
                // only used by the quota check below.
                int prettyCount = (int) SPUtils.getParam("requestCount", 0);
                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }
                // The quota blocks a request only when all three conditions hold. A member, or a
                // session where isToll() is false, goes on even with a counter of zero or less.
                if (!APPConfig.isVip() && prettyCount <= 0 && APPConfig.isToll()) {
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay2();
                    return;
                }

                String style = "";
                // This default is the same as the rb_style_0 prompt. It applies when no style is
                // checked, and style then stays "", so the type becomes "TXT_".
                String prompt = String.format("请根据以下内容：%s,写一篇字%d以上的中文文章，要求内容生动丰富，为了满足字数要求，可以对内容进行发散，内容进行扩写。", question,count);
                int newsType = mStyleRg.getCheckedRadioButtonId();
                switch (newsType) {
                    case R.id.rb_style_0:
                        style = "通用";
                        prompt = String.format("请根据以下内容：%s,写一篇字%d以上的中文文章，要求内容生动丰富，为了满足字数要求，可以对内容进行发散，内容进行扩写。", question,count);
                        break;
                    case R.id.rb_style_1:
                        style = "小红书";
                        prompt = String.format("请根据以下内容：%s,写一篇字%d以上的小红书平台文案，要求内容生动丰富，使用丰富的表情标识内容，为了满足字数要求，可以对内容进行发散，内容进行扩写。", question,count);
                        break;
                    case R.id.rb_style_2:
                        style = "抖音";
                        prompt = String.format("请根据以下内容：%s,写一篇字%d以上的短视频平台文案，要求内容生动丰富，为了满足字数要求，可以对内容进行发散，内容进行扩写。", question,count);
                        break;
                    case R.id.rb_style_3:
                        style = "诗词风格";
                        prompt = String.format("请根据以下内容：%s,写一篇字%d以上的文案，要求内容生动丰富，使用大量中国古诗词来修饰内容，为了满足字数要求，可以对内容进行发散，内容进行扩写。", question,count);
                        break;

                }

                Note note = new Note();
                // The first 14 characters are kept only when the input is longer than 15
                // characters. A 15-character input is kept whole, and a 20-character one is cut to
                // 14. With the 小红书 style and 800 characters the name starts "小红书_800字_".
                note.setName(style + "_" + count + "字_" + (question.length() > 15 ? question.substring(0, 14) : question));

                note.setCreate_time(System.currentTimeMillis());
                // The type carries the chosen style label, for example "TXT_抖音".
                note.setType("TXT_" + style);
                note.setTxtStatus(0);
                note.setStatus(0);
                note.setUuid(UUID.randomUUID().toString());
                // The Note travels with the prompt. Nothing in this method saves it.
                JumpUtils.goDoOpenAiTxt(prompt, note, false);

                break;
            case R.id.iv_history:
                JumpUtils.goHistory();
                break;

        }
    }

}
