/*
 * Gson model of a chat-completion response: id, model, creation time, fingerprint, a list of
 * choices and token usage. getAnswerString pulls the reply text from the first choice and falls
 * back to an empty string when that path cannot be followed. ChoicesDTO has no accessors, so its
 * fields are filled only by Gson and read directly by getAnswerString. Every scalar is boxed, so
 * any missing key leaves null.
 */
package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MskAiBean {

    public List<ChoicesDTO> getChoices() {
        return choices;
    }

    /**
     * Boxed Integer, null when the key is absent.
     */
    public Integer getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getObject() {
        return object;
    }

    public String getSystemFingerprint() {
        return systemFingerprint;
    }

    public UsageDTO getUsage() {
        return usage;
    }

    public void setChoices(List<ChoicesDTO> choices) {
        this.choices = choices;
    }

    public void setCreated(Integer created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setSystemFingerprint(String systemFingerprint) {
        this.systemFingerprint = systemFingerprint;
    }

    public void setUsage(UsageDTO usage) {
        this.usage = usage;
    }

    /**
     * Reads choices[0].message.content. A null choices list, an empty list or a null message
     * throws inside the try. The exception is printed, and "" is returned. If the message exists
     * but its content is null, nothing throws, and the result is null rather than "". For example,
     * {"choices":[]} gives "", and {"choices":[{"message":{}}]} gives null. Later choices are
     * ignored.
     */
    public String getAnswerString() {
        String content="";
        try {
            content = this.getChoices().get(0).message.content;
        }catch (Exception e){
            e.printStackTrace();
        }
        return content;
    }

    @SerializedName("choices")
    private List<ChoicesDTO> choices;
    @SerializedName("created")
    private Integer created;
    @SerializedName("id")
    private String id;
    @SerializedName("model")
    private String model;
    @SerializedName("object")
    private String object;
    /**
     * The JSON key is system_fingerprint.
     */
    @SerializedName("system_fingerprint")
    private String systemFingerprint;
    @SerializedName("usage")
    private UsageDTO usage;

    /**
     * Token counts, all boxed. Each is null when the response omits it.
     */
    public static class UsageDTO {
        public Integer getCompletionTokens() {
            return completionTokens;
        }

        public Integer getPromptTokens() {
            return promptTokens;
        }

        public PromptTokensDetailsDTO getPromptTokensDetails() {
            return promptTokensDetails;
        }

        public Integer getTotalTokens() {
            return totalTokens;
        }

        public void setCompletionTokens(Integer completionTokens) {
            this.completionTokens = completionTokens;
        }

        public void setPromptTokens(Integer promptTokens) {
            this.promptTokens = promptTokens;
        }

        public void setPromptTokensDetails(PromptTokensDetailsDTO promptTokensDetails) {
            this.promptTokensDetails = promptTokensDetails;
        }

        public void setTotalTokens(Integer totalTokens) {
            this.totalTokens = totalTokens;
        }

        @SerializedName("completion_tokens")
        private Integer completionTokens;
        @SerializedName("prompt_tokens")
        private Integer promptTokens;
        /**
         * Nested breakdown. It is null when the key is absent, and the getters then have nothing
         * to read.
         */
        @SerializedName("prompt_tokens_details")
        private PromptTokensDetailsDTO promptTokensDetails;
        @SerializedName("total_tokens")
        private Integer totalTokens;

        /**
         * Per-kind token counts: audio, cached, image and text. Each is null when omitted.
         */
        public static class PromptTokensDetailsDTO {
            public Integer getAudioTokens() {
                return audioTokens;
            }

            public Integer getCachedTokens() {
                return cachedTokens;
            }

            public Integer getImageTokens() {
                return imageTokens;
            }

            public Integer getTextTokens() {
                return textTokens;
            }

            public void setAudioTokens(Integer audioTokens) {
                this.audioTokens = audioTokens;
            }

            public void setCachedTokens(Integer cachedTokens) {
                this.cachedTokens = cachedTokens;
            }

            public void setImageTokens(Integer imageTokens) {
                this.imageTokens = imageTokens;
            }

            public void setTextTokens(Integer textTokens) {
                this.textTokens = textTokens;
            }

            @SerializedName("audio_tokens")
            private Integer audioTokens;
            @SerializedName("cached_tokens")
            private Integer cachedTokens;
            @SerializedName("image_tokens")
            private Integer imageTokens;
            @SerializedName("text_tokens")
            private Integer textTokens;
        }
    }

    /**
     * Has no getters or setters. The private fields are reachable from getAnswerString because
     * nested classes share access with their enclosing class.
     */
    public static class ChoicesDTO {
        @SerializedName("finish_reason")
        private String finishReason;
        @SerializedName("index")
        private Integer index;
        @SerializedName("message")
        private MessageDTO message;

        /**
         * refusal is typed Object, so Gson fills it with whatever JSON value appears: null, a
         * String, a number or a map.
         */
        public static class MessageDTO {
            public String getContent() {
                return content;
            }

            public Object getRefusal() {
                return refusal;
            }

            public String getRole() {
                return role;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setRefusal(Object refusal) {
                this.refusal = refusal;
            }

            public void setRole(String role) {
                this.role = role;
            }

            @SerializedName("content")
            private String content;
            @SerializedName("refusal")
            private Object refusal;
            @SerializedName("role")
            private String role;
        }
    }
}
