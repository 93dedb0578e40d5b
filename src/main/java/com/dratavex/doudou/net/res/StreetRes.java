/*
 * Pairs an int total, which is 0 when absent, with a list of MapInfo entries. The two are set
 * independently, so data.size() need not equal total.
 */
package com.dratavex.doudou.net.res;

import com.dratavex.doudou.bean.MapInfo;

import java.util.List;

public class StreetRes {
    int total ;
    List<MapInfo> data ;

    public List<MapInfo> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<MapInfo> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
