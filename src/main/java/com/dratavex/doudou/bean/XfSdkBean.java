/*
 * Adds to a response item a typed view of its inherited other field: getOtherBean parses that JSON
 * string with Gson into the inner Other class, which holds domain, maxToken, url and imgSize.
 */
package com.dratavex.doudou.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.dratavex.doudou.net.res.ThirdSdkRes;

public class XfSdkBean extends ThirdSdkRes.ItemsDTO {

    private Other otherBean;

    /**
     * While other is non-empty, each call parses it again and overwrites otherBean, replacing
     * anything passed to setOtherBean; when other is null or empty, the stored value comes back
     * and may be null.
     */
    public Other getOtherBean() {
        if (!TextUtils.isEmpty(other)) {
            otherBean = new Gson().fromJson(other, Other.class);
        }
        return otherBean;
    }

    @Override
    public String toString() {
        // otherBean is printed as it stands, so it reads null until getOtherBean or setOtherBean
        // has filled it.
        return "XfSdkBean{" +
                "appid='" + appid + '\'' +
                ", name='" + name + '\'' +
                ", other='" + other + '\'' +
                ", secret='" + secret + '\'' +
                ", token='" + token + '\'' +
                ", otherBean=" + otherBean +
                '}';
    }

    public void setOtherBean(Other otherBean) {
        this.otherBean = otherBean;
    }

    public class Other {
        // 声明各字段信息
        @SerializedName("domain")
        private String domain;
        /**
         * Boxed Integer fields stay null when the JSON lacks the key, so check before unboxing.
         */
        @SerializedName("maxToken")
        private Integer maxToken;
        @SerializedName("url")
        private String url;

        @SerializedName("imgSize")
        private Integer imgSize;

        @Override
        public String toString() {
            return "Other{" +
                    "domain='" + domain + '\'' +
                    ", maxToken=" + maxToken +
                    ", url='" + url + '\'' +
                    ", imgSize=" + imgSize +
                    '}';
        }

        public String getDomain() {
            return domain;
        }

        public Integer getImgSize() {
            return imgSize;
        }

        public Integer getMaxToken() {
            return maxToken;
        }

        public String getUrl() {
            return url;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setImgSize(Integer imgSize) {
            this.imgSize = imgSize;
        }

        public void setMaxToken(Integer maxToken) {
            this.maxToken = maxToken;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
