package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a Baidu text-censor reply. conclusionType is the verdict: 1 compliant,
 * 2 non-compliant, 3 suspect, 4 review failed. An error reply (bad or expired access token)
 * carries error_code and error_msg instead of a verdict.
 */
public class BaiTextCensorBean {

    /**
     * Returns the verdict. A reply without one is an error reply, so this throws
     * IllegalStateException with Baidu's error code and message; callers catch it and retry with
     * a fresh token.
     */
    public int getConclusionType() {
        if (conclusionType == null) {
            throw new IllegalStateException("text censor error " + errorCode + ": " + errorMsg);
        }
        return conclusionType;
    }

    /**
     * Boxed, so an error reply leaves it null rather than 0.
     */
    @SerializedName("conclusionType")
    private Integer conclusionType;
    @SerializedName("error_code")
    private Integer errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
}
