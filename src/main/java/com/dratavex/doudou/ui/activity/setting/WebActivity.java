package com.dratavex.doudou.ui.activity.setting;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.databinding.ActivityWebBinding;
import com.dratavex.doudou.net.HttpUtils;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;

/**
 * Agreement pages (route /act/web, extra "type"): 0 user agreement, 1 privacy policy, 2 membership
 * agreement, served by the app's backend under /pages/.
 */
public class WebActivity extends BaseViewBindingActivity<EmptyViewModel, ActivityWebBinding> {
    private static final String[] TITLES = {"用户协议", "隐私政策", "会员服务协议"};
    private static final String[] PAGES = {"/pages/user-agreement.html", "/pages/privacy-policy.html",
            "/pages/membership-agreement.html"};

    @Override
    protected void initView(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 0);
        binding.title.setText(TITLES[type]);
        // Links inside a page stay in this view instead of opening a browser.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(HttpUtils.BASE_URL + PAGES[type]);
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
