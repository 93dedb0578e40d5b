package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's reply to getBaiduToken once decrypted: the access token for Baidu's content
 * censor.
 */
public class BaiduTokenBean {
    @SerializedName("contentToken")
    private String contentToken;

    public String getContentToken() {
        return contentToken;
    }
}
