package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a chat-completion reply in the OpenAI format; the answer is
 * choices[0].message.content.
 */
public class OpenAI3_5Bean {

    /**
     * Returns the first choice's message content, or "" when the reply has no choice, no message
     * or no content, so callers can run string checks on it directly.
     */
    public String getAnswerString() {
        if (choices == null || choices.isEmpty() || choices.get(0) == null
                || choices.get(0).message == null || choices.get(0).message.content == null) {
            return "";
        }
        return choices.get(0).message.content;
    }

    @SerializedName("choices")
    private List<ChoicesDTO> choices;

    public static class ChoicesDTO {
        @SerializedName("message")
        private MessageDTO message;
    }

    public static class MessageDTO {
        @SerializedName("content")
        private String content;
    }
}
