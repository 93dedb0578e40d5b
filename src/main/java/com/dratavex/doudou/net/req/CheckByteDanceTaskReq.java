package com.dratavex.doudou.net.req;

import com.dratavex.doudou.APPConfig;
import com.google.gson.annotations.SerializedName;

/**
 * appid and token are read from the transcription config when the request is built, as
 * SubmitFileToByteDanceReq reads them; cluster keeps its literal value unless it is set.
 */
public class CheckByteDanceTaskReq {
    @SerializedName("appid")
    private String appid = APPConfig.getBytedanceToTextConfig().getAppid();
    @SerializedName("token")
    private String token = APPConfig.getBytedanceToTextConfig().getToken();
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
