package com.dratavex.doudou.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;
import com.dratavex.doudou.utils.ClassUtils;
import com.dratavex.doudou.utils.StatusBarUtil;
import com.dratavex.doudou.utils.ToastUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base for activities that use view binding instead of ButterKnife. onCreate sets up the status
 * bar like BaseActivity, inflates VB through its static inflate(LayoutInflater) and shows its
 * root, resolves the ViewModel from VM, then calls initView, initViewModel, initData and
 * initClick in that order.
 */
public abstract class BaseViewBindingActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {
    protected VM viewModel;
    protected VB binding;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initViewModel();

    protected abstract void initData();

    protected abstract void initClick();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // Same threshold as BaseActivity: with a tall navigation bar the status bar is only made
        // transparent.
        if (StatusBarUtils.getNavigationBarHeight(this) > 100) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            StatusBarUtil.setTranslucent(this);
        }
        binding = inflateBinding();
        setContentView(binding.getRoot());
        // Type argument 0 is VM, 1 is VB.
        Class<VM> viewModelClass = ClassUtils.getActualTypeArgument(getClass(), 0);
        viewModel = ViewModelProviders.of(this).get(viewModelClass);
        initView(savedInstanceState);
        initViewModel();
        initData();
        initClick();
    }

    /**
     * Calls the static inflate(LayoutInflater) that every generated binding class has.
     */
    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Class<VB> bindingClass = ClassUtils.getActualTypeArgument(getClass(), 1);
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
            return (VB) inflate.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e.getCause());
        }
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

    /**
     * Copies the text to the clipboard as it is, without the Markdown cleanup of
     * BaseActivity.copyTxt.
     */
    public void copySrcTxt(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Copied Text", content));
        ToastUtils.showToast("已复制");
    }

    /**
     * The text of the first clipboard item, or "" when the clipboard is empty.
     */
    public String getClipboardString() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cmb.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(this);
        return text == null ? "" : text.toString();
    }
}
