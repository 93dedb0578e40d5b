/*
 * Holds three message strings set once by the constructor; getMsg0, getMsg1 and getMsg2 return the
 * first, second and third in that order.
 */
package com.dratavex.doudou.bean;

public class VipDesBean {
    private String firstMsg;
    private String secondMsg;
    private String thirdMsg;

    public VipDesBean(String firstMsg, String secondMsg, String thirdMsg) {
        this.firstMsg = firstMsg;
        this.secondMsg = secondMsg;
        this.thirdMsg = thirdMsg;
    }

    public String getMsg0() {
        return firstMsg;
    }

    public String getMsg1() {
        return secondMsg;
    }

    public String getMsg2() {
        return thirdMsg;
    }
}
