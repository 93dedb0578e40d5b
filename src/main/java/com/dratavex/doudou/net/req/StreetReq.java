package com.dratavex.doudou.net.req;

/**
 * One page of the backend's map info for a level: page number and page size. Filled through the
 * setters, then encrypted into an AesReq.
 */
public class StreetReq {
    private String level;
    private int page;
    private int limit;

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
