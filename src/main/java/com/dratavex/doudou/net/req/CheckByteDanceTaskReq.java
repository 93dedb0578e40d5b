package com.dratavex.doudou.net.req;

import com.google.gson.annotations.SerializedName;

/**
 * appid, token and cluster keep these literal values unless they are set before the body is sent.
 */
public class CheckByteDanceTaskReq {
    @SerializedName("appid")
    private String appid="YOUR_APP_ID";
    @SerializedName("token")
    private String token="YOUR_ACCESS_TOKEN";
    @SerializedName("cluster")
    private String cluster="volc_auc_common";
    @SerializedName("id")
    private String id;

    /**
     * id is the only value the constructor sets.
     */
    public CheckByteDanceTaskReq( String id) {
        this.id = id;
    }

    public String getAppid() {
        return appid;
    }

    public String getCluster() {
        return cluster;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
