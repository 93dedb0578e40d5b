/*
 * Screen that takes a student's problem, an optional gender and an age-group stage, and builds a
 * prompt asking for a kindergarten teaching case. It passes that prompt, with a new Note, to
 * JumpUtils.goDoOpenAiTxt. Butter Knife binds the views and routes the back, history and submit
 * taps to onClick. Submitting checks, in order, that a problem was entered, that the user is
 * logged in, that a non-VIP user has quota, and that the prompt passes the word check. It returns
 * with a toast at the first failure. The only value read from SPUtils is the quota count.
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

public class YoushiJiaoyuanliActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.rg_sex)
    RadioGroup mSexRg;

    @BindView(R.id.rg_style)
    RadioGroup mStyleRg;

    @BindView(R.id.ed_input)
    EditText mInputEd;

    @Override
    protected int layoutId() {
        return R.layout.activity_youshi_jiaoyuanli;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("教育案例");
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
                String demand = mInputEd.getText().toString();

                // An empty problem is rejected before login and quota are checked, so the later
                // emptiness tests on demand always pass.
                if (TextUtils.isEmpty(demand)) {
                    ToastUtils.showToast("请输入教育案例提示词");
                    return;
                }

                int rbSex = mSexRg.getCheckedRadioButtonId();
                // Stays empty when no gender is checked, and the gender clause is then left out of
                // the prompt.
                String sex = "";
                switch (rbSex) {

                    case R.id.rb_1:
                        sex = "男孩";
                        break;
                    case R.id.rb_2:
                        sex = "女孩";
                        break;
                }

                // Remaining free requests. They are consulted only for users who are not VIP.
                int requestCount = (int) SPUtils.getParam("requestCount", 0);

                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                }
                // VIP users skip the quota. Others reach the pay screen only when the count is at
                // or below zero and tolls are on.
                if (!APPConfig.isVip()) {
                    if (requestCount <= 0 && APPConfig.isToll()) {
                        ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                        JumpUtils.goPay2();
                        return;
                    }
                }

                int rt = mStyleRg.getCheckedRadioButtonId();
                // Stays empty when no stage is checked. That leaves a blank stage in the prompt, a
                // name that starts with an underscore, and a bare type string.
                String style = "";
                switch (rt) {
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

                // Build the prompt from the selected stage, the student's problem and gender
                String prompt = String.format("请根据我给你的资料和提示，生成一篇用于中国幼儿教育阶段的教育案例，指导我如何教育我的学生，我给你以下资料：教学阶段：%s", style);
                if (!TextUtils.isEmpty(demand)) {
                    prompt = String.format("%s，学生问题：%s", prompt, demand);
                }

                if (!TextUtils.isEmpty(sex)) {
                    prompt = String.format("%s，性别：%s", prompt, sex);
                }

                Note bean = new Note();

                if (!TextUtils.isEmpty(demand)) {

                    String s = demand;

                    // A problem longer than 15 characters keeps only its first 14. For example, a
                    // 30-character problem gives the stage, an underscore and those 14 characters.
                    if (s.length() > 15) {
                        s = s.substring(0, 14);
                    }
                    bean.setName(style + "_" + s);
                }
                else{

                    bean.setName(style + "_教育案例" + TimeUtil.getMomentTimeString());
                }

                // A rejected prompt returns before time and uuid are set, so nothing is launched.
                if(!YouShiWordCheckUtils.checkWord(prompt)){
                    ToastUtils.showToast("问题包含违规词汇，请检查");
                    return;
                }

                // Each submit gets a new timestamp and a random uuid, so repeated submits of the
                // same problem produce separate Notes.
                bean.setCreate_time(System.currentTimeMillis());
                bean.setType("TXT_" + style + "教育案例");
                bean.setTxtStatus(0);
                bean.setStatus(0);
                bean.setUuid(UUID.randomUUID().toString());
                JumpUtils.goDoOpenAiTxt(prompt, bean, true);
                break;
        }

    }
}
