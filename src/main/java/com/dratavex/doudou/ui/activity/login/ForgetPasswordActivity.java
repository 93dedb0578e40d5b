/*
 * Resets a forgotten password from a phone number, a verification code and the new password. The
 * code button calls getVerification, and its reply is toasted. The reset button checks phone, code
 * and password in that order and calls forgetPassword. Its reply arrives on
 * forgetPasswordLiveData: code 0 closes the screen, and anything else shows the server message and
 * keeps the inputs.
 */
package com.dratavex.doudou.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.databinding.ActivityForgetPasswordBinding;
import com.dratavex.doudou.ui.viewmodel.LoginViewModel;
import com.dratavex.doudou.utils.ToastUtils;

/**
 * Reset password (route /act/forget/pass): a verification code is sent to the phone, the typed code
 * is checked, then the new password is set; the user logs in with it afterwards.
 */
public class ForgetPasswordActivity extends BaseViewBindingActivity<LoginViewModel, ActivityForgetPasswordBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Turns the two agreement names in tvProtocol into links, as on the login screen.
        LoginActivity.protocolLinks(binding.tvProtocol);
    }

    @Override
    protected void initViewModel() {
        viewModel.verificationLiveData.observe(this, response -> ToastUtils.showToast(response.getMessage()));
        viewModel.forgetPasswordLiveData.observe(this, response -> {
            // Code 0 is success; no LoginEvent is posted, so the user still has to log in with the
            // new password.
            if (response.getCode() == 0) {
                ToastUtils.showToast("密码已重置，请重新登录");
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
        binding.tvVerification.setOnClickListener(v -> {
            String phone = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
            } else {
                viewModel.getVerification(phone);
            }
        });
        binding.tvResetPassword.setOnClickListener(v -> {
            String phone = binding.etName.getText().toString().trim();
            // Not trimmed, unlike the phone, so spaces count as part of the new password.
            String password = binding.etPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
            } else if (TextUtils.isEmpty(binding.etVerification.getText())) {
                ToastUtils.showToast("请输入验证码");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast("请输入新密码");
            } else {
                // Arguments go as phone, new password, then code.
                viewModel.forgetPassword(phone, password, binding.etVerification.getText().toString());
            }
        });
    }
}
