package com.dratavex.doudou.net.res;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the ByteDance file speech-to-text submit. On acceptance resp.code is 1000 and resp.id
 * is the task id to poll; a rejected request may come back without resp, with only a top-level
 * code and message.
 */
public class SubByteDanceRes {
    @SerializedName("resp")
    private RespBean resp;
    /**
     * Boxed: null when the reply has no top-level code.
     */
    @SerializedName("code")
    private Integer code;

    public RespBean getResp() {
        return resp;
    }

    public Integer getCode() {
        return code;
    }

    public static class RespBean {
        @SerializedName("id")
        private String id;
        /**
         * 0 when absent, which never equals the success code 1000.
         */
        @SerializedName("code")
        private int code;
        @SerializedName("message")
        private String message;

        public String getId() {
            return id;
        }

        public int getCode() {
            return code;
        }
    }
}
