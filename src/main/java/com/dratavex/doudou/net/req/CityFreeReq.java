package com.dratavex.doudou.net.req;

import com.dratavex.doudou.net.BaseReq;

/**
 * Asks the backend whether an address is a free city. Sent as plain JSON (not encrypted); the
 * BaseReq fields carry the app package and market that the reply's config address is matched on.
 */
public class CityFreeReq extends BaseReq {
    private String address;

    public CityFreeReq(String address) {
        this.address = address;
    }
}
