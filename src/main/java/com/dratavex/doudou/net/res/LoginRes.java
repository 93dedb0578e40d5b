/*
 * Carries the login reply. It holds the same ten configuration values as ConfigRes plus the user
 * profile (nickname, phone, headUrl, password, type), an encrypted string, purchase data (buyer,
 * endDate) and a nested access token. The fields are package-private and exposed through public
 * getters and setters. The initializer defaults apply to any key the reply omits, because the
 * class is built through its implicit no-arg constructor.
 */
package com.dratavex.doudou.net.res;

public class LoginRes {
    /**
     * Boxed fields without a default, such as alipayOpen, isPay and wxOpen, stay null when
     * missing, so unboxing them into an int throws.
     */
    Integer alipayOpen;
    String appid;
    /**
     * With the defaults of 1, 0 and 0, chatType, isCityFree and isOpenXf are non-null unless the
     * JSON sends an explicit null or a setter passes null.
     */
    Integer chatType = 1;
    Integer currentTime;
    Integer examineStatus;
    String headUrl;
    Integer isBrandFree;
    Integer isCityFree = 0;
    Integer isOpenXf = 0;
    Integer isPay;
    String nickname;
    String phone;
    Integer type;
    Integer wxOpen;
    String password;
    String encryptStr;
    AccessTokenVODTO accessTokenVO;
    /**
     * buyer and endDate are primitives, so a missing key yields 0 rather than null. endDate is a
     * long, so it can hold values beyond the int range.
     */
    int buyer;
    long endDate;
    /**
     * Fallback text, the Chinese word for unknown, which stays in place when the reply carries no
     * ipAddress.
     */
    String ipAddress = "未知";

    public AccessTokenVODTO getAccessTokenVO() {
        return accessTokenVO;
    }

    public Integer getAlipayOpen() {
        return alipayOpen;
    }

    public String getAppid() {
        return appid;
    }

    public int getBuyer() {
        return buyer;
    }

    public Integer getChatType() {
        return chatType;
    }

    public Integer getCurrentTime() {
        return currentTime;
    }

    public String getEncryptStr() {
        return encryptStr;
    }

    public long getEndDate() {
        return endDate;
    }

    public Integer getExamineStatus() {
        return examineStatus;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIpAddress() {
        return ipAddress;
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

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getType() {
        return type;
    }

    public Integer getWxOpen() {
        return wxOpen;
    }

    public void setAccessTokenVO(AccessTokenVODTO accessTokenVO) {
        this.accessTokenVO = accessTokenVO;
    }

    public void setAlipayOpen(Integer alipayOpen) {
        this.alipayOpen = alipayOpen;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setBuyer(int buyer) {
        this.buyer = buyer;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    public void setCurrentTime(Integer currentTime) {
        this.currentTime = currentTime;
    }

    public void setEncryptStr(String encryptStr) {
        this.encryptStr = encryptStr;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setExamineStatus(Integer examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setWxOpen(Integer wxOpen) {
        this.wxOpen = wxOpen;
    }

    /**
     * Token record nested under accessTokenVO. expiredAt is a String, so any expiry check must
     * parse it first, and id is a nullable Integer.
     */
    public static class AccessTokenVODTO {

        String expiredAt;
        Integer id;
        String token;

        public String getExpiredAt() {
            return expiredAt;
        }

        public Integer getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public void setExpiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
