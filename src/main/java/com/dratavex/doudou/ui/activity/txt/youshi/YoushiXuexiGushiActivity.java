/*
 * Builds a prompt asking for a learning story for a chosen kindergarten class level and a required
 * education goal, then passes it with a new Note to JumpUtils.goDoOpenAiTxt. ButterKnife fills the
 * @BindView fields by id, and onClick handles back, history and submit. On submit the order is:
 * empty-goal check, login, quota, class level, prompt, Note name, word check, then the remaining
 * Note fields and the jump. Apart from the request count, nothing is read from or saved to SPUtils
 * here.
 */
package com.dratavex.doudou.ui.activity.txt.youshi;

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
import com.dratavex.doudou.utils.TimeUtil;
import com.dratavex.doudou.utils.ToastUtils;
import com.dratavex.doudou.utils.YouShiWordCheckUtils;

import java.util.UUID;

public class YoushiXuexiGushiActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.rg_style)
    RadioGroup mStyleRg;
    @BindView(R.id.ed_input)
    EditText mInputEd;
    @Override
    protected void initViewModel() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_youshi_xuexigushi;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("学习故事");
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_back, R.id.tv_do_gpt, R.id.iv_history})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_history:
                JumpUtils.goHistory();
                break;
            case R.id.tv_do_gpt:
                String input = mInputEd.getText().toString();
                // An empty goal stops here, before the login or quota check, so this toast shows
                // even for a logged-out user.
                if(TextUtils.isEmpty(input)){
                    ToastUtils.showToast("请输入教育目标");
                    return;
                }
                int requestCount = (int) SPUtils.getParam("requestCount",0);
                if (!APPConfig.isLogin()){
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }
                // Blocks only a non-VIP user with 0 or fewer requests left while isToll is true. A
                // VIP passes whatever the count.
                if(!APPConfig.isVip() && requestCount<=0 && APPConfig.isToll()){
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay2();
                    return;
                }

                String styleStr = "";
                // With no level checked, styleStr stays empty. The stage value in the prompt is
                // then blank, and the Note name starts with "_".
                switch (mStyleRg.getCheckedRadioButtonId()){
                    case R.id.rb_style_0:
                        styleStr = "小班";
                        break;
                    case R.id.rb_style_1:
                        styleStr = "中班";
                        break;
                    case R.id.rb_style_2:
                        styleStr = "大班";
                        break;
                    default:
                        break;
                }


                String question = String.format("请根据我给你的资料和提示，生成一篇用于中国幼儿教育阶段的“学习故事”，" +
                        "“学习故事”必须遵循中国课程大纲中所提出的理念和教育原则，注意是故事内容，通过故事让小朋友明白我需要传达的教育目标，" +
                        "故事要符合幼儿园小朋友，不用交代教学环境，可以引用网上的优质内容，注意符合我给你的学生阶段，" +
                        "例如《狼来了》，直接输出故事内容。我给你以下资料：教学阶段：%s", styleStr);

                if(!TextUtils.isEmpty(input)){
                    question = String.format("%s，教育目标：%s",question,input);
                }
                Note mNote = new Note();
                if(!TextUtils.isEmpty(input)){
                    // A goal over 15 chars keeps only its first 14, while one of exactly 15 stays
                    // whole. For example, a 16-char goal gives a 14-char title.
                    String title = input.length() > 15?input.substring(0, 14):input;
                    mNote.setName(styleStr + "_" + title);
                }else{
                    String title = "学习故事"+ TimeUtil.getMomentTimeString();

                    mNote.setName(styleStr + "_" + title);
                }
                // The whole question, class prefix and goal included, is checked. A hit stops
                // before any request is made.
                if(!YouShiWordCheckUtils.checkWord(question)){
                    ToastUtils.showToast("问题包含违规词汇，请检查");
                    return;
                }
                // Timestamp and UUID are set only after the word check passes.
                mNote.setCreate_time(System.currentTimeMillis());
                // Joins "TXT_", the level and a fixed label. With no level checked, only "TXT_"
                // and the label remain.
                mNote.setType("TXT_"+styleStr+"学习故事");
                mNote.setTxtStatus(0);
                mNote.setStatus(0);
                mNote.setUuid(UUID.randomUUID().toString());
                JumpUtils.goDoOpenAiTxt(question,mNote,true);


                break;
        }

    }

}
