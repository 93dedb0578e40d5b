/*
 * Builds a request for a written kindergarten observation record from the observation text, the
 * child's name, the child's sex, the class level and a reference example, then passes that request
 * and a new Note to JumpUtils.goDoOpenAiTxt. initData reloads the reference example saved under
 * "guancajiluDemo" in SPUtils, and each submit writes it back, so the field survives between
 * visits. The submit path runs in a fixed order: read the fields, check login and the remaining
 * request quota, build the prompt, name the note, check the prompt for banned words, then fill in
 * the note and launch.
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

public class YoushiGuangcaJiluActivity extends BaseActivity<EmptyViewModel> {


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
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("观察记录");
    }

    @Override
    protected void initData() {
        // The default "" leaves the example field blank the first time, before any submit has
        // saved a value.
        String demo = (String) SPUtils.getParam("guancajiluDemo", "");
        mInputDemoEd.setText(demo);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_youshi_guancajilu;
    }

    @OnClick({R.id.iv_back, R.id.tv_do_gpt, R.id.iv_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_history:
                JumpUtils.goHistory();
                break;
            case R.id.tv_do_gpt:
                String input = mInputEd.getText().toString();
                String name = mInputNameEd.getText().toString();
                String demo = mInputDemoEd.getText().toString();
                String style = "";
                if (TextUtils.isEmpty(name)) {
                    // An empty name is replaced with a default, so the later name check always
                    // passes and every prompt names an observed child.
                    name = "小红同学";
                }
                String sex = "";
                // If neither button is checked, sex stays empty and its clause is left out of the
                // prompt.
                switch (mSexRg.getCheckedRadioButtonId()) {
                    case R.id.rb_1:
                        sex = "男孩";
                        break;
                    case R.id.rb_2:
                        sex = "女孩";
                        break;
                }
                // The count only matters for non-VIP users when isToll() is true; a stored value
                // of 0 or below then sends them to the payment screen.
                int requestCount = (int) SPUtils.getParam("requestCount", 0);
                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }
                if (!APPConfig.isVip()) {
                    if (requestCount <= 0 && APPConfig.isToll()) {
                        ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                        JumpUtils.goPay2();
                        return;
                    }
                }
                // If no class level is checked, style stays "", so the prompt ends with "教学阶段："
                // and the note name starts with "_".
                switch (mStyleRg.getCheckedRadioButtonId()) {
                    case R.id.rb_style_0:
                        style = "小班";
                        break;
                    case R.id.rb_style_1:
                        style = "中班";
                        break;
                    case R.id.rb_style_2:
                        style = "大班";
                        break;
                }
                String ask = "请帮我写一篇适用于中国幼儿园幼儿的观察记录，内容详细一点，尽量有时间段，我给你以下资料：教学阶段："+style;
                if (!TextUtils.isEmpty(input)) {
                    ask = String.format("%s，观察内容：%s", ask, input);
                }
                if (!TextUtils.isEmpty(name)) {
                    ask = String.format("%s，观察幼儿：%s", ask, name);
                }
                if (!TextUtils.isEmpty(sex)) {
                    ask = String.format("%s，性别：%s", ask, sex);
                }
                // Saving "" when the field is empty clears the stored example, so the field opens
                // blank next time.
                if (!TextUtils.isEmpty(demo)) {
                    ask = String.format("%s，参考示例：%s", ask, demo);
                    SPUtils.setParam("guancajiluDemo",demo);
                }else {
                    SPUtils.setParam("guancajiluDemo","");
                }
                Note note = new Note();
                if (!TextUtils.isEmpty(input)) {
                    String temp = input;
                    // Text longer than 15 characters is cut to its first 14, because the end index
                    // of substring is exclusive. For example, a 20-character observation in 中班
                    // gives the name "中班_" followed by 14 characters, while text of exactly 15
                    // characters is kept whole.
                    if (input.length()>15){
                        temp = input.substring(0,14);
                    }
                    note.setName(String.format("%s_%s", style, temp));
                } else {
                    // The time string is joined into the format pattern itself, so only style
                    // fills the single %s.
                    note.setName(String.format("%s_观察记录"+ TimeUtil.getMomentTimeString(), style));
                }
                // The whole prompt is checked. The example has already been saved above, even if
                // this check fails.
                if (!YouShiWordCheckUtils.checkWord(ask)) {
                    ToastUtils.showToast("问题包含违规词汇，请检查");
                    return;
                }
                // These fields are set only after the word check passes, and the type combines the
                // "TXT_" prefix with the class level.
                note.setCreate_time(System.currentTimeMillis());
                note.setType("TXT_" + style + "观察记录");
                note.setTxtStatus(0);
                note.setStatus(0);
                note.setUuid(UUID.randomUUID().toString());
                JumpUtils.goDoOpenAiTxt(ask,note,true);
                break;
        }
    }

}
