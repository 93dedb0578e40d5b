/*
 * Base for the app's fragments, parameterised by a ViewModel type, with setup spread across the
 * fragment lifecycle. onCreate captures the host activity as context, injects ARouter fields and
 * obtains the ViewModel. onCreateView inflates the layout once and keeps it in root. onViewCreated
 * binds ButterKnife and then calls initView, initViewModel and initData, and onDestroyView
 * releases the binding. Unlike BaseActivity, it does not register with EventBus. The permission
 * dialog and Markdown-flattening copy helpers mirror BaseActivity's but use the fragment's
 * context.
 */
package com.dratavex.doudou.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialog.v2.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dratavex.doudou.R;
import com.dratavex.doudou.utils.AppInfoUtils;
import com.dratavex.doudou.utils.ClassUtils;
import com.dratavex.doudou.utils.ToastUtils;

import io.noties.markwon.Markwon;

import java.util.regex.Pattern;

public abstract class BaseFragment<T extends BaseViewModel> extends Fragment {
    protected View root;
    protected T viewModel;
    private Unbinder unbinder;
    private CustomDialog customDialog;
    /**
     * Set to the host activity in onCreate and null before it; copyTxt and checkText depend on it.
     */
    public Context context;
    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initViewModel();

    protected abstract int layoutId();

    protected abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        ARouter.getInstance().inject(this);
        //获取泛型
        Class<T> entityClass = ClassUtils.getActualTypeArgument(getClass());
        //获取ViewModel，不能直接new，需要通过ViewModelProviders
        viewModel = ViewModelProviders.of(this).get(entityClass);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 防止布局加载重新加载
        if (root == null) {
            root = inflater.inflate(layoutId(), container, false);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        initViewModel();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because onDestroyView can follow without a bind, and nulled so a second call
        // does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //dip转像素
    private int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to nearest for positive input: 2.6 dp at density 2.0 gives 5.2 + 0.5 = 5.7,
        // truncated to 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public void showPermissionDialog(CheckPermissionListener checkPermissionListener, String[] permissionStr, String titleString, String msgString) {
        // Built from the fragment, so requests go through this fragment's host.
        RxPermissions rxPermissions = new RxPermissions(this);
        // Stops at the first permission not granted. An empty array calls onSuccess at once,
        // without a dialog.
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
        // requireContext throws if the fragment is detached when this runs.
        customDialog = CustomDialog.show(requireContext(), R.layout.dialog_message, (dialog, v) -> {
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
                // Emits true only when every requested permission is granted; the dialog is
                // dismissed straight after subscribing.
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

    private void goSettingsDialog() {
        customDialog = CustomDialog.show(requireContext(), R.layout.dialog_message, (dialog, v) -> {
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
                // Fragment.startActivity needs the fragment attached to a host.
                startActivity(intent);
                customDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener((view) -> {
                customDialog.doDismiss();
            });
        });
    }

    public void copyTxt(String content) {
        // Uses the context captured in onCreate; the copied text is checkText's plain-text output.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Copied Text", checkText(content)));
        ToastUtils.showToast("已复制");
    }

    private Markwon markwon;

    public String checkText(String txt) {
        // Built lazily with the captured context and reused on later calls.
        if (markwon == null) markwon = Markwon.create(context);
        if (isMarkdown(txt)) {
            Spanned spanned = markwon.toMarkdown(txt);
            return Html.fromHtml(Html.toHtml(spanned)).toString();
        } else {
            return txt;
        }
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
            // Same ten patterns as BaseActivity, compiled per call in MULTILINE mode; the first
            // match returns true, e.g. "# Title" on any line.
            if (Pattern.compile(pattern, Pattern.MULTILINE).matcher(str).find()) {
                return true; // 任一匹配即可判定为Markdown
            }
        }
        return false;
    }
}
