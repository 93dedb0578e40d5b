package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a messages reply in the Anthropic format: the answer is the list of content
 * blocks, each with a type and, for "text" blocks, the text.
 */
public class AnthAIBean {

    /**
     * Joins the text of every "text" block in order. Gives "" when the reply has no content or no
     * text block, so callers can test it with TextUtils.isEmpty.
     */
    public String getAnswerString() {
        StringBuilder answer = new StringBuilder();
        if (content != null) {
            for (ContentDTO block : content) {
                if (block != null && "text".equals(block.type) && block.text != null) {
                    answer.append(block.text);
                }
            }
        }
        return answer.toString();
    }

    @SerializedName("content")
    private List<ContentDTO> content;

    public static class ContentDTO {
        @SerializedName("type")
        private String type;
        @SerializedName("text")
        private String text;
    }
}
