/*
 * Screen that drafts a reply to a message someone else sent. The user pastes the other side's
 * text, enters either a reply idea or their own draft, and picks a mode and a tone. A tap then
 * builds a Chinese prompt and sends it through ChatGPTViewModel, either to the XF SDK or to the
 * view model's censor call. Results and errors come back through LiveData observers, which hide
 * the progress dialog and show a dialog with a copy action. The isXfMode and isSendXf flags work
 * with startAiRequestLiveData to keep the progress dialog up while an XF request is pending.
 */
package com.dratavex.doudou.ui.activity.txt.work;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.kongzue.dialog.v2.CustomDialog;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.bean.GptSdkBean;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.databinding.ActivityEmailHuifuBinding;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.DataSyncDialog;
import com.dratavex.doudou.ui.viewmodel.ChatGPTViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

public class HuifuActivity extends BaseViewBindingActivity<ChatGPTViewModel, ActivityEmailHuifuBinding> {

    private boolean lockStart = false;
    /**
     * Set only in initView. It picks the send path in doQuestion and gates the "ready" toast.
     */
    private boolean isXfMode = false;
    /**
     * Set just after an XF message is sent. The startAiRequestLiveData observer clears it when it
     * skips one dismiss.
     */
    private boolean isSendXf = false;
    private CustomDialog mLogoutDialog;
    private DataSyncDialog dataSyncDialog;
    private DatabaseHelper db;
    private String backCopyString = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.layoutTitle.tvTitle.setText("回复助手");
        dataSyncDialog = new DataSyncDialog(this, "正在思考如何回复...");
        dataSyncDialog.setCantCancel();

        // -1 selects the XF model
        if(APPConfig.getTextGptMode() == GptSdkBean.MODE_XF){
            isXfMode = true;
            // Shows the progress dialog while the SDK starts. LiveData keeps the last value, so
            // the observer registered in initViewModel still receives it, and the xFInitLiveData
            // observer later posts false.
            viewModel.startAiRequestLiveData.postValue(true);
        }
        // Runs in every mode, matching the unconditional closeXFAI call in onDestroy.
        viewModel.initXFSdk();
        initClick();
    }

    @Override
    protected void initData() {
        db = new DatabaseHelper(this);
        dataSyncDialog = new DataSyncDialog(this, "请稍后");

        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                int checkedRadioButtonId = (binding.rgType.getCheckedRadioButtonId());
                if (checkedRadioButtonId == R.id.rb_type_0) {
                    binding.tvResponseTitle.setText("你的回复想法：");
                    binding.edResponseInput.setHint("想法，可以这样写：拒绝他的要求，我们会按照你选择的风格生成回复");
                } else if (checkedRadioButtonId == R.id.rb_type_1) {
                    binding.tvResponseTitle.setText("你的回复：");
                    binding.edResponseInput.setHint("告诉我们你的回复，我们会按照你选择的风格进行润色");
                }
            }
        });


        binding.edInputTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the button label matching what its click handler in initClick will do:
                // "paste" when the input is empty, "clear" otherwise.
                if (!binding.edInputTxt.getText().toString().isEmpty()) {
                    binding.tvCleanCopy.setText("清空");
                } else {
                    binding.tvCleanCopy.setText("粘贴");
                }
            }
        });
    }


    @Override
    protected void initViewModel() {
        viewModel.xFInitLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Posts false whether or not init succeeded, so the progress dialog hides either
                // way. The toast appears only on success in XF mode.
                viewModel.startAiRequestLiveData.postValue(false);
                if(aBoolean && isXfMode) {
                    ToastUtils.showToast("模型已就绪");
                }
            }
        });

        viewModel.xFErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showXfErrorDialog(s);
                if(dataSyncDialog != null){
                    dataSyncDialog.dismiss();
                }
            }
        });

        // Four outcomes: the sensitive-word message is shown as a toast; an empty string gives an
        // "upgrading" toast; null gives an "overloaded" toast; any other text opens the result
        // dialog.
        viewModel.resultLiveData.observe(this, result -> {
            if (dataSyncDialog != null) {
                dataSyncDialog.dismiss();
            }

            if (result != null) {
                // Exact string match, so this text must stay identical to what the view model
                // posts.
                if(result.equals("输入内容包含敏感词~")){
                    ToastUtils.showToast(result);
                } else {
                    LogUtils.d("chatGPT answer:" + result);
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.showToast("服务器模型升级中，请稍后再试");
                    } else {
                            showResultDialog(result);
                    }
                }
            } else {
                ToastUtils.showToast("哎哟，服务器被挤爆了~我们正在扩容，请稍后再试~");
            }
        });

        viewModel.startAiRequestLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On true the dialog shows. On false it is dismissed, except once right after an
                // XF send: the flag is cleared and the dialog stays up until resultLiveData or
                // xFErrorLiveData dismisses it. For example, after a send a first false is
                // swallowed and a second false dismisses.
                if (aBoolean) {
                    if (dataSyncDialog != null) {
                        dataSyncDialog.show();
                    }
                } else {
                    if (dataSyncDialog != null) {
                        if(isXfMode && isSendXf){
                            isSendXf = false;
                            return;
                        }
                        dataSyncDialog.dismiss();
                    }
                }
            }
        });

        // Unlike the XF error observer, this one leaves the progress dialog untouched.
        viewModel.openAiErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showXfErrorDialog(s);
            }
        });

    }

    @Override
    public void initClick() {
        binding.tvCleanCopy.setOnClickListener(view -> {
            // Pastes from the clipboard when the input is empty and moves the cursor to the end;
            // otherwise it clears the input.
            if (TextUtils.isEmpty(binding.edInputTxt.getText().toString())) {
                binding.edInputTxt.setText(getClipboardString());
                binding.edInputTxt.setSelection(binding.edInputTxt.getText().toString().length());
            } else {
                binding.edInputTxt.setText("");
            }
        });

        binding.layoutTitle.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.tvDoGpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lockStart) {
                    return;
                }
                if (TextUtils.isEmpty(binding.edInputTxt.getText().toString())) {
                    ToastUtils.showToast("请输入需要回复的内容");
                    return;
                }
                if (TextUtils.isEmpty(binding.edResponseInput.getText().toString())) {
                    ToastUtils.showToast("请输出回复大意或者回复内容");
                    return;
                }
                String srcContent = binding.edInputTxt.getText().toString();
                String hopeContent = binding.edResponseInput.getText().toString();

                // Read with a default of 0. The cast assumes the stored value is an Integer.
                // Nothing in this handler decrements it.
                int requestCount = (int)SPUtils.getParam("requestCount", 0);
                // Gate order: a logged-out user goes to login; a non-VIP user with a count of 0 or
                // less while the toll is on goes to payment; only otherwise is the question sent.
                if (!APPConfig.isLogin()) {
                    ToastUtils.showToast("登录后才能提问哦~");
                    JumpUtils.goLogin();
                } else if (!APPConfig.isVip() && requestCount <= 0 && APPConfig.isToll()) {
                    ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
                    JumpUtils.goPay();
                } else {
                    String promptString = "";
                    String selectString = "";
                    // If no tone button is checked, selectString stays empty and the prompt
                    // carries an empty tone requirement.
                    int responseTypeId = binding.rgResponseType.getCheckedRadioButtonId();
                    if(responseTypeId == R.id.rb_response_0){
                        selectString = "高情商的";
                    } else if(responseTypeId == R.id.rb_response_1){
                        selectString = "幽默且搞怪的";
                    } else if(responseTypeId == R.id.rb_response_2){
                        selectString = "与他周旋的（中文里叫打太极）";
                    } else if(responseTypeId == R.id.rb_response_3){
                        selectString = "生气且愤怒的";
                    } else if(responseTypeId == R.id.rb_response_4){
                        selectString = "有求于人的";
                    }
                    // rb_type_0 asks the model to write a reply from the user's idea, and
                    // rb_type_1 asks it to polish the user's own reply. If neither is checked,
                    // promptString stays empty and doQuestion sends nothing.
                    int typeId = binding.rgType.getCheckedRadioButtonId();
                    if(typeId == R.id.rb_type_0){
                        // The arguments fill the placeholders in order: the other side's text, the
                        // user's idea or draft, then the tone.
                        promptString = String.format("现在要你充当消息（对话）回复助手为：%s。以上内容为对方说的话，帮我转写一段回复内容，我的回复要求是：%s，特殊要求：%s,回复要做到拟人化，不要类似AI输出的，毫无感情，仅输出回复内容", srcContent, hopeContent, selectString);
                    } else if(typeId == R.id.rb_type_1){
                        promptString = String.format("现在要你充当消息（对话）回复助手为：%s。以上内容为对方说的话，帮我润色我的回复，我的回复是：%s，要求回复内容%s,回复要做到拟人化，不要类似AI输出的，毫无感情，仅输出回复内容", srcContent, hopeContent, selectString);
                    }
                    doQuestion(promptString);
                }
            }
        });

        binding.ivHistory.setOnClickListener(view -> {
            JumpUtils.goHistory();
        });
    }

    /**
     * 提问
     */
    private void doQuestion(String question) {
        //发起网络请求，提问
        if (!TextUtils.isEmpty(question)) {
            // If the SDK is not ready yet, only a re-init is started and this question is dropped,
            // so the user has to tap again once the "ready" toast appears.
            if(isXfMode){
                if(viewModel.isXFInit) {
                    viewModel.sendXFMsg(question);
                    // Set after sendXFMsg returns, so the next false from startAiRequestLiveData
                    // leaves the progress dialog open.
                    isSendXf = true;
                } else {
                    viewModel.initXFSdk();
                }
            } else {
                // The non-XF path passes the current text mode from APPConfig along with the
                // question.
                viewModel.doOpenAiTextCensor(question, 4095, false, APPConfig.getTextGptMode());
            }
        }
    }

    private void showXfErrorDialog(String msgString) {
        // mLogoutDialog is shared with showResultDialog, so the OK button dismisses whichever
        // dialog the field holds at click time, which is the one opened last.
        mLogoutDialog = CustomDialog.show(HuifuActivity.this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvMsg = v.findViewById(R.id.tv_msg);
            ClickTextView tvOk = v.findViewById(R.id.tv_ok);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            // An error offers only a single OK button, and setCanCancel(false) keeps it from being
            // cancelled by other means.
            tvCancel.setVisibility(View.GONE);
            tvTitle.setText("提示");
            tvMsg.setText(msgString);
            tvOk.setText("确定");
            v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                mLogoutDialog.doDismiss();
            });
        });
    }

    private void showResultDialog(String msgString) {
        mLogoutDialog = CustomDialog.show(HuifuActivity.this, R.layout.dialog_result, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvMsg = v.findViewById(R.id.tv_msg);
            ClickTextView tvOk = v.findViewById(R.id.tv_ok);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tvTitle.setText("回复生成成功");
            tvMsg.setText(msgString);
            tvOk.setText("复制");
            tvCancel.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                // Copies the generated reply and then closes the dialog. Cancel closes it without
                // copying.
                copySrcTxt(msgString);
                mLogoutDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                mLogoutDialog.doDismiss();
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog so it is not left attached to a destroyed activity, then
        // shuts down the XF SDK in every mode.
        if(dataSyncDialog != null){
            dataSyncDialog.dismiss();
        }
        viewModel.closeXFAI();
    }
}
