package com.dratavex.doudou.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One chat-completion turn: a role ("user", "assistant" or "system") and its text. Requests send
 * arrays of these, written by Gson under the keys below.
 */
public class ChatTurboBean implements Serializable {
    @SerializedName("role")
    private String role;
    @SerializedName("content")
    private String content;

    public ChatTurboBean(String role, String content) {
        this.role = role;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * "role: content"; a multi-turn context given to the Xf model as text is built from this.
     */
    @Override
    public String toString() {
        return role + ": " + content;
    }
}
