/*
 * Response model for image generation. The JSON artifacts array maps to a list of ArtifactsBean,
 * each holding one result as base64 text together with its finish reason and seed.
 */
package com.dratavex.doudou.net.res;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiImgByStabilityRes {
    @SerializedName("artifacts")
    private List<ArtifactsBean> artifacts;

    public List<ArtifactsBean> getArtifacts() {
        return artifacts;
    }

    public void setArtifacts(List<ArtifactsBean> artifacts) {
        this.artifacts = artifacts;
    }

    /**
     * One generated item. base64 holds encoded text that the caller must decode before use, and
     * finishReason is kept as free text.
     */
    public static class ArtifactsBean {
        @SerializedName("base64")
        private String base64;
        @SerializedName("finishReason")
        private String finishReason;
        /**
         * Declared as long, so seeds beyond the int range deserialize without overflow. A missing
         * seed reads as 0.
         */
        @SerializedName("seed")
        private long seed;

        public String getBase64() {
            return base64;
        }

        public String getFinishReason() {
            return finishReason;
        }

        public long getSeed() {
            return seed;
        }

        public void setBase64(String base64) {
            this.base64 = base64;
        }

        public void setFinishReason(String finishReason) {
            this.finishReason = finishReason;
        }

        public void setSeed(long seed) {
            this.seed = seed;
        }
    }
}
