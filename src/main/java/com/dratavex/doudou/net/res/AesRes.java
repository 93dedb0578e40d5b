/*
 * Response holder for a single encrypted string, filled by deserialization or by the setter.
 */
package com.dratavex.doudou.net.res;

public class AesRes {
    private String encryptStr;

    public String getEncryptStr() {
        return encryptStr;
    }

    public void setEncryptStr(String encryptStr) {
        this.encryptStr = encryptStr;
    }
}
