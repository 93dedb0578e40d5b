/*
 * Common request body filled in at construction with a fixed application tag, two manifest
 * metadata channel values, the package, app name and version, and the device model, brand and
 * manufacturer from android.os.Build; token starts empty.
 */
package com.dratavex.doudou.net;

import android.os.Build;

import com.dratavex.doudou.utils.AppInfoUtils;

public class BaseReq {


    public String application;
    public String agencyChannel; //渠道标识
    public String appMarket; //获取当前APP渠道号
    public String appPackage;//当前包名
    public String appName;//当前应用的名称
    public String appVersion;//当前应用的版本号
    public String appVersionName;//当前应用的版本名称
    public String deviceName;//获取手机型号
    public String deviceBrand;//获取手机品牌
    public String deviceManufacturer;//获取手机制造商
    public String devicePlatform;// 系统类型
    public String token;


    public BaseReq() {
        application = "chatGPT";
        agencyChannel = AppInfoUtils.metadata("AGENCY_CHANNEL");
        appMarket = AppInfoUtils.metadata("UMENG_CHANNEL");
        appPackage = AppInfoUtils.getAppPackage();
        appName = AppInfoUtils.getAppName();
        // The version code is concatenated with an empty string so it is sent as text, e.g. 42
        // becomes "42".
        appVersion = AppInfoUtils.getAppVersionCode() + "";
        appVersionName = AppInfoUtils.getAppInfo().versionName;
        deviceName = android.os.Build.MODEL;
        deviceBrand =  android.os.Build.BRAND;
        deviceManufacturer = android.os.Build.MANUFACTURER;
        devicePlatform = "ANDROID";
        token = "";
    }

}
