package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Credentials of the ByteDance file speech-to-text service, parsed from the "other" JSON of the
 * "volcano" SDK item. Keys missing from that JSON leave their field null.
 */
public class BytedanceToTextConfig {
    @SerializedName("appid")
    private String appid;
    @SerializedName("token")
    private String token;
    @SerializedName("cluster")
    private String cluster;

    public String getAppid() {
        return appid;
    }

    public String getCluster() {
        return cluster;
    }

    public String getToken() {
        return token;
    }
}
