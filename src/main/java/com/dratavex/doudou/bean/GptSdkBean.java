/*
 * Extends a third-party SDK item so that its inherited JSON string field other is read as a
 * GptConfig of per-feature mode codes and image settings. The field initializer parses other once
 * at construction, and getGptConfig reparses it whenever it is non-empty. GptConfig is an inner
 * class, so each instance belongs to one GptSdkBean. Keys missing from the JSON keep the defaults
 * declared in GptConfig: chat and text modes MODE_GPT_3, review modes MODE_XF, and detail "low".
 */
package com.dratavex.doudou.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.annotations.SerializedName;
import com.dratavex.doudou.net.res.ThirdSdkRes;

import java.lang.reflect.Type;

public class GptSdkBean extends ThirdSdkRes.ItemsDTO {
    /**
     * Runs when this object is constructed and reads whatever other holds at that moment. Gson
     * returns null for null input, so the field can start as null.
     */
    private GptConfig gptConfig = parseConfig(other);

    /**
     * The InstanceCreator is needed because GptConfig is a non-static inner class, and Gson cannot
     * call its constructor without an outer instance. Building the object through new GptConfig()
     * also runs the field initializers. Keys absent from the JSON therefore keep defaults such as
     * chatMode = MODE_GPT_3 instead of 0.
     */
    private GptConfig parseConfig(String json) {
        return new GsonBuilder().registerTypeAdapter(GptConfig.class, new InstanceCreator<GptConfig>() {
            @Override
            public GptConfig createInstance(Type type) {
                return new GptConfig();
            }
        }).create().fromJson(json, GptConfig.class);
    }

    /**
     * While other is non-empty, this reparses it on every call and replaces any value given to
     * setGptConfig. The stored config is returned as is only when other is null or empty.
     */
    public GptConfig getGptConfig() {
        if (!TextUtils.isEmpty(other)){
            gptConfig = parseConfig(other);
        }
        return gptConfig;
    }

    public void setGptConfig(GptConfig gptConfig) {
        this.gptConfig = gptConfig;
    }

    /**
     * Mode codes that GptConfig uses as its defaults. MODE_XF is -1, so it cannot collide with the
     * positive GPT codes.
     */
    public static final int MODE_GPT_40 = 4;
    public static final int MODE_GPT_CLAUDE = 5;
    public static final int MODE_GPT_X_AI = 6;

    public static final int MODE_XF = -1;
    public static final int MODE_GPT_3 = 3;
    /**
     * Non-static, so every instance holds a reference to its enclosing GptSdkBean. Only
     * parseConfig shows how instances are created for JSON.
     */
    public class GptConfig{

        public int getAiImgUnderstand() {
            return aiImgUnderstand;
        }

        public int getAiImg() {
            return aiImg;
        }

        public int getAiShenHeImg() {
            return aiShenHeImg;
        }

        public int getAiShenHeaiImgUnderstand() {
            return aiShenHeaiImgUnderstand;
        }

        public int getChatMode() {
            return chatMode;
        }

        public int getChatShenheMode() {
            return chatShenheMode;
        }

        public int getImgChatQuestion() {
            return imgChatQuestion;
        }

        public int getImgShenChatQuestion() {
            return imgShenChatQuestion;
        }

        public int getImgZipSizeKb() {
            return imgZipSizeKb;
        }

        public int getTextMode() {
            return textMode;
        }

        public int getTextShenHeMode() {
            return textShenHeMode;
        }

        public void setAiImgUnderstand(int aiImgUnderstand) {
            this.aiImgUnderstand = aiImgUnderstand;
        }

        public void setAiImg(int aiImg) {
            this.aiImg = aiImg;
        }

        public void setAiShenHeImg(int aiShenHeImg) {
            this.aiShenHeImg = aiShenHeImg;
        }

        public void setAiShenHeaiImgUnderstand(int aiShenHeaiImgUnderstand) {
            this.aiShenHeaiImgUnderstand = aiShenHeaiImgUnderstand;
        }

        public void setChatMode(int chatMode) {
            this.chatMode = chatMode;
        }

        public void setChatShenheMode(int chatShenheMode) {
            this.chatShenheMode = chatShenheMode;
        }

        public void setImgChatQuestion(int imgChatQuestion) {
            this.imgChatQuestion = imgChatQuestion;
        }

        public void setImgShenChatQuestion(int imgShenChatQuestion) {
            this.imgShenChatQuestion = imgShenChatQuestion;
        }

        public void setImgZipSizeKb(int imgZipSizeKb) {
            this.imgZipSizeKb = imgZipSizeKb;
        }

        public void setTextMode(int textMode) {
            this.textMode = textMode;
        }

        public void setTextShenHeMode(int textShenHeMode) {
            this.textShenHeMode = textShenHeMode;
        }

        public String getImgDetail() {
            return imgDetail;
        }

        public void setImgDetail(String imgDetail) {
            this.imgDetail = imgDetail;
        }

        @SerializedName("aiImgUnderstand")//AI看图
        private int aiImgUnderstand;
        @SerializedName("aiImg")//AI作画
        private int aiImg;
        @SerializedName("aiShenHeImg")
        private int aiShenHeImg;
        @SerializedName("aiShenHeaiImgUnderstand")
        private int aiShenHeaiImgUnderstand;
        /**
         * Stays MODE_GPT_3 (3) when the JSON has no chatMode key.
         */
        @SerializedName("chatMode")//AI聊天
        private int chatMode=MODE_GPT_3;
        /**
         * Stays MODE_XF (-1) when the key is absent.
         */
        @SerializedName("chatShenheMode")
        private int chatShenheMode=MODE_XF;
        @SerializedName("textMode")
        private int textMode=MODE_GPT_3;
        /**
         * Same -1 default as chatShenheMode when the key is absent.
         */
        @SerializedName("textShenHeMode")
        private int textShenHeMode=MODE_XF;
        /**
         * Both question counts default to 0 when the JSON omits them.
         */
        @SerializedName("imgChatQuestion")
        private int imgChatQuestion=0;
        @SerializedName("imgShenChatQuestion")
        private int imgShenChatQuestion=0;
        /**
         * Stays 0 when the key is absent.
         */
        @SerializedName("imgZipSizeKb")//AI照片压缩
        private int imgZipSizeKb=0;
        /**
         * "low" is the same value ChatImgBean falls back to when no configuration is available.
         */
        @SerializedName("imgDetail")
        private String imgDetail="low";
    }
}
