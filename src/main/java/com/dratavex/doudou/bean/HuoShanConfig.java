/*
 * Gson-mapped settings for the speech-recognition service: address, URI, cluster, app id and
 * token, each a plain string that stays null when its key is absent.
 */
package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

public class HuoShanConfig {
    public String getAppid() {
        return appid;
    }

    public String getAsrAddress() {
        return asrAddress;
    }

    public String getAsrCluster() {
        return asrCluster;
    }

    public String getAsrUri() {
        return asrUri;
    }

    public String getToken() {
        return token;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAsrAddress(String asrAddress) {
        this.asrAddress = asrAddress;
    }

    public void setAsrCluster(String asrCluster) {
        this.asrCluster = asrCluster;
    }

    public void setAsrUri(String asrUri) {
        this.asrUri = asrUri;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The JSON uses snake_case keys (asr_address, asr_uri, asr_cluster), while appid and token
     * match their field names directly.
     */
    @SerializedName("asr_address")
    private String asrAddress;
    @SerializedName("asr_uri")
    private String asrUri;
    @SerializedName("asr_cluster")
    private String asrCluster;
    @SerializedName("appid")
    private String appid;
    @SerializedName("token")
    private String token;
}
