/*
 * Creates an account from a phone number and password, then logs straight in with the same values.
 * The register tap saves phone and password into fields before it validates them, then calls
 * registered. When registeredLiveData reports code 0, its observer reuses those fields for login.
 * loginLiveData code 0 then posts LoginEvent and closes the screen, which also closes the login
 * screen.
 */
package com.dratavex.doudou.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.databinding.ActivityRegisteredBinding;
import com.dratavex.doudou.event.LoginEvent;
import com.dratavex.doudou.ui.viewmodel.LoginViewModel;
import com.dratavex.doudou.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Register (route /act/registered): phone, password and, where shown, a verification code; a new
 * account is logged in at once.
 */
public class RegisteredActivity extends BaseViewBindingActivity<LoginViewModel, ActivityRegisteredBinding> {
    /**
     * Kept from the last register tap because the registration reply carries no credentials; the
     * automatic login reads them.
     */
    private String phone;
    private String password;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The code row is shown only when APPConfig.isShowVerification() is true, and the code
        // check in the register handler follows the same flag.
        binding.rlVerification.setVisibility(APPConfig.isShowVerification() ? View.VISIBLE : View.GONE);
        LoginActivity.protocolLinks(binding.tvProtocol);
    }

    @Override
    protected void initViewModel() {
        viewModel.registeredLiveData.observe(this, response -> {
            if (response.getCode() == 0) {
                // The new account is logged in at once with the values typed at register time.
                viewModel.login(phone, password);
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
        viewModel.loginLiveData.observe(this, response -> {
            if (response.getCode() == 0) {
                ToastUtils.showToast("注册成功");
                EventBus.getDefault().post(new LoginEvent());
                finish();
            } else {
                // Registration has already succeeded at this point; only the login failure message
                // is shown.
                ToastUtils.showToast(response.getMessage());
            }
        });
        viewModel.verificationLiveData.observe(this, response -> ToastUtils.showToast(response.getMessage()));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvVerification.setOnClickListener(v -> {
            String phone = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
            } else {
                viewModel.getVerification(phone);
            }
        });
        binding.tvRegistered.setOnClickListener(v -> {
            // Written to the fields before validation, so even a rejected tap replaces the
            // previous values.
            phone = binding.etName.getText().toString().trim();
            password = binding.etPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
            } else if (APPConfig.isShowVerification() && TextUtils.isEmpty(binding.etVerification.getText())) {
                ToastUtils.showToast("请输入验证码");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast("请输入密码");
            } else if (!binding.cbProtocol.isChecked()) {
                ToastUtils.showToast("请先阅读并同意《用户协议》和《隐私政策》");
            } else {
                viewModel.registered(phone, password);
            }
        });
    }
}
