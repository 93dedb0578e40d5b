package com.dratavex.doudou.utils;

import android.util.Log;

import com.dratavex.doudou.App;

/**
 * Logcat output of the app under the tag "doudou", written only in debuggable builds
 * (App.isDebug), since messages can hold decrypted server replies.
 */
public class LogUtils {
    private static final String TAG = "doudou";

    public static void d(String msg) {
        if (App.isDebug) Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (App.isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (App.isDebug) Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (App.isDebug) Log.e(TAG, String.valueOf(msg));
    }
}
