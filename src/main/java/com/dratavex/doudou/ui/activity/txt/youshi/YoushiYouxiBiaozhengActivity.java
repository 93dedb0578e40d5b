/*
 * Lets a signed-in user fill in a form for a kindergarten game observation record and sends it on
 * as a text request. initData refills the example field from the value saved under the
 * "youxibiaozhengDemo" key, and each submit writes that key back, so the last example used
 * reappears next time. On submit, onClick reads the form and stops at the login or quota check if
 * either fails. It then builds the question clause by clause and rejects it if the word check
 * fails; otherwise it hands the question and a new Note to JumpUtils.goDoOpenAiTxt.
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

public class YoushiYouxiBiaozhengActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.ed_demo)
    EditText mInputDemoEd;
    @BindView(R.id.rg_sex)
    RadioGroup mSexRg;
    @BindView(R.id.ed_input_name)
    EditText mInputNameEd;
    @BindView(R.id.ed_input)
    EditText mInputEd;
    @BindView(R.id.rg_style)
    RadioGroup mStyleRg;
    @BindView(R.id.tv_title)
    TextView mTitleTv;


    @Override
    protected int layoutId() {
        return R.layout.activity_youshi_youxibiaozhengjilu;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("游戏表征记录");
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        String demo = (String) SPUtils.getParam("youxibiaozhengDemo", "");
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
                String teachingStage;

                String memo = mInputEd.getText().toString();
                String inputName = mInputNameEd.getText().toString();
                String inputDemo = mInputDemoEd.getText().toString();
                String gender, childName;
                // The child's name falls back to a default when blank, so it is never empty and the
                // name clause is always added.
                if (TextUtils.isEmpty(inputName)) {
                    childName = "小红同学";
                } else {
                    childName = inputName;
                }
                // The gender stays empty when no button is checked, and the gender clause is then
                // left out.
                switch (mSexRg.getCheckedRadioButtonId()) {
                    case R.id.rb_2:
                        gender = "女孩";
                        break;
                    case R.id.rb_1:
                        gender = "男孩";
                        break;
                    default:
                        gender = "";
                        break;
                }
                int request = (int) SPUtils.getParam("requestCount", 0);
                // The login check runs before the quota check, so a signed-out user is sent to
                // login even when the count is zero.
                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                    return;
                } else if (!APPConfig.isVip() && request <= 0 && APPConfig.isToll()) {
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay2();
                    return;
                }
                // With no class button checked, the stage is empty. The question's first clause
                // then ends at its colon, and the note name and type start bare, as "_游戏表征..." and
                // "TXT_游戏表征".
                switch (mStyleRg.getCheckedRadioButtonId()) {
                    case R.id.rb_style_0:
                        teachingStage = "小班";
                        break;
                    case R.id.rb_style_1:
                        teachingStage = "中班";
                        break;
                    case R.id.rb_style_2:
                        teachingStage = "大班";
                        break;
                    default:
                        teachingStage = "";
                        break;
                }
                String question = String.format("请帮我写一篇适用于中国幼儿园幼儿的游戏表征记录，幼儿在游戏中的表现可以详细一点，尽量有通过幼儿行为教师的思考，我给你以下资料：教学阶段：%s", teachingStage);
                // Each later clause is appended after a full-width comma in a fixed order: game
                // content, name, gender, then example. A blank memo, gender or example leaves its
                // clause out.
                if (!TextUtils.isEmpty(memo)) {
                    question = String.format("%s，游戏内容以及幼儿表现：%s", question, memo);
                }
                if (!TextUtils.isEmpty(childName)) {
                    question = String.format("%s，幼儿名字：%s", question, childName);
                }
                if (!TextUtils.isEmpty(gender)) {
                    question = String.format("%s，性别：%s", question, gender);
                }
                // The example is saved, or cleared when blank, before the word check, so it is
                // stored even when the question is then rejected.
                if (!TextUtils.isEmpty(inputDemo)) {
                    question = String.format("%s，参考示例：%s", question, inputDemo);
                    SPUtils.setParam("youxibiaozhengDemo", inputDemo);
                } else {
                    SPUtils.setParam("youxibiaozhengDemo", "");
                }

                Note note = new Note();
                if (!TextUtils.isEmpty(memo)) {
                    String name;
                    // Memos longer than 15 characters keep their first 14 for the note name, while
                    // a memo of exactly 15 keeps all 15. For example, a 20-character memo gives
                    // the stage, an underscore and its first 14 characters.
                    if (memo.length() > 15) {
                        name = memo.substring(0, 14);
                    } else {
                        name = memo;
                    }
                    note.setName(teachingStage + "_" + name);
                } else {
                    // Without a memo, the name ends with the text from
                    // TimeUtil.getMomentTimeString after a fixed label.
                    note.setName(teachingStage + "_游戏表征" + TimeUtil.getMomentTimeString());
                }
                // The full question is checked, every field included.
                if (!YouShiWordCheckUtils.checkWord(question)) {
                    ToastUtils.showToast("问题包含违规词汇，请检查");
                    return;
                }
                // The note gets its time, type, zero statuses and a fresh random UUID only after
                // the word check passes, just before the hand-off.
                note.setCreate_time(System.currentTimeMillis());
                note.setType("TXT_" + teachingStage + "游戏表征");
                note.setTxtStatus(0);
                note.setStatus(0);
                note.setUuid(UUID.randomUUID().toString());
                JumpUtils.goDoOpenAiTxt(question, note, true);
                break;
        }
    }
}
