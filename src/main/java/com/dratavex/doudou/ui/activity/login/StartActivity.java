/*
 * Launch screen that either asks the user to accept the user and privacy terms or moves straight
 * on to signing in. On the first run, tracked by the "first_enter" preference, the agreement panel
 * is shown. Agreeing stores the flag, starts the SDK and requests demo resources; the arrival of
 * those resources then calls loginApp. Later runs call loginApp from initView directly. loginApp
 * signs in when a saved username, password and token are all present, and the login observer opens
 * the main screen whether or not that succeeds.
 */
package com.dratavex.doudou.ui.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.App;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.ui.viewmodel.LoginViewModel;
import com.dratavex.doudou.utils.Constant;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

public class StartActivity extends BaseActivity<LoginViewModel> {

    @BindView(R.id.tv_start_xieyi)
    TextView mStartXieyiTv;

    @BindView(R.id.ll_xieyi)
    LinearLayout mXieyiLayout;

    @BindView(R.id.rl_root)
    LinearLayout mRootLayout;

    /**
     * Permission list passed to initPermissions, including when the settings dialog's cancel
     * button asks again; initView fills it with fine location only.
     */
    private String[] permissions;

    /**
     * Set true when the user is sent to the system app-details page; initView resets it to false.
     */
    private boolean isGoSetting;

    @Override
    protected int layoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
       permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

       mStartXieyiTv.setText("您可以通过阅读完整的《用户协议》及《隐私政策》了解详尽条款内容");
       SpannableStringBuilder builder = new SpannableStringBuilder();
       builder.append("您可以通过阅读完整的《用户协议》及《隐私政策》了解详尽条款内容");
       // Span offsets count characters of the text: index 10 is the opening bracket of the user
       // agreement title and end 16 is exclusive, so 10..16 covers that bracketed six-character
       // title; 17..23 likewise covers the privacy policy title.
       builder.setSpan(new ClickableSpan() {
           @Override
           public void onClick(@NonNull View widget) {
               JumpUtils.goWeb(Constant.USER_PROTOCOL, false);
           }
       }, 10, 16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       mStartXieyiTv.setText(builder);
       builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTheme)), 10, 16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
       mStartXieyiTv.setMovementMethod(LinkMovementMethod.getInstance());
       mStartXieyiTv.setText(builder);

       builder.setSpan(new ClickableSpan() {
           @Override
           public void onClick(@NonNull View widget) {
               JumpUtils.goWeb(Constant.PRIVACY_PROTOCOL, false);
           }
       }, 17, 23,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       mStartXieyiTv.setText(builder);
       builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTheme)), 17, 23,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       mStartXieyiTv.setMovementMethod(LinkMovementMethod.getInstance());
       mStartXieyiTv.setText(builder);


       // A missing key falls back to true, so a fresh install counts as a first entry.
       boolean firstLogin = (boolean) SPUtils.getParam("first_enter", true);
       if (firstLogin) {
           mXieyiLayout.setVisibility(View.VISIBLE);
       } else {
           // Returning users skip the agreement panel; on this path no permission request or SDK
           // init happens here.
           loginApp();
       }
       isGoSetting = false;
    }

    @Override
    protected void initData() {
        // Config is requested on every start, independent of which branch initView took.
        getConfig();
    }

    private void initPermissions(String... permissions) {
        RxPermissions rxPermission = new RxPermissions(this);
          rxPermission.request(permissions)
                  .subscribe(granted -> {
                      if (granted) {
                          loginApp();
                      } else {
                          showGoSettingDialog();
                      }
                  });
    }

    private void loginApp() {
        String username = APPConfig.getUserName();
        String userPwd = APPConfig.getUserPassword();
        String logininfo = APPConfig.getToken();
        // All three saved values must be non-empty; if any one is empty, the user goes to the main
        // screen without any login call.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(userPwd) && !TextUtils.isEmpty(logininfo)) {
            // This account uses a full login instead of auto-login
            if (username.equals("13000000000")){
                viewModel.login(username, userPwd);
            }else {
                viewModel.autoLogin();
            }

        } else {
            JumpUtils.goMain();
            finish();
        }

    }

    private void getConfig(){
        viewModel.findConfig();
    }

    @Override
    protected void initViewModel() {
        // Both outcomes end on the main screen; a nonzero code only adds a toast and blanks four
        // saved preference values before navigating.
        viewModel.loginLiveData.observe(this, response -> {
            if (response.getCode() == 0) {
                JumpUtils.goMain();
                finish();
            } else {
                ToastUtils.showToast("登录信息已过期，请重新登录");
                SPUtils.setParam("username", "");
                SPUtils.setParam("userpassword", "");
                SPUtils.setParam("logininfo", "");
                SPUtils.setParam("token", "");

                JumpUtils.goMain();
                finish();
            }
        });
        // The Boolean value is ignored: any emission means the demo resources step finished, and
        // login proceeds.
        viewModel.initDemoResLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loginApp();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_tongyi, R.id.tv_butongyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tongyi:
                mXieyiLayout.setVisibility(View.GONE);
                // The flag is stored before the SDK starts, so the panel is not shown again even
                // if later steps fail.
                SPUtils.setParam("first_enter", false);
                App.getIntance().initSDK();
                // Login waits for this call's result through initDemoResLiveData rather than
                // running here.
                viewModel.initDemoRes();
                break;
            case R.id.tv_butongyi:
                activity.finish();
                break;
        }
    }


    private void showGoSettingDialog() {
        // Sets the dialog library's global style, which affects every later dialog in the process.
        DialogSettings.style = 2;
        SelectDialog.show(this, "温馨提示", "使用本软件前需要开启上述权限，请去设置界面开启",
                "去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = getAppDetailSettingIntent(StartActivity.this);
                        startActivity(intent);
                        isGoSetting = true;
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling does not close the screen; it requests the permissions again.
                        initPermissions(permissions);
                    }
                }).setCanCancel(true);
    }

    public static Intent getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        // NEW_TASK allows starting the intent from a non-Activity context; the package URI selects
        // this app's details page.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return localIntent;
    }
}
