/*
 * Holds a chat request body with the user name, a token limit, an array of prompt messages and a
 * fixed model name, each under a Gson JSON key.
 */
package com.dratavex.doudou.net.req;

import com.google.gson.annotations.SerializedName;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.bean.ChatTurboBean;

public class AnthAIReq {

    /**
     * Read from APPConfig each time a request is constructed, so it holds the user name current at
     * that moment.
     */
    @SerializedName("userId")
    String useId=APPConfig.getUserName();

    @SerializedName("max_tokens")
    private Integer maxTokens;

    @SerializedName("prompt")
    private ChatTurboBean[] chatTurboBeans;

    /**
     * No setter exists, so every instance sends this default model.
     */
    @SerializedName("model")
    private String model="claude-3-5-sonnet-20240620";
    public ChatTurboBean[] getChatTurboBeans() {
        return chatTurboBeans;
    }

    public Integer getMaxTokens() {
        return maxTokens;
    }

    public void setChatTurboBeans(ChatTurboBean[] chatTurboBeans) {
        this.chatTurboBeans = chatTurboBeans;
    }

    public void setMaxTokens(Integer maxTokens) {
        this.maxTokens = maxTokens;
    }



    public AnthAIReq(Integer maxTokens, ChatTurboBean[] chatTurboBeans) {
        this.maxTokens = maxTokens;
        this.chatTurboBeans = chatTurboBeans;
    }





}
