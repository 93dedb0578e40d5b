/*
 * Builds a prompt asking for an observation record of a kindergarten area, then passes it with a
 * new Note to JumpUtils.goDoOpenAiTxt. ButterKnife fills the @BindView fields by id. initView sets
 * the title, and initData refills the example box from the value SPUtils stored under
 * "quyugyancDemo". onClick does the rest: it reads the four inputs, checks login and quota,
 * appends each filled field to the prompt, saves or clears the example, names the Note and runs
 * the word check before the jump.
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

public class YoushiQuyuGuancaJiluActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.rg_sex)
    RadioGroup mSexRg;
    @BindView(R.id.rg_style)
    RadioGroup mStyleRg;
    @BindView(R.id.ed_input)
    EditText mInputEd;
    @BindView(R.id.ed_input_name)
    EditText mInputNameEd;
    @BindView(R.id.ed_demo)
    EditText mInputDemoEd;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_youshi_quyuguangca;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("区域观察");
    }

    @Override
    protected void initData() {
        // Returns an empty string when nothing was saved, or when the last submit had an empty
        // example box.
        String demo = (String) SPUtils.getParam("quyugyancDemo","");
        mInputDemoEd.setText(demo);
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
                String input_name = mInputNameEd.getText().toString();
                String input_demo = mInputDemoEd.getText().toString();
                // An empty name falls back to a fixed default, so the observed-child clause is
                // always added to the prompt.
                if (TextUtils.isEmpty(input_name)){
                    input_name = "小张同学";
                }
                String sexStr = "";
                // With no button checked the id is -1, so sexStr stays empty and the sex clause is
                // left out of the prompt.
                switch (mSexRg.getCheckedRadioButtonId()){
                    case R.id.rb_1:
                        sexStr = "男孩";
                        break;
                    case R.id.rb_2:
                        sexStr = "女孩";
                        break;
                    default:
                        break;
                }

                // The count is read before the login check but is used only by the quota rule
                // below it.
                int requestCount = (int) SPUtils.getParam("requestCount",0);
                // Login is checked first, so a logged-out user is sent to login even when out of
                // quota.
                if (!APPConfig.isLogin()){
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }
                // Blocks only when all three hold: the user is not VIP, 0 or fewer requests are
                // left, and isToll is true. A VIP, or isToll false, ignores the count.
                if(!APPConfig.isVip() && requestCount<=0 && APPConfig.isToll()){
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay2();
                    return;
                }
                String styleStr = "";
                // With no level checked, styleStr stays empty. The prompt's stage value is then
                // blank, and the Note name starts with "_".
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


                String question = String.format("请帮我写一篇适用于中国幼儿园幼儿的区域观察记录，内容详细一点，我给你以下资料：教学阶段：%s"
                        , styleStr);

                // An empty area text does not stop the request. The prompt instead asks for a
                // random area and content that make sense.
                if(!TextUtils.isEmpty(input)){
                    question = String.format("%s，观察区域和内容：%s",question,input);
                }else{
                    question = String.format("%s，观察区域和内容：%s",question,"区域和内容随机指定，但要符合常理");
                }

                if(!TextUtils.isEmpty(input_name)){
                    question = String.format("%s，观察幼儿：%s",question,input_name);
                }
                if(!TextUtils.isEmpty(sexStr)){
                    question = String.format("%s，性别：%s",question,sexStr);
                }

                // This runs before the word check, so the example is kept even if the check then
                // rejects the question. An empty box overwrites the saved value.
                if(!TextUtils.isEmpty(input_demo)){
                    question = String.format("%s，参考示例：%s",question,input_demo);
                    SPUtils.setParam("quyugyancDemo",input_demo);
                }else{
                    SPUtils.setParam("quyugyancDemo","");
                }

                Note mNote = new Note();
                if(!TextUtils.isEmpty(input)){
                    // Text over 15 chars is cut to its first 14, while exactly 15 stays whole. For
                    // example, 20 chars gives 14, and the name becomes level + "_" + title.
                    String title = input.length() > 15?input.substring(0, 14):input;
                    mNote.setName(styleStr + "_" + title);
                }else{
                    // With no area text, the title is the fixed label plus TimeUtil's
                    // current-moment string.
                    String title = "区域观察"+ TimeUtil.getMomentTimeString();

                    mNote.setName(styleStr + "_" + title);
                }
                // The word check runs on the whole question, every field included. A hit stops the
                // request before anything is sent.
                if(!YouShiWordCheckUtils.checkWord(question)){
                    ToastUtils.showToast("问题包含违规词汇，请检查");
                    return;
                }
                // The fields are set only after the checks pass. Every submit gets a fresh UUID,
                // so two submits of the same text give two Notes with different ids.
                mNote.setCreate_time(System.currentTimeMillis());
                mNote.setType("TXT_"+styleStr+"区域观察");
                mNote.setTxtStatus(0);
                mNote.setStatus(0);
                mNote.setUuid(UUID.randomUUID().toString());

                JumpUtils.goDoOpenAiTxt(question,mNote,true);
                break;
        }

    }
}
