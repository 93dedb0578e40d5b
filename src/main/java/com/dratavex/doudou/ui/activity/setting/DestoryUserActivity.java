/*
 * Deletes the signed-in account, with an optional verification code. The code is requested for the
 * stored user name. The delete button requires the code only while its row is visible, then calls
 * destroyUser. The outcome is read from loginLiveData: success clears the stored credentials and
 * token, posts LoginEvent and UpdateHistoryEvent, opens login and closes this screen; failure
 * shows the server message.
 */
package com.dratavex.doudou.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.databinding.ActivityDestoryUserBinding;
import com.dratavex.doudou.event.LoginEvent;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.ui.viewmodel.LoginViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Delete account (route /act/destroy/user). On success the login keys are blanked as on logout, the
 * profile shows the logged-out state (LoginEvent) and login opens.
 */
public class DestoryUserActivity extends BaseViewBindingActivity<LoginViewModel, ActivityDestoryUserBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The same stored user name the code request below uses.
        binding.tvDestroyName.setText("当前账号：" + APPConfig.getUserName());
        binding.llVerification.setVisibility(APPConfig.isShowVerification() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViewModel() {
        viewModel.verificationLiveData.observe(this, response -> ToastUtils.showToast(response.getMessage()));
        viewModel.loginLiveData.observe(this, response -> {
            // Success here is judged by isDataSuccess, not by the code 0 the login screens check.
            if (response.isDataSuccess()) {
                ToastUtils.showToast("注销成功");
                // The four keys are overwritten with empty strings rather than removed.
                SPUtils.setParam("username", "");
                SPUtils.setParam("userpassword", "");
                SPUtils.setParam("logininfo", "");
                SPUtils.setParam("token", "");
                EventBus.getDefault().post(new LoginEvent());
                EventBus.getDefault().post(new UpdateHistoryEvent());
                // Login opens before this screen finishes, so the user lands on it.
                JumpUtils.goLogin();
                finish();
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        // There is no phone input on this screen: the code goes to the stored user name.
        binding.tvVerification.setOnClickListener(v -> viewModel.getVerification(APPConfig.getUserName()));
        binding.tvDestroyUser.setOnClickListener(v -> {
            if (APPConfig.isShowVerification() && TextUtils.isEmpty(binding.etVerification.getText())) {
                ToastUtils.showToast("请输入验证码");
            } else {
                viewModel.destroyUser();
            }
        });
    }
}
