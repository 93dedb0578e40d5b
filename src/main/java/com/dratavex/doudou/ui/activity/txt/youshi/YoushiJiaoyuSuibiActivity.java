/*
 * Screen that collects an age-group stage, a learning domain, a topic and an optional sample text,
 * turns them into one request prompt and hands it, with a new Note, to JumpUtils.goDoOpenAiTxt.
 * Butter Knife binds the view fields and routes the back, history and submit taps to onClick. The
 * sample text is the only input kept across visits: initData restores it from SPUtils, and each
 * submit that passes the login and quota checks rewrites it. Submitting checks login, then the
 * free-use quota, then the prompt's words, and returns with a toast at the first failure.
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

public class YoushiJiaoyuSuibiActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.rg_type)
    RadioGroup mTypeRg;

    @BindView(R.id.rg_style)
    RadioGroup mStyleRg;

    @BindView(R.id.ed_input)
    EditText mInputEd;

    @BindView(R.id.ed_demo)
    EditText mInputDemoEd;


    @Override
    protected int layoutId() {
        return R.layout.activity_youshi_jiaoyusuibi;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("教育随笔");
    }

    @Override
    protected void initData() {

        // Restores the sample saved by the last submit that got past the login and quota checks.
        String demo = (String) SPUtils.getParam("jiaoyusuibiDemo", "");
        mInputDemoEd.setText(demo);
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
                String demand = mInputEd.getText().toString();

                String demandDemo = mInputDemoEd.getText().toString();

                int rbType = mTypeRg.getCheckedRadioButtonId();
                // Starts as the first domain, so an unchecked group or any id other than rb_1 to
                // rb_4 still gives a non-empty type, and the domain clause is always appended to
                // the prompt.
                String type = "健康";
                switch (rbType) {

                    case R.id.rb_1:
                        type = "语言";
                        break;
                    case R.id.rb_2:
                        type = "社会";
                        break;
                    case R.id.rb_3:
                        type = "科学";
                        break;
                    case R.id.rb_4:
                        type = "艺术";
                        break;
                }

                // Remaining free requests. It is read before the login check but only consulted
                // for users who are not VIP.
                int requestCount = (int) SPUtils.getParam("requestCount", 0);

                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }
                // VIP users skip the quota. Others go to the pay screen only when the count is
                // zero or below and APPConfig.isToll() is true, so with tolls off the count is
                // ignored.
                if (!APPConfig.isVip()) {
                    if (requestCount <= 0 && APPConfig.isToll()) {
                        ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                        JumpUtils.goPay2();
                        return;
                    }
                }

                int styleId = mStyleRg.getCheckedRadioButtonId();
                // Stays empty when no stage is checked. That leaves a blank stage in the prompt, a
                // note name that starts with an underscore, and a type made of just the prefix and
                // suffix.
                String style = "";
                switch (styleId) {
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

                // Build the prompt from the selected stage, content, domain and the reference sample
                String prompt = String.format("请帮我写一篇适用于中国幼儿园幼儿的教育随笔，要写的像教育随笔，不要用太多官方语言和陈旧的表达方式，不要出现类似“首先”、“然后”、“接着”、“最后”等连接词，最后要有对教学工作的思考。我给你以下资料：教学阶段：%s", style);
                if (!TextUtils.isEmpty(demand)) {
                    prompt = String.format("%s，教育内容：%s", prompt, demand);
                }
                if (!TextUtils.isEmpty(type)) {
                    prompt = String.format("%s，五大领域中的领域：%s", prompt, type);
                }

                // Saved before the word check, so a sample is kept even if the prompt is then
                // rejected. Clearing the box also clears the stored sample.
                if (!TextUtils.isEmpty(demandDemo)) {
                    prompt = String.format("%s，参考示例：%s", prompt, demandDemo);
                    SPUtils.setParam("jiaoyusuibiDemo", demandDemo);
                } else {
                    SPUtils.setParam("jiaoyusuibiDemo", "");
                }

                Note bean = new Note();

                if (!TextUtils.isEmpty(demand)) {

                    String s = demand;

                    // Topics longer than 15 characters are cut to their first 14. A 20-character
                    // topic gives 14 characters, while one of exactly 15 characters stays whole.
                    if (s.length() > 15) {
                        s = s.substring(0, 14);
                    }
                    bean.setName(style + "_" + s);
                }
                else{

                    // Without a topic, the name is the stage, the screen label and TimeUtil's
                    // current time string.
                    bean.setName(style + "_教育随笔" + TimeUtil.getMomentTimeString());
                }

                // A rejected prompt returns before a timestamp or uuid is assigned, so nothing is
                // launched.
                if(!YouShiWordCheckUtils.checkWord(prompt)){
                    ToastUtils.showToast("问题包含违规词汇，请检查");
                    return;
                }

                // Each submit gets a new timestamp, statuses of 0 and a random uuid, so two
                // submits of the same text produce separate Notes.
                bean.setCreate_time(System.currentTimeMillis());
                bean.setType("TXT_" + style + "教育随笔");

                bean.setTxtStatus(0);
                bean.setStatus(0);
                bean.setUuid(UUID.randomUUID().toString());
                JumpUtils.goDoOpenAiTxt(prompt, bean, true);
                break;
        }

    }
}
