/*
 * Carries a password-reset request: the phone number, the new password entered twice and a
 * creation timestamp.
 */
package com.dratavex.doudou.net.req;

import com.dratavex.doudou.net.BaseReq;

public class ForgetPasswordReq extends BaseReq {
    /**
     * Set to the epoch-millisecond time at construction, so it records when the request was built,
     * not when it is sent, unless setCurrentTime replaces it.
     */
    private long  currentTime=System.currentTimeMillis();
    String firstPassword;
    String phone;
    String secondPassword;

    /**
     * Takes phone first, unlike the field order; both passwords are stored as given, without
     * comparing them.
     */
    public ForgetPasswordReq(String phone, String firstPassword, String secondPassword) {
        this.firstPassword = firstPassword;
        this.phone = phone;
        this.secondPassword = secondPassword;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getFirstPassword() {
        return firstPassword;
    }

    public String getPhone() {
        return phone;
    }

    public String getSecondPassword() {
        return secondPassword;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setFirstPassword(String firstPassword) {
        this.firstPassword = firstPassword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSecondPassword(String secondPassword) {
        this.secondPassword = secondPassword;
    }
}
