/*
 * Base for the app's activities, parameterised by a ViewModel type. onCreate sets up the status
 * bar and content view, injects ARouter fields, resolves the generic argument to obtain the
 * ViewModel, binds ButterKnife views and registers with EventBus. It then calls initView,
 * initViewModel and initData in that order, so subclasses can use views and viewModel in all
 * three. An analytics session follows onResume and onPause. The class also offers a
 * permission-request dialog flow and clipboard copying that flattens Markdown to plain text.
 */
package com.dratavex.doudou.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialog.v2.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.dratavex.doudou.R;
import com.dratavex.doudou.utils.AppInfoUtils;
import com.dratavex.doudou.utils.ClassUtils;
import com.dratavex.doudou.utils.StatusBarUtil;
import com.dratavex.doudou.utils.ToastUtils;

import io.noties.markwon.Markwon;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends BaseViewModel> extends AppCompatActivity {
    protected Activity activity;
    protected T viewModel;
    /**
     * Shared by both dialog flows. Each show replaces it, and button handlers read it when
     * clicked, so they dismiss the dialog most recently shown.
     */
    private CustomDialog customDialog;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initViewModel();

    protected abstract int layoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setLightMode(this);
        if (StatusBarUtils.getNavigationBarHeight(activity) > 100) {
            //导航栏较高时状态栏设为透明
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // 状态栏背景做透明处理。
            StatusBarUtil.setTranslucent(this);
        }
        setContentView(layoutId());
        ARouter.getInstance().inject(this);
        //获取泛型
        Class<T> entityClass = ClassUtils.getActualTypeArgument(getClass());
        viewModel = ViewModelProviders.of(this).get(entityClass);

        // Binding before initView makes the @BindView fields non-null there.
        ButterKnife.bind(this);
        // Subscribers are live before initView runs; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        initViewModel();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //dip转像素
    public int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive input: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public void showPermissionDialog(CheckPermissionListener checkPermissionListener, String[] permissionStr, String titleString, String msgString) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Stops at the first permission not granted. An empty array leaves this true and calls
        // onSuccess at once, without a dialog.
        boolean isAllGranted = true;
        for (String s : permissionStr) {
            isAllGranted = rxPermissions.isGranted(s);
            if (!isAllGranted) {
                break;
            }
        }
        if (isAllGranted) {
            checkPermissionListener.onSuccess();
            return;
        }
        // Not cancellable by back or outside taps; only its two buttons close it, and cancel does
        // not call the listener.
        customDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView titleTv = v.findViewById(R.id.tv_title);
            TextView msgTv = v.findViewById(R.id.tv_msg);
            TextView okTv = v.findViewById(R.id.tv_ok);
            TextView cancelTv = v.findViewById(R.id.tv_cancel);
            titleTv.setText(titleString);
            msgTv.setText(msgString);
            okTv.setText("授权");
            cancelTv.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener((view) -> {
                // RxPermissions emits true only if every requested permission is granted; any
                // denial leads to the settings dialog. The dialog is dismissed right after
                // subscribing, before the system prompt is answered.
                rxPermissions.request(permissionStr).subscribe(granted -> {
                    if (granted) {
                        checkPermissionListener.onSuccess();
                    } else {
                        goSettingsDialog();
                    }
                });
                customDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener((view) -> {
                customDialog.doDismiss();
            });
        });
    }

    /**
     * Opens this app's system details page; nothing reports back whether a permission was later
     * granted.
     */
    private void goSettingsDialog() {
        customDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView titleTv = v.findViewById(R.id.tv_title);
            TextView msgTv = v.findViewById(R.id.tv_msg);
            TextView okTv = v.findViewById(R.id.tv_ok);
            TextView cancelTv = v.findViewById(R.id.tv_cancel);
            titleTv.setText("无权限");
            msgTv.setText("请到设置中开启相应的权限");
            okTv.setText("去开启");
            cancelTv.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener((view) -> {
                Uri packageURI = Uri.parse("package:" + AppInfoUtils.getAppPackage());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
                customDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener((view) -> {
                customDialog.doDismiss();
            });
        });
    }

    public void copyTxt(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds checkText's output, so Markdown input is copied without its markup.
        cmb.setPrimaryClip(ClipData.newPlainText("Copied Text", checkText(content)));
        ToastUtils.showToast("已复制");
    }

    private Markwon markwon;

    public String checkText(String txt) {
        if (markwon == null) markwon = Markwon.create(this);
        if (isMarkdown(txt)) {
            // Rendering to Spanned and round-tripping through HTML yields plain text, e.g.
            // "**hi**" becomes "hi".
            Spanned spanned = markwon.toMarkdown(txt);
            return Html.fromHtml(Html.toHtml(spanned)).toString();
        }
        return txt;
    }

    private boolean isMarkdown(String str) {
        String[] patterns = {
                "^(#{1,6}\\s+.+)", // 标题（#开头）
                "\\*\\*.+\\*\\*", // 加粗（**包裹）
                "\\*[^*]+\\*", // 斜体（*包裹，排除**）
                "\\!\\[.*\\]\\(.*\\)", // 图片（![alt](url)）
                "\\[.*\\]\\(.*\\)", // 链接（[text](url)）
                "^\\s*\\*\\s+.+", // 无序列表（*开头，允许前导空格）
                "^\\s*\\d+\\.\\s+.+", // 有序列表（数字+.开头，允许前导空格）
                ">\\s+.+", // 引用（>开头）
                "`[^`]+`", // 行内代码（`包裹）
                "```[\\s\\S]+```" // 代码块（```包裹，多行）
        };

        for (String pattern : patterns) {
            // Patterns are compiled on each call with MULTILINE, so ^ matches at every line start,
            // e.g. "1. item" on any line. One match suffices, so "a * b * c" also counts through
            // the italic pattern. A null str throws here.
            if (Pattern.compile(pattern, Pattern.MULTILINE).matcher(str).find()) {
                return true; // 任一匹配即可判定为Markdown
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(BaseActivity activity) {

    }
}
