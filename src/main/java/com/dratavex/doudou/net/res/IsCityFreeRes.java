/*
 * Wraps one configAddress object from the reply. Its five fields are all Strings, including
 * isCharge, and no @SerializedName is used. A field-name-based mapper such as Gson therefore needs
 * JSON keys that equal the Java names exactly, and renaming a field changes its key.
 */
package com.dratavex.doudou.net.res;

public class IsCityFreeRes {

    private ConfigAddressBean configAddress;

    public ConfigAddressBean getConfigAddress() {
        return configAddress;
    }

    public void setConfigAddress(ConfigAddressBean configAddress) {
        this.configAddress = configAddress;
    }

    /**
     * isCharge and id are text rather than numbers or booleans, so callers compare their string
     * values. An absent key leaves the field null.
     */
    public static class ConfigAddressBean {
        private String id;
        private String address;
        private String isCharge;
        private String appPackage;
        private String appMarket;

        public String getAddress() {
            return address;
        }

        public String getAppMarket() {
            return appMarket;
        }

        public String getAppPackage() {
            return appPackage;
        }

        public String getId() {
            return id;
        }

        public String getIsCharge() {
            return isCharge;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppMarket(String appMarket) {
            this.appMarket = appMarket;
        }

        public void setAppPackage(String appPackage) {
            this.appPackage = appPackage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCharge(String isCharge) {
            this.isCharge = isCharge;
        }
    }
}
