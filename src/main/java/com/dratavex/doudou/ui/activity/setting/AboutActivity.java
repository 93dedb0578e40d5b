/*
 * Shows the app's name and installed version, and closes on the back button.
 */
package com.dratavex.doudou.ui.activity.setting;

import android.os.Bundle;

import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.databinding.ActivityAboutBinding;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;
import com.dratavex.doudou.utils.AppInfoUtils;

/**
 * About (route /act/about): the app's name and installed version.
 */
public class AboutActivity extends BaseViewBindingActivity<EmptyViewModel, ActivityAboutBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvAppName.setText(AppInfoUtils.getAppName());
        // The version text is the package's versionName after a fixed label.
        binding.tvVersion.setText("版本 " + AppInfoUtils.getAppInfo().versionName);
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
