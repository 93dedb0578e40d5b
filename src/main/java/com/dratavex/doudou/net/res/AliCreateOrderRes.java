/*
 * Response for order creation. orderStr carries the created order as one string, and currentTime
 * is a nullable Integer.
 */
package com.dratavex.doudou.net.res;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole result be written with Java serialization; both of its
 * fields are Serializable types.
 */
public class AliCreateOrderRes implements Serializable {

    @SerializedName("currentTime")
    private Integer currentTime;
    @SerializedName("orderStr")
    private String orderStr;


    public Integer getCurrentTime() {
        return currentTime;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setCurrentTime(Integer currentTime) {
        this.currentTime = currentTime;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
}
