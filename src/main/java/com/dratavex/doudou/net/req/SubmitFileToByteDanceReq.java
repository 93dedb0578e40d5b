/*
 * Builds the JSON body for submitting an audio file by URL. Gson writes four nested objects under
 * the keys user, audio, additions and app. The caller supplies the user, audio and additions
 * parts. The constructor fills the app part from the speech-to-text settings returned by
 * APPConfig.getBytedanceToTextConfig(), so those settings must be available before a request is
 * created.
 */
package com.dratavex.doudou.net.req;

import com.google.gson.annotations.SerializedName;
import com.dratavex.doudou.APPConfig;

public class SubmitFileToByteDanceReq {
    @SerializedName("user")
    private UserCardBean user ;
    @SerializedName("audio")
    private AudioCardBean audio ;
    @SerializedName("additions")
    private AdditionsCardBean additions ;
    @SerializedName("app")
    private AppCardBean app ;

    public SubmitFileToByteDanceReq(UserCardBean user, AudioCardBean
            audio, AdditionsCardBean additions) {
        this.user = user;
        this.audio = audio;
        this.additions = additions;
        // Created here rather than passed in, so each request takes the appid, token and cluster
        // the config holds when the constructor runs. setApp can replace this object later, before
        // serialization.
        this.app = new AppCardBean();
    }


    public AdditionsCardBean getAdditions() {
        return additions;
    }

    public AppCardBean getApp() {
        return app;
    }

    public AudioCardBean getAudio() {
        return audio;
    }

    public UserCardBean getUser() {
        return user;
    }

    public void setAdditions(AdditionsCardBean additions) {
        this.additions = additions;
    }

    public void setApp(AppCardBean app) {
        this.app = app;
    }

    public void setAudio(AudioCardBean audio) {
        this.audio = audio;
    }

    public void setUser(UserCardBean user) {
        this.user = user;
    }

    /**
     * Holds only the uid and has no getters, so Gson reads the value directly from the annotated
     * field.
     */
    public static class UserCardBean {
        @SerializedName("uid")
        private String uid;

        public UserCardBean(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Format and url are both plain strings written under the JSON keys format and url. Nothing
     * here checks that they agree with each other.
     */
    public static class AudioCardBean {
        @SerializedName("format")
        private String format;
        @SerializedName("url")
        private String url;

        public AudioCardBean(String format, String url) {
            this.format = format;
            this.url = url;
        }



    }

    public static class AdditionsCardBean {
        /**
         * Both switches are typed as String, so Gson writes them as quoted JSON strings rather
         * than booleans. The caller decides the exact text that is sent.
         */
        @SerializedName("use_itn")
        private String useItn;
        @SerializedName("with_speaker_info")
        private String withSpeakerInfo;

        public AdditionsCardBean(String useItn, String withSpeakerInfo) {
            this.useItn = useItn;
            this.withSpeakerInfo = withSpeakerInfo;
        }



    }

    /**
     * The three field initializers run for every new instance and query the config once per field.
     * The setters let a caller override any of the values before the request is serialized.
     */
    public static class AppCardBean {
        @SerializedName("appid")
        private String appid = APPConfig.getBytedanceToTextConfig().getAppid();
        @SerializedName("token")
        private String token = APPConfig.getBytedanceToTextConfig().getToken();
        @SerializedName("cluster")
        private String cluster = APPConfig.getBytedanceToTextConfig().getCluster();

        public String getAppid() {
            return appid;
        }

        public String getCluster() {
            return cluster;
        }

        public String getToken() {
            return token;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
