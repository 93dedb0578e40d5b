/*
 * Carries a login request with a phone number, a password and a creation timestamp.
 */
package com.dratavex.doudou.net.req;

import com.dratavex.doudou.net.BaseReq;

public class LoginReq extends BaseReq {
    /**
     * Captured in epoch milliseconds when the object is built; a request reused later keeps its
     * original time unless setCurrentTime is called.
     */
    private long currentTime = System.currentTimeMillis();
    private String password;
    private String phone;

    public LoginReq(String phone, String password) {
        this.password = password;
        this.phone = phone;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
