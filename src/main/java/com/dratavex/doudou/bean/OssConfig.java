package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Tencent COS settings parsed from the "other" JSON of the "oss" SDK item: the permanent key pair,
 * the region and the bucket that uploads go to.
 */
public class OssConfig {
    @SerializedName("secretId")
    private String secretId;
    @SerializedName("secretKey")
    private String secretKey;
    @SerializedName("region")
    private String region;
    @SerializedName("bucket")
    private String bucket;

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
