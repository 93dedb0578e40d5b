/*
 * Lists credentials for several external services. Each ItemsDTO carries a name, appid, secret,
 * token and a free-form other field, and currentTime comes with the list. The list offers no
 * lookup by key, so a caller must scan items to find the entry it needs. An absent items key
 * leaves the list null.
 */
package com.dratavex.doudou.net.res;

import java.util.List;

public class ThirdSdkRes {
    private Integer currentTime;
    private List<ItemsDTO> items;

    public Integer getCurrentTime() {
        return currentTime;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setCurrentTime(Integer currentTime) {
        this.currentTime = currentTime;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    /**
     * The fields are protected rather than private, so subclasses, and classes in this package,
     * can read them directly. All five are Strings and stay null when their keys are absent.
     */
    public static class ItemsDTO {
        protected String appid;
        protected String name;
        protected String other;
        protected String secret;
        protected String token;

        public String getAppid() {
            return appid;
        }

        public String getName() {
            return name;
        }

        public String getOther() {
            return other;
        }

        public String getSecret() {
            return secret;
        }

        public String getToken() {
            return token;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
