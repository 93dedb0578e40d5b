/*
 * Collects a phone number and password for a WeChat account that has none yet, and submits them
 * with the uuid this screen was opened with. The code button and the bind button both read the
 * phone field. The bind result comes back on wxLoginLiveData. On success it posts LoginEvent,
 * which closes LoginActivity if it is still open, and then this screen finishes.
 */
package com.dratavex.doudou.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.databinding.ActivityBindWechatBinding;
import com.dratavex.doudou.event.LoginEvent;
import com.dratavex.doudou.ui.viewmodel.LoginViewModel;
import com.dratavex.doudou.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Bind a phone after WeChat sign-in (route /act/bind/wechat, extra "uuid" from wxLogin): the phone
 * and password become the WeChat account's login, and the user is logged in.
 */
public class BindWechatActivity extends BaseViewBindingActivity<LoginViewModel, ActivityBindWechatBinding> {
    /**
     * Null when the intent carries no "uuid" extra; passed unchanged to bindRegistered.
     */
    private String uuid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        uuid = getIntent().getStringExtra("uuid");
        // The code row is shown only when APPConfig.isShowVerification() is true; the bind handler
        // below checks only phone and password.
        binding.llVerification.setVisibility(APPConfig.isShowVerification() ? View.VISIBLE : View.GONE);
        LoginActivity.protocolLinks(binding.tvProtocol);
    }

    @Override
    protected void initViewModel() {
        // Every verification reply, success or not, is shown only as its message.
        viewModel.verificationLiveData.observe(this, response -> ToastUtils.showToast(response.getMessage()));
        // bindRegistered shows the server's message itself when the binding fails.
        viewModel.wxLoginLiveData.observe(this, success -> {
            // Only success is handled here; false leaves the screen open so the user can try
            // again.
            if (success) {
                ToastUtils.showToast("绑定成功");
                EventBus.getDefault().post(new LoginEvent());
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        binding.tvVerification.setOnClickListener(v -> {
            // Trimmed, so a phone of only spaces counts as empty.
            String phone = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
            } else {
                viewModel.getVerification(phone);
            }
        });
        binding.tvResetPassword.setOnClickListener(v -> {
            String phone = binding.etName.getText().toString().trim();
            // The password is not trimmed, so leading and trailing spaces are part of it.
            String password = binding.etPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast("请输入密码");
            } else {
                // Phone is checked before password, and only the first missing one is reported.
                viewModel.bindRegistered(phone, password, uuid);
            }
        });
    }
}
