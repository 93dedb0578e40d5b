/*
 * Static helpers that read values saved through SPUtils and turn them into account, feature and
 * third-party settings. Three stored JSON strings drive most methods: "logininfo" holds a
 * LoginRes, "Appconfig" a ConfigRes, and "sdkConfig" a ThirdSdkRes whose items list is searched
 * for an entry by name. Nothing is cached, so every call reads preferences again and parses with a
 * new Gson, and results follow whatever was last saved. Several gpt getters pick one of two fields
 * depending on isShenHeOK, so their answer also depends on the stored examine status.
 */
package com.dratavex.doudou;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dratavex.doudou.bean.BytedanceToTextConfig;
import com.dratavex.doudou.bean.GptSdkBean;
import com.dratavex.doudou.bean.HuoShanConfig;
import com.dratavex.doudou.bean.OssConfig;
import com.dratavex.doudou.bean.XfSdkBean;
import com.dratavex.doudou.net.res.ConfigRes;
import com.dratavex.doudou.net.res.LoginRes;
import com.dratavex.doudou.net.res.ThirdSdkRes;
import com.dratavex.doudou.net.res.XfConfigRes;
import com.dratavex.doudou.net.res.XfOtherConfig;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;

import java.util.List;

public class APPConfig {
    /**
     * Gives true only when login info is stored and its isPay is 1; with no stored login info the
     * answer is false.
     */
    public static boolean isToll() {
        String userInfo = (String) SPUtils.getParam("logininfo", "");
        LoginRes loginRes;
        if (!TextUtils.isEmpty(userInfo)) {
            Gson gson = new Gson();
            loginRes = gson.fromJson(userInfo, LoginRes.class);
            Integer isPay = loginRes.getIsPay();
            if (isPay == 1)
                return true;
            else return false;
        }
        return false;
    }

    /**
     * Checks the app config first and the login info second, and a 0 examineStatus in either gives
     * true; for example, an Appconfig status of 1 with a login status of 0 still returns true.
     */
    public static boolean isShenHeOK() {
        Gson gson = new Gson();
        String userInfo = (String) SPUtils.getParam("Appconfig", "");
        if (!TextUtils.isEmpty(userInfo)) {
            ConfigRes configRes = gson.fromJson(userInfo, ConfigRes.class);
            Integer examineStatus = configRes.getExamineStatus();
            if (examineStatus == 0) {
                return true;
            }
        }
        // Reached when no Appconfig is stored or its status is not 0, so the login info alone
        // decides from here.
        String userInfo2 = (String) SPUtils.getParam("logininfo", "");
        if (!TextUtils.isEmpty(userInfo2)) {
            LoginRes configRes = gson.fromJson(userInfo2, LoginRes.class);
            Integer examineStatus = configRes.getExamineStatus();
            if (examineStatus == 0) {
                return true;
            } else
                return false;
        }
        return false;
    }

    public static boolean isShowVerification() {
        return (boolean) SPUtils.getParam("isShowVerification", false);
    }

    /**
     * Returns the appid from the stored login info, or "" when nothing is stored or parsing yields
     * null.
     */
    public static String getWXpayId() {
        String userInfo = (String) SPUtils.getParam("logininfo", "");
        if (!TextUtils.isEmpty(userInfo)) {
            Gson gson = new Gson();
            LoginRes loginRes = gson.fromJson(userInfo, LoginRes.class);
            if (loginRes != null) {
                return loginRes.getAppid();
            }

        }

        return "";
    }

    /**
     * False when not logged in or when type is 0; otherwise endDate is compared with
     * System.currentTimeMillis, so it is read as epoch milliseconds and a value equal to the
     * current time already counts as expired.
     */
    public static boolean isVip() {
        String userInfo = (String) SPUtils.getParam("logininfo", "");
        if (TextUtils.isEmpty(userInfo)) {
            return false;
        } else {
            Gson gson = new Gson();
            LoginRes loginRes = gson.fromJson(userInfo, LoginRes.class);
            // Writes the whole stored login JSON to the debug log.
            LogUtils.d("userInfo=" + userInfo);
            if (loginRes.getType() == 0) {
                return false;
            }else
            return System.currentTimeMillis() < loginRes.getEndDate();
        }
    }
    /**
     * Each call parses a new LoginRes, so changes made to the returned object are not saved back
     * to preferences.
     */
    public static LoginRes getLoginRes() {
        String userInfo = (String) SPUtils.getParam("logininfo", "");
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(userInfo, LoginRes.class);
        }

    }
    public static boolean isUseStreamMode() {
        if (APPConfig.getLoginRes() != null&&getLoginRes().getChatType()==0) {
            LogUtils.d("isUseStreamMode=false");
            return false;
        }
        LogUtils.d("isUseStreamMode"+(boolean) SPUtils.getParam("isStream", true));
        return false;
    }
    /**
     * True when login info exists and either isOpenXf is 1 or isShenHeOK is false; with no login
     * info it is always false.
     */
    public static boolean isOpenXfAiMode() {
        if (APPConfig.getLoginRes() != null&&(getLoginRes().getIsOpenXf()==1|| !isShenHeOK())) {
            LogUtils.d("isOpenXfAiMode=false");
            return true;
        }
        return false;
    }

    //从 sdkConfig 中解析出讯飞配置
    public static XfConfigRes getXfConfig() {
        // Returns null when sdkConfig is empty or has no "xf" item; the break keeps only the first
        // match.
        String json = (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();
        ThirdSdkRes thirdSdkRes = gson.fromJson(json, ThirdSdkRes.class);
        XfConfigRes xfConfigRes = null;
            if (thirdSdkRes != null&&thirdSdkRes.getItems()!=null) {
                List<ThirdSdkRes.ItemsDTO> items = thirdSdkRes.getItems();
                for (ThirdSdkRes.ItemsDTO item : items) {
                    if (item.getName().equals("xf")) {
                        // Fields are copied one by one, with the item's token used as the app key.
                        xfConfigRes=new XfConfigRes();
                        xfConfigRes.setAppId(item.getAppid());
                        xfConfigRes.setAppKey(item.getToken());
                        xfConfigRes.setAppSecret(item.getSecret());
                        // The item's other field is itself a JSON string, parsed separately for
                        // domain and maxToken.
                        XfOtherConfig xfOtherConfig = gson.fromJson(item.getOther(), XfOtherConfig.class);
                        xfConfigRes.setDomain(xfOtherConfig.getDomain());
                        xfConfigRes.setMaxToken(xfOtherConfig.getMaxToken());
                        break;
                    }
                }
        }
        return xfConfigRes;


    }
    /**
     * Parses the other JSON of the first "oss" item; null when nothing is stored or no item
     * matches.
     */
    public static OssConfig getOssConfig() {
        String json= (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)){
            return null;
        }
        Gson gson = new Gson();
        ThirdSdkRes thirdSdkRes = gson.fromJson(json, ThirdSdkRes.class);
        if (thirdSdkRes!=null&&thirdSdkRes.getItems()!=null){
            List<ThirdSdkRes.ItemsDTO> items = thirdSdkRes.getItems();
            for (ThirdSdkRes.ItemsDTO item : items) {
                if (item.getName().equals("oss")){
                    return gson.fromJson(item.getOther(),OssConfig.class);
                }
            }
        }
        return null;
    }
    /**
     * Same lookup as getOssConfig but for the item named "volcano".
     */
    public static BytedanceToTextConfig getBytedanceToTextConfig() {
        String json= (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)){
            return null;
        }
        Gson gson = new Gson();
        ThirdSdkRes thirdSdkRes = gson.fromJson(json, ThirdSdkRes.class);
        if (thirdSdkRes!=null&&thirdSdkRes.getItems()!=null){
            List<ThirdSdkRes.ItemsDTO> items = thirdSdkRes.getItems();
            for (ThirdSdkRes.ItemsDTO item : items) {
                if (item.getName().equals("volcano")){
                    return gson.fromJson(item.getOther(),BytedanceToTextConfig.class);
                }
            }
        }
        return null;
    }
    /**
     * Returns "" when no name has been saved.
     */
    public static String getUserName() {
        return (String) SPUtils.getParam("username", "");
    }


    public static String getUserPassword() {
        return (String) SPUtils.getParam("userpassword", "");
    }

    public static boolean isReadProtocol() {
        return (boolean) SPUtils.getParam("readprotocol", false);
    }

    public static boolean isReadFirstDialog() {
        return (boolean) SPUtils.getParam("first_help", false);
    }


    public static String getToken() {
        return (String) SPUtils.getParam("token", "");
    }

    /**
     * True only for a logged-in user whose isCityFree is 1 and who is not currently a VIP.
     */
    public static boolean isShowAd() {//控制是否显示广告
        if (APPConfig.getLoginRes() != null) {
            return APPConfig.getLoginRes().getIsCityFree()==1&&!APPConfig.isVip();
        }
        return false;
    }

    /**
     * True when isCityFree and isBrandFree are both 1; otherwise falls back to isShowAd, so
     * isCityFree 1, isBrandFree 0 and a non-VIP user still gives true.
     */
    public static boolean isShowVipAd() {//控制是否显示APP内VIP相关文字信息
        if (APPConfig.getLoginRes() != null&&APPConfig.getLoginRes().getIsCityFree()==1&&APPConfig.getLoginRes().getIsBrandFree()==1) {
            return true;
        }
        return isShowAd();
    }

    /**
     * Checks only that non-empty login JSON is stored, not its contents, token or end date.
     */
    public static boolean isLogin() {
        String userInfo = (String) SPUtils.getParam("logininfo", "");
        if (TextUtils.isEmpty(userInfo))
            return false;
        else return true;
    }
    /**
     * The stored flag counts only while isVip is true; a non-VIP always gets false.
     */
    public static boolean isDELL3() {
        boolean IS_DALL_E_3 = (boolean) SPUtils.getParam("IS_DALL_E_3", false);
        if (!isVip()) {
            return false;
        } else
        return IS_DALL_E_3;
    }
    /**
     * Instead of copying fields, the whole "xf" item is serialised back to JSON and parsed as
     * XfSdkBean, so fields map by matching JSON names.
     */
    public static XfSdkBean getXfChatSdkConfig() {
        String json= (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)){
            return null;
        }
        Gson gson = new Gson();
        ThirdSdkRes data = gson.fromJson(json, ThirdSdkRes.class);
        if (data!=null&&data.getItems()!=null){
            List<ThirdSdkRes.ItemsDTO> items = data.getItems();
            for (ThirdSdkRes.ItemsDTO item : items) {
                if (item.getName().equals("xf")){
                    return gson.fromJson(gson.toJson(item),XfSdkBean.class);
                }
            }
        }
        return null;
    }
    /**
     * Same item-to-bean mapping as getXfChatSdkConfig, for the item named "xfImg".
     */
    public static XfSdkBean getXfImgSdkConfig() {
        String json= (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)){
            return null;
        }
        Gson gson = new Gson();
        ThirdSdkRes data = gson.fromJson(json, ThirdSdkRes.class);
        if (data!=null&&data.getItems()!=null){
            List<ThirdSdkRes.ItemsDTO> items = data.getItems();
            for (ThirdSdkRes.ItemsDTO item : items) {
                if (item.getName().equals("xfImg")){
                    return gson.fromJson(gson.toJson(item),XfSdkBean.class);
                }
            }
        }
        return null;
    }

    /**
     * Like isDELL3, the stored GPT-4 flag only applies to VIP users.
     */
    public static boolean isUseGpt4() {
        boolean IS_GPT_4 = (boolean) SPUtils.getParam("IS_GPT_4", false);
        if (!isVip()) {
            return false;
        } else
        return IS_GPT_4;
    }
    /**
     * Maps the first "gpt" item to GptSdkBean by re-serialising it; null when nothing matches.
     */
    public static GptSdkBean getGptConfig() {
        String json= (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)){
            return null;
        }
        Gson gson = new Gson();
        ThirdSdkRes data = gson.fromJson(json, ThirdSdkRes.class);
        if (data!=null&&data.getItems()!=null){
            List<ThirdSdkRes.ItemsDTO> items = data.getItems();
            for (ThirdSdkRes.ItemsDTO item : items) {
                if (item.getName().equals("gpt")){
                    return gson.fromJson(gson.toJson(item),GptSdkBean.class);
                }
            }
        }
        return null;
    }
    /**
     * Falls back to MODE_GPT_3 when sdkConfig is empty, has no "gpt" item, or no "gpt" item has a
     * gptConfig.
     */
    public static int getChatGptMode() {
        String json= (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)){
            return GptSdkBean.MODE_GPT_3;
        }
        Gson gson = new Gson();
        ThirdSdkRes data = gson.fromJson(json, ThirdSdkRes.class);
        if (data!=null&&data.getItems()!=null){
            List<ThirdSdkRes.ItemsDTO> items = data.getItems();
            for (ThirdSdkRes.ItemsDTO item : items) {
                if (item.getName().equals("gpt")){
                    GptSdkBean gptSdkBean = gson.fromJson(gson.toJson(item), GptSdkBean.class);
                    // When a "gpt" item lacks gptConfig the loop keeps going, so a later "gpt"
                    // item can still supply the mode; isShenHeOK chooses chatMode when true and
                    // chatShenheMode when false.
                    if (gptSdkBean!=null&&gptSdkBean.getGptConfig()!=null)return isShenHeOK()?  gptSdkBean.getGptConfig().getChatMode():
                    gptSdkBean.getGptConfig().getChatShenheMode();
                }
            }
        }
        return GptSdkBean.MODE_GPT_3;
    }
    /**
     * Same lookup as getChatGptMode, choosing textMode or textShenHeMode, with MODE_GPT_3 as
     * fallback.
     */
    public static int getTextGptMode() {
        String json= (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)){
            return GptSdkBean.MODE_GPT_3;
        }
        Gson gson = new Gson();
        ThirdSdkRes data = gson.fromJson(json, ThirdSdkRes.class);
        if (data!=null&&data.getItems()!=null){
            List<ThirdSdkRes.ItemsDTO> items = data.getItems();
            for (ThirdSdkRes.ItemsDTO item : items) {
                if (item.getName().equals("gpt")){
                    GptSdkBean gptSdkBean = gson.fromJson(gson.toJson(item), GptSdkBean.class);
                    if (gptSdkBean!=null&&gptSdkBean.getGptConfig()!=null) return isShenHeOK()? gptSdkBean.getGptConfig().getTextMode():
                    gptSdkBean.getGptConfig().getTextShenHeMode();
                }
            }
        }
        return GptSdkBean.MODE_GPT_3;
    }
    /**
     * Only a stored value of exactly 1 gives true; any other number, or a missing config, gives
     * false.
     */
    public static boolean getImgChatQuestionMode() {
        String json= (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)){
            return false;
        }
        Gson gson = new Gson();
        ThirdSdkRes data = gson.fromJson(json, ThirdSdkRes.class);
        if (data!=null&&data.getItems()!=null){
            List<ThirdSdkRes.ItemsDTO> items = data.getItems();
            for (ThirdSdkRes.ItemsDTO item : items) {
                if (item.getName().equals("gpt")){
                    GptSdkBean gptSdkBean = gson.fromJson(gson.toJson(item), GptSdkBean.class);
                    if (gptSdkBean!=null&&gptSdkBean.getGptConfig()!=null) return isShenHeOK()?  gptSdkBean.getGptConfig().getImgChatQuestion()==1:
                    gptSdkBean.getGptConfig().getImgShenChatQuestion()==1;
                }
            }
        }
        return false;
    }
    /**
     * Unlike the other gpt getters, the fallback here is MODE_XF rather than MODE_GPT_3.
     */
    public static int getAiImgUnderstandMode() {
        String json= (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)){
            return GptSdkBean.MODE_XF;
        }
        Gson gson = new Gson();
        ThirdSdkRes data = gson.fromJson(json, ThirdSdkRes.class);
        if (data!=null&&data.getItems()!=null){
            List<ThirdSdkRes.ItemsDTO> items = data.getItems();
            for (ThirdSdkRes.ItemsDTO item : items) {
                if (item.getName().equals("gpt")){
                    GptSdkBean gptSdkBean = gson.fromJson(gson.toJson(item), GptSdkBean.class);
                    if (gptSdkBean!=null&&gptSdkBean.getGptConfig()!=null) return isShenHeOK()?  gptSdkBean.getGptConfig().getAiImgUnderstand():
                    gptSdkBean.getGptConfig().getAiShenHeaiImgUnderstand();

                }
            }
        }
        return GptSdkBean.MODE_XF;
    }
    /**
     * Unlike the other getters, a malformed other JSON is caught and logged, so the loop goes on
     * to any later "huoshan" item and returns null if none parses.
     */
    public static HuoShanConfig getHuoShanConfig() {
        String json= (String) SPUtils.getParam("sdkConfig", "");
        if (TextUtils.isEmpty(json)){
            return null;
        }
        LogUtils.d("getHuoShanConfig");
        Gson gson = new Gson();
        ThirdSdkRes data = gson.fromJson(json, ThirdSdkRes.class);
        if (data!=null&&data.getItems()!=null){
            List<ThirdSdkRes.ItemsDTO> items = data.getItems();
            for (ThirdSdkRes.ItemsDTO item : items) {
                if (item.getName().equals("huoshan")){
                    try {
                        return gson.fromJson(item.getOther(),HuoShanConfig.class);
                    } catch (JsonSyntaxException e) {
                        LogUtils.d(e.toString());
                    }

                }
            }
        }
        return null;
    }

    /**
     * Resets only the saved name, password and protocol flag; login info and sdkConfig stay
     * stored.
     */
    public static void clear() {
        SPUtils.setParam("username", "");
        SPUtils.setParam("userpassword", "");
        SPUtils.setParam("readprotocol", false);
    }


}
