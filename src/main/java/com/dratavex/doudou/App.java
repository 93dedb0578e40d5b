/*
 * Application class that turns on multidex, keeps static handles to itself and its context, and
 * sets static device flags at startup. onCreate initialises the helper utilities and the router,
 * then computes the debug, map and brand flags. Analytics setup in initSDK runs from onCreate only
 * when the stored "first_enter" flag is false, and isXiaomi is set only there, so it stays false
 * until initSDK runs.
 */
package com.dratavex.doudou;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.commonsdk.UMConfigure;
import com.dratavex.doudou.utils.AppInfoUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.Locale;
import java.util.UUID;

public class App extends MultiDexApplication {
    /**
     * Set in onCreate and null before it, so getContext and checkHuaweiExist rely on the
     * application having started.
     */
    private volatile static Context context;
    private static App app;
    /**
     * Generated once when the class loads, so it stays the same for the whole process and differs
     * on each launch.
     */
    public static final String RANDOM_UUID = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
    public static boolean isDebug;

    public static boolean isNoMap;

    public static boolean isHuawei;
    public static boolean isOppo;
    public static boolean isXiaomi;

    /**
     * Taken from the "doudou.server" system property, or the default string when that property is
     * not set.
     */
    public static String SSE_URL =  System.getProperty("doudou.server", "http://chat.example") ;

    public static String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public static String[] permissionsRecord = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public String[] coverGalleryPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };
    public String[] recordPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO
    };
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext lets classes from secondary dex files load before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        app = this;
        if (context == null)
        {
            context = this;
        }
        // AppInfoUtils is initialised first because isApkInDebug and metadata are called on it
        // afterwards.
        AppInfoUtils.init(context);
        ARouter.init(this);
        //Toast弹窗
        ToastUtils.init(context);

        isDebug = AppInfoUtils.isApkInDebug(this);
        isNoMap = AppInfoUtils.checkIsMap();
        isHuawei =  Build.BRAND.equalsIgnoreCase("huawei");
        // Brand comparisons ignore case; isOppo also covers a second brand name.
        isOppo =  Build.BRAND.equalsIgnoreCase("oppo")||Build.BRAND.equalsIgnoreCase("oneplus");

        // The flag defaults to true, so when nothing has been saved yet the SDK is not initialised
        // here.
        if (!(boolean) SPUtils.getParam("first_enter", true)) {
            initSDK();
        }


    }

    /**
     * True when the package manager finds the named package, and GET_UNINSTALLED_PACKAGES also
     * counts packages removed but with data kept.
     */
    public static boolean checkHuaweiExist() {
        boolean ok = false;
        try {
            context.getPackageManager().getApplicationInfo(
                    "com.huawei.hwid", PackageManager.GET_UNINSTALLED_PACKAGES);
            ok=true;
        } catch (PackageManager.NameNotFoundException e) {
            ok = false;
        }
        return ok;
    }

    public void initSDK() {


        // The channel passed on is the metadata channel joined to the device brand, for example
        // "store" on brand "abc" becomes "store_abc".
        UMConfigure.preInit(this, AppInfoUtils.metadata("UMENG_KEY"), AppInfoUtils.metadata("UMENG_CHANNEL")+"_"+Build.BRAND);

        // 友盟统计
        UMConfigure.init(this, AppInfoUtils.metadata("UMENG_KEY"), AppInfoUtils.metadata("UMENG_CHANNEL")+"_"+Build.BRAND, UMConfigure.DEVICE_TYPE_PHONE, "");
        isXiaomi = Build.BRAND.equalsIgnoreCase("xiaomi")||Build.BRAND.equalsIgnoreCase("redmi");

    }



    public static Context getContext() {
        return context;
    }

    public static App getIntance() {
        return app;
    }

    public static String getRandomUuid() {
        return RANDOM_UUID;
    }
}
