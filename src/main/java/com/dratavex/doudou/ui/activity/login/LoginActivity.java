package com.dratavex.doudou.ui.activity.login;

import android.os.Bundle;

import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.databinding.ActivityLoginBinding;
import com.dratavex.doudou.ui.viewmodel.LoginViewModel;

/**
 * Login (route /act/login): phone and password, WeChat sign-in, links to register and reset the password.
 */
public class LoginActivity extends BaseViewBindingActivity<LoginViewModel, ActivityLoginBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
    }
}
