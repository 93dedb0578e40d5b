/*
 * Login request built from a code. It also carries a creation-time stamp from
 * System.currentTimeMillis() and extends BaseReq.
 */
package com.dratavex.doudou.net.req;

import com.dratavex.doudou.net.BaseReq;

public class WxLoginReq extends BaseReq {
    private long currentTime = System.currentTimeMillis();
    private String code ;

    public WxLoginReq(String code) {
        this.code = code;
    }


}
