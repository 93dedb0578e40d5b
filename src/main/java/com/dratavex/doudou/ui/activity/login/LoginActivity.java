/*
 * Signs the user in with phone and password or through WeChat, and links to register and reset the
 * password. Password login runs login and then loginLiveData. WeChat sign-in sends a SendAuth
 * request; the reply returns as a WeChatResultEvent on the main thread, and its code goes to
 * wxLogin. That result arrives on wxLoginLiveData (logged in) or wxBindLiveData (bind screen
 * opens). The EventBus registration made in initView must be paired with the unregister in
 * onDestroy, or events keep arriving after the screen is gone.
 */
package com.dratavex.doudou.ui.activity.login;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.databinding.ActivityLoginBinding;
import com.dratavex.doudou.event.LoginEvent;
import com.dratavex.doudou.event.WeChatResultEvent;
import com.dratavex.doudou.ui.viewmodel.LoginViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login (route /act/login): phone and password, WeChat sign-in, links to register and reset the password.
 * It closes on any LoginEvent, so a login finished on the register or bind-phone screen closes it too.
 */
public class LoginActivity extends BaseViewBindingActivity<LoginViewModel, ActivityLoginBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // BaseViewBindingActivity does not register with EventBus; WeChat's reply arrives as WeChatResultEvent.
        EventBus.getDefault().register(this);
        // Code row visibility follows the same APPConfig flag as the other login screens.
        binding.llVerification.setVisibility(APPConfig.isShowVerification() ? View.VISIBLE : View.GONE);
        protocolLinks(binding.tvReadProtocol);
    }

    @Override
    protected void initViewModel() {
        // Code 0 is success; any other code shows the server's message and keeps the inputs.
        viewModel.loginLiveData.observe(this, response -> {
            if (response.getCode() == 0) {
                ToastUtils.showToast("登录成功");
                // This screen is registered too, so it also receives this event in onLoginEvent.
                EventBus.getDefault().post(new LoginEvent());
                finish();
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
        viewModel.verificationLiveData.observe(this, response -> ToastUtils.showToast(response.getMessage()));
        // 19999 from wxLogin: this WeChat account has no phone yet.
        viewModel.wxBindLiveData.observe(this, JumpUtils::bindWechat);
        viewModel.wxLoginLiveData.observe(this, success -> {
            if (success) {
                ToastUtils.showToast("登录成功");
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
        binding.tvLogin.setOnClickListener(v -> {
            String phone = binding.etName.getText().toString().trim();
            // Not trimmed, so spaces are part of the password.
            String password = binding.etPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showToast("请输入密码");
            } else if (checkProtocol()) {
                viewModel.login(phone, password);
            }
        });
        binding.tvVerification.setOnClickListener(v -> {
            String phone = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入手机号");
            } else {
                viewModel.getVerification(phone);
            }
        });
        binding.tvForget.setOnClickListener(v -> JumpUtils.goForgetPss());
        binding.tvTips.setOnClickListener(v -> JumpUtils.goRegistered());
        binding.ivWechat.setOnClickListener(v -> {
            // The same agreement check as password login, done before the WeChat SDK is touched.
            if (!checkProtocol()) {
                return;
            }
            // The third argument, false, turns off the SDK's signature check.
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            if (!api.isWXAppInstalled()) {
                ToastUtils.showToast("您还没有安装微信");
                return;
            }
            // The app id must be registered with WeChat before sendReq.
            api.registerApp("YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat returns the state value unchanged in its reply.
            req.state = "doudou_login";
            api.sendReq(req);
        });
    }

    private boolean checkProtocol() {
        // Shared by the password and WeChat paths; shows a toast and returns false while the box
        // is unticked.
        if (!binding.cbProtocol.isChecked()) {
            ToastUtils.showToast("请先阅读并同意《用户协议》和《隐私政策》");
            return false;
        }
        return true;
    }

    /** Makes 《用户协议》 and 《隐私政策》 in the text open agreement pages 0 and 1. */
    static void protocolLinks(TextView textView) {
        String text = textView.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        String[] names = {"《用户协议》", "《隐私政策》"};
        for (int i = 0; i < names.length; i++) {
            // The anonymous span can capture only an effectively final variable, and i changes on
            // each pass, so it captures this copy.
            final int type = i;
            // indexOf finds the first occurrence; for a text beginning 同意《用户协议》, start is 2 and
            // the span covers 2 to 8, the six characters of the name.
            int start = text.indexOf(names[i]);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Type 0 is the user agreement and 1 the privacy policy, matching the order of
                    // names.
                    JumpUtils.goWeb(type, false);
                }
            }, start, start + names[i].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The spanned builder replaces the plain text.
        textView.setText(builder);
    }

    /** WeChat's sign-in reply, posted by wxapi/WXEntryActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatResult(WeChatResultEvent event) {
        // Any other error code, such as a cancelled or denied request, only shows a toast.
        if (event.getErrCode() == BaseResp.ErrCode.ERR_OK) {
            // The one-time code from WeChat goes to the server through wxLogin, and the result
            // reaches one of the observers set in initViewModel.
            viewModel.wxLogin(event.getCode());
        } else {
            ToastUtils.showToast("微信授权失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Closes on a login finished on any screen, including this screen's own post.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep the destroyed
        // activity and still deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}
