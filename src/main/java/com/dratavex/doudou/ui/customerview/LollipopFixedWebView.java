/*
 * Every constructor passes its context through getFixedContext before WebView is built, so the
 * workaround applies whether the view is inflated from XML or created in code.
 */
package com.dratavex.doudou.ui.customerview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView 在 Android 5.0/5.1（API 21-22）上配合 AppCompat 的资源时会因 Resources$NotFoundException 崩溃，
 * 在这两个版本上改用一个新的配置上下文来创建 WebView。
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    private static Context getFixedContext(Context context) {
        // Only API 21 and 22 get a context built from an empty Configuration; on every other
        // version the given context is passed on unchanged.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
