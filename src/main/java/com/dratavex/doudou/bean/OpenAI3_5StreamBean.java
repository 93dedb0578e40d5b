package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one chunk of a streamed chat completion (OpenAI format): each choice carries a
 * delta with the next piece of text and, on the last chunk, the finish reason.
 */
public class OpenAI3_5StreamBean {
    @SerializedName("choices")
    private List<ChoicesBean> choices;

    public List<ChoicesBean> getChoices() {
        return choices;
    }

    public static class ChoicesBean {
        @SerializedName("delta")
        private DeltaBean delta;
        @SerializedName("finish_reason")
        private String finishReason;

        public DeltaBean getDelta() {
            return delta;
        }

        /**
         * The stream sends null here on every chunk but the last; that reads as "", so callers
         * can compare it with equals.
         */
        public String getFinishReason() {
            return finishReason == null ? "" : finishReason;
        }
    }

    public static class DeltaBean {
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }
    }
}
