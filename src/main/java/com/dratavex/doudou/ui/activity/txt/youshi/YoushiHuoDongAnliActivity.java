/*
 * Builds a request for a written kindergarten activity case from an activity goal and a class
 * level, then passes it with a new Note to JumpUtils.goDoOpenAiTxt. Unlike the observation screen,
 * nothing is saved between visits and initData is empty. On submit the goal must be non-empty
 * before login and the request quota are checked. After those checks the prompt is assembled, the
 * note is named, the prompt is checked for banned words, and only then are the remaining note
 * fields set and the request launched.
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

public class YoushiHuoDongAnliActivity extends BaseActivity<EmptyViewModel> {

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
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("活动案例");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_youshi_huodonganli;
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
                // An empty goal stops here, before the login check, so input is non-empty in the
                // rest of this branch.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showToast("请输入活动目标");
                    return;
                }
                // The quota is read here but only used for non-VIP users when isToll() is true; a
                // value of 0 or below blocks the request.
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
                String style = "";
                // If no class level is checked, style remains "" and the prompt and note name lose
                // their level text.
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
                String ask = "请根据我给你的资料和提示，生成一篇用于中国幼儿教育阶段的活动案例，我给你以下资料：教学阶段："+style;
                if (!TextUtils.isEmpty(input)) {
                    ask = String.format("%s，活动目标：%s", ask, input);
                }
                Note note = new Note();
                if (!TextUtils.isEmpty(input)) {
                    String temp = input;
                    // Goals longer than 15 characters are cut to 14. For example, an 18-character
                    // goal in 大班 gives "大班_" plus its first 14 characters.
                    if (input.length()>15){
                        temp = input.substring(0,14);
                    }
                    note.setName(String.format("%s_%s", style, temp));
                } else {
                    note.setName(String.format("%s_活动案例"+ TimeUtil.getMomentTimeString(), style));
                }
                // The full prompt is checked for banned words.
                if (!YouShiWordCheckUtils.checkWord(ask)) {
                    ToastUtils.showToast("问题包含违规词汇，请检查");
                    return;
                }
                // The creation time is taken after the word check, so a rejected prompt leaves no
                // note data set beyond the name.
                note.setCreate_time(System.currentTimeMillis());
                note.setType("TXT_" + style + "活动案例");
                note.setTxtStatus(0);
                note.setStatus(0);
                note.setUuid(UUID.randomUUID().toString());
                JumpUtils.goDoOpenAiTxt(ask,note,true);
                break;
        }
    }
}
