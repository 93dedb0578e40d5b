/*
 * Builds a prompt asking for a game case for a chosen kindergarten class level and a required game
 * goal, then passes it with a new Note to JumpUtils.goDoOpenAiTxt. ButterKnife fills the @BindView
 * fields from the layout by id. onClick carries the whole submit flow in order: goal check, login,
 * quota, class level, prompt, Note name, word check, then the Note's remaining fields and the
 * jump.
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

public class YoushiYouxiAnliActivity extends BaseActivity<EmptyViewModel> {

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
        return R.layout.activity_youshi_youxianli;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("游戏案例");
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_back, R.id.tv_do_gpt, R.id.iv_history})
    public void onClick(View view) {
        // Only the three ids listed in @OnClick reach here; any other id would fall through the
        // switch with no effect.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_history:
                JumpUtils.goHistory();
                break;
            case R.id.tv_do_gpt:
                String input = mInputEd.getText().toString();
                // A goal is required, so an empty box stops before the login and quota checks.
                if(TextUtils.isEmpty(input)){
                    ToastUtils.showToast("请输入游戏目标");
                    return;
                }
                // Read before the login check but used only in the quota rule below.
                int requestCount = (int) SPUtils.getParam("requestCount",0);
                if (!APPConfig.isLogin()){
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }
                // Blocks only a non-VIP user with 0 or fewer requests left while isToll is true.
                // For example, a count of 3 passes, and 0 goes to the pay screen.
                if(!APPConfig.isVip() && requestCount<=0 && APPConfig.isToll()){
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay2();
                    return;
                }

                String styleStr = "";
                // With no level checked, styleStr stays empty, so the stage value in the prompt
                // and the Note name's prefix are blank.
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


                String question = String.format("请根据我给你的资料和提示，设计一个用于中国幼儿教育阶段的游戏案例，我给你以下资料：教学阶段：%s"
                        , styleStr);

                if(!TextUtils.isEmpty(input)){
                    question = String.format("%s，游戏目标：%s",question,input);
                }
                Note mNote = new Note();
                if(!TextUtils.isEmpty(input)){
                    // A goal over 15 chars keeps its first 14 (indices 0 to 13), while one of 15
                    // or fewer is kept whole. The name is then level + "_" + title.
                    String title = input.length() > 15?input.substring(0, 14):input;
                    mNote.setName(styleStr + "_" + title);
                }else{
                    String title = "游戏案例"+ TimeUtil.getMomentTimeString();

                    mNote.setName(styleStr + "_" + title);
                }
                // The check covers the whole question, class level and goal included. A hit
                // returns before anything is sent.
                if(!YouShiWordCheckUtils.checkWord(question)){
                    ToastUtils.showToast("问题包含违规词汇，请检查");
                    return;
                }
                // The creation time is taken after the word check, so it marks when the checks
                // passed, not when the form opened.
                mNote.setCreate_time(System.currentTimeMillis());
                // The type joins "TXT_", the level and a fixed label, so an unchecked level leaves
                // only "TXT_" and the label.
                mNote.setType("TXT_"+styleStr+"游戏案例");
                mNote.setTxtStatus(0);
                mNote.setStatus(0);
                mNote.setUuid(UUID.randomUUID().toString());

                JumpUtils.goDoOpenAiTxt(question,mNote,true);
                break;
        }

    }
}
