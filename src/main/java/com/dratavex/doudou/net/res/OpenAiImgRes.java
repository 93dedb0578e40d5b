package com.dratavex.doudou.net.res;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Image generation reply in the OpenAI format: data holds one entry per image, each with the URL
 * to download it from. data is null when the reply has none.
 */
public class OpenAiImgRes {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
