/*
 * Carries the fields of an order-creation request: a timestamp, a product id, a pay type and a
 * product type.
 */
package com.dratavex.doudou.net.req;

import com.dratavex.doudou.net.BaseReq;

public class CreatrOrderReq extends BaseReq {
    long currentTime;
    int productId;
    int payType;
    /**
     * Stays 0 unless the four-argument constructor or setProductType sets it.
     */
    int productType=0;

    /**
     * Widens the Integer to long; a null argument throws NullPointerException on unboxing. A plain
     * int argument picks the long overload instead, because widening wins over boxing.
     */
    public void setCurrentTime(Integer currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Boxes the int field, so it never returns null.
     */
    public Integer getProductId() {
        return productId;
    }

    /**
     * Unboxes its argument, so null throws NullPointerException; an int argument resolves to
     * setProductId(int) instead.
     */
    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public CreatrOrderReq(long currentTime, int productId, int payType) {
        this.currentTime = currentTime;
        this.productId = productId;
        this.payType = payType;
    }

    public CreatrOrderReq(long currentTime, int productId, int payType, int productType) {
        this.currentTime = currentTime;
        this.productId = productId;
        this.payType = payType;
        this.productType = productType;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getPayType() {
        return payType;
    }

    public int getProductType() {
        return productType;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
