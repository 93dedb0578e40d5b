package com.dratavex.doudou.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from anywhere in the app. init must run first (App.onCreate); calls from a
 * background thread are posted to the main thread.
 */
public class ToastUtils {
    private static Context context;
    private static Handler mainHandler;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void showToast(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
