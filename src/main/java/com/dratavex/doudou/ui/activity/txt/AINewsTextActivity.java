/*
 * Screen that turns the user's text into a prompt for an AI-written article in a chosen news style
 * and length, and passes it with a new Note record to JumpUtils.goDoOpenAiTxt. One onClick handler
 * covers back, history and generate. Generate reads the input and both radio groups, applies
 * non-member length limits, then checks login and the remaining request quota, and only after that
 * builds the prompt and the Note. The view fields are filled by the matching _ViewBinding before
 * onClick can run.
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

public class AINewsTextActivity extends BaseActivity<EmptyViewModel> {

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
        return R.layout.activity_ai_news;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("新闻报道");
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
                // Input stops here with a toast only when it is null or zero length, so text made
                // only of spaces still passes.
                if (TextUtils.isEmpty(content)){
                    ToastUtils.showToast("请随便告诉我们点什么吧");
                    return;
                }
                int wordCount;
                // Maps the checked length button to a target word count. An unmatched ID,
                // including -1 when nothing is checked, falls back to 200.
                switch (mTxtCountRg.getCheckedRadioButtonId()) {
                    case R.id.rb_1:
                        wordCount = 400;
                        break;
                    case R.id.rb_2:
                        wordCount =800;
                        break;
                    case R.id.rb_3:
                        wordCount = 1000;
                        break;
                    default:
                        wordCount = 200;
                        break;
                }

                // Non-member limits run before the login check. Input over 200 chars is rejected,
                // and a target above 799 rejects rb_2 (800) and rb_3 (1000) while 400 and 200
                // pass.
                if (!APPConfig.isVip()){
                    if (content.length()>200){
                        ToastUtils.showToast("非会员输入最大字数为200字");
                        return;
                    }else if (wordCount>799){
                        ToastUtils.showToast("非会员输出最大字数为400字");
                        return;
                    }
                }

                // The remaining quota comes from shared preferences and defaults to 0 when unset.
                // This method only reads it and never changes it.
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

                // These defaults stay when no style button matches: the generic prompt and an
                // empty name. The Note name then starts with "_" and its type is just "TXT_".
                String name = "";
                String msg = String.format("请根据以下内容：%s,写一篇字%d以上的中文文章，要求内容生动丰富，为了满足字数要求，可以对内容进行发散，内容进行扩写。", content, wordCount);
                switch (mStyleRg.getCheckedRadioButtonId()) {
                    case R.id.rb_style_1:
                        name = "娱乐报道";
                        msg = String.format("请根据以下内容：%s,写一篇字%d以上的娱乐报道。要求：注重趣味性、新鲜感和独家性，以吸引读者的关注并提供愉悦的阅读体验。", content, wordCount);
                        break;
                    case R.id.rb_style_2:
                        name = "事件简讯";
                        msg = String.format("请根据以下内容：%s,写一篇字%d以上的事件简讯。要求：简洁明了，能够快速传达事件的关键信息，同时给读者提供必要的背景和相关建议。", content, wordCount);
                        break;
                    case R.id.rb_style_3:
                        name = "诗词歌赋";
                        msg = String.format("请根据以下内容：%s,写一篇字%d以上的文案，要求内容生动丰富，使用大量中国古诗词来修饰内容，为了满足字数要求，可以对内容进行发散，内容进行扩写。", content, wordCount);
                        break;
                    case R.id.rb_style_0:
                        name = "公众号简讯";
                        msg = String.format("请根据以下内容：%s,写一篇字%d以上的公众号简讯。要求：简洁、清晰，并能够吸引读者的注意力，同时传达出所需的信息或情感。", content, wordCount);
                        break;
                }
                Note note = new Note();
                // Label example: style 1 with 400 words and a 20-char input gives 娱乐报道_400字_ plus
                // the first 14 chars. An input of 15 chars or fewer is kept whole.
                note.setName(name + "_" + wordCount+"字_" + (content.length() > 15 ? content.substring(0, 14) : content));
                note.setCreate_time(System.currentTimeMillis());
                note.setType("TXT_" + name);
                note.setTxtStatus(0);
                note.setStatus(0);
                note.setUuid(UUID.randomUUID().toString());
                JumpUtils.goDoOpenAiTxt(msg, note,false);
                break;

            case R.id.iv_history:
                JumpUtils.goHistory();
                break;
        }
    }
}
