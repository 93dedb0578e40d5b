package com.dratavex.doudou.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Facts about the installed app: package, name, version, debuggable flag and the manifest
 * {@code <meta-data>} of the application. init must run first (App.onCreate).
 */
public class AppInfoUtils {
    /**
     * Meta-data name of the Baidu map SDK key; a build without it has no map.
     */
    private static final String MAP_KEY_META = "com.baidu.lbsapi.API_KEY";

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static String getAppPackage() {
        return context.getPackageName();
    }

    public static String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static PackageInfo getAppInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        return getAppInfo().versionCode;
    }

    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The application meta-data value of name as text, or "" when it is not declared (callers
     * put it into HTTP headers, which reject null). Numbers that aapt stored as int come back as
     * their decimal text.
     */
    public static String metadata(String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when this build has no map, i.e. the application declares no Baidu map key
     * (meta-data "com.baidu.lbsapi.API_KEY").
     */
    public static boolean checkIsMap() {
        return TextUtils.isEmpty(metadata(MAP_KEY_META));
    }
}
