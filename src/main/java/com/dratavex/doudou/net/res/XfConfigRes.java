/*
 * Holds the chat service settings (app id, key, secret, domain and maximum token count) and
 * derives the socket URL from the domain. The String fields start as empty strings rather than
 * null, so a reply that omits one of them still leaves a non-null value.
 */
package com.dratavex.doudou.net.res;

import com.google.gson.annotations.SerializedName;

public class XfConfigRes {
    @SerializedName("appId")
    private String appId = "";
    @SerializedName("appKey")
    private String appKey = "";
    @SerializedName("appSecret")
    private String appSecret = "";
    @SerializedName("currentTime")
    private Integer currentTime;
    @SerializedName("domain")
    private String domain = "";
    /**
     * maxToken is boxed and has no default, so it is null when the reply omits it.
     */
    @SerializedName("maxToken")
    private Integer maxToken;

    /**
     * Only an exact, case-sensitive match on "generalv2" selects the v2.1 chat endpoint. Any other
     * domain, including the empty default, gets the v1.1 endpoint.
     */
    public String getUrl() {
        return domain.equals("generalv2") ? "ws://spark-api.xf-yun.com/v2.1/chat" : "ws://spark-api.xf-yun.com/v1.1/chat";
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public Integer getCurrentTime() {
        return currentTime;
    }

    public String getDomain() {
        return domain;
    }

    public Integer getMaxToken() {
        return maxToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setCurrentTime(Integer currentTime) {
        this.currentTime = currentTime;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMaxToken(Integer maxToken) {
        this.maxToken = maxToken;
    }
}
