/*
 * Request body wrapping one string, which is either passed in ready-made or built by serializing
 * any object to JSON with Gson and encoding it through Des3Util.
 */
package com.dratavex.doudou.net;

import com.google.gson.Gson;
import com.dratavex.doudou.utils.Des3Util;

public class AesReq {
    private String encryptStr;

    public AesReq(String encryptStr) {
        this.encryptStr = encryptStr;
    }

    public AesReq(Object object) {
        this.encryptStr = Des3Util.encode(new Gson().toJson(object));
    }

    public String getEncryptStr() {
        return encryptStr;
    }

    public void setEncryptStr(String encryptStr) {
        this.encryptStr = encryptStr;
    }
}
