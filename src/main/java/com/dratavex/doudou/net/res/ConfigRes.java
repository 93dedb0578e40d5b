/*
 * Holds the app configuration reply: ten values under matching JSON keys, all of them Integer
 * flags or codes except the String appid. Because the fields are boxed, any key missing from the
 * JSON leaves its field null, so callers that unbox into an int must guard against null. LoginRes
 * declares the same ten fields, some of them with defaults.
 */
package com.dratavex.doudou.net.res;

import com.google.gson.annotations.SerializedName;

public class ConfigRes {

    @SerializedName("alipayOpen")
    private Integer alipayOpen;
    @SerializedName("appid")
    private String appid;
    @SerializedName("chatType")
    private Integer chatType;
    @SerializedName("currentTime")
    private Integer currentTime;
    /**
     * Like every Integer here, examineStatus has no default value, so an absent key and an
     * explicit JSON null both leave it null.
     */
    @SerializedName("examineStatus")
    private Integer examineStatus;
    @SerializedName("isBrandFree")
    private Integer isBrandFree;
    @SerializedName("isCityFree")
    private Integer isCityFree;
    @SerializedName("isOpenXf")
    private Integer isOpenXf;
    @SerializedName("isPay")
    private Integer isPay;
    @SerializedName("wxOpen")
    private Integer wxOpen;

    public Integer getAlipayOpen() {
        return alipayOpen;
    }

    public String getAppid() {
        return appid;
    }

    public Integer getChatType() {
        return chatType;
    }

    public Integer getCurrentTime() {
        return currentTime;
    }

    public Integer getExamineStatus() {
        return examineStatus;
    }

    public Integer getIsBrandFree() {
        return isBrandFree;
    }

    public Integer getIsCityFree() {
        return isCityFree;
    }

    public Integer getIsOpenXf() {
        return isOpenXf;
    }

    public Integer getIsPay() {
        return isPay;
    }

    public Integer getWxOpen() {
        return wxOpen;
    }

    public void setAlipayOpen(Integer alipayOpen) {
        this.alipayOpen = alipayOpen;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    public void setCurrentTime(Integer currentTime) {
        this.currentTime = currentTime;
    }

    public void setExamineStatus(Integer examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setIsBrandFree(Integer isBrandFree) {
        this.isBrandFree = isBrandFree;
    }

    public void setIsCityFree(Integer isCityFree) {
        this.isCityFree = isCityFree;
    }

    public void setIsOpenXf(Integer isOpenXf) {
        this.isOpenXf = isOpenXf;
    }

    public void setIsPay(Integer isPay) {
        this.isPay = isPay;
    }

    public void setWxOpen(Integer wxOpen) {
        this.wxOpen = wxOpen;
    }
}
