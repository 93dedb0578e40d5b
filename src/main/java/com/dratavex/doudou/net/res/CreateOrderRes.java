package com.dratavex.doudou.net.res;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A WeChat Pay order created by the backend: the fields a PayReq needs to open the payment in
 * WeChat. timestamp is in seconds; PayReq takes it as text.
 */
public class CreateOrderRes implements Serializable {

    @SerializedName("appId")
    private String appId;
    @SerializedName("partnerId")
    private String partnerId;
    @SerializedName("prepayId")
    private String prepayId;
    @SerializedName("packageValue")
    private String packageValue;
    @SerializedName("nonceStr")
    private String nonceStr;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("sign")
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
