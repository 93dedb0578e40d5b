package com.dratavex.doudou.net.res;

/**
 * Reply of a WeChat login for an account that still needs a phone bound (code 19999): the uuid
 * that the later bind request sends back.
 */
public class WxLoginRes {
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
