/*
 * Wraps a list of MapInfo entries under a data field.
 */
package com.dratavex.doudou.bean;

import java.util.List;

public class MapList {
    private List<MapInfo> data;

    public List<MapInfo> getData() {
        return data;
    }

    public void setData(List<MapInfo> data) {
        this.data = data;
    }
}
