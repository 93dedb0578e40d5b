/*
 * Carries registration data through setters only; with no declared constructor, every field is
 * null until it is set.
 */
package com.dratavex.doudou.net.req;

public class RegisterReq {

    private String phone;
    private String password;
    private String headUrl;
    /**
     * An Integer holds at most 2147483647, which is enough for a count of seconds but not for
     * System.currentTimeMillis(); it can also be null.
     */
    private Integer currentTime;
    private String encryptStr;
    private String uuid;

    public Integer getCurrentTime() {
        return currentTime;
    }

    public String getEncryptStr() {
        return encryptStr;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Accepts null, unlike the primitive time fields in LoginReq and ForgetPasswordReq.
     */
    public void setCurrentTime(Integer currentTime) {
        this.currentTime = currentTime;
    }

    public void setEncryptStr(String encryptStr) {
        this.encryptStr = encryptStr;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
