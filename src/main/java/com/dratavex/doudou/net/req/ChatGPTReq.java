/*
 * Holds a chat request body with an array of ChatTurboBean messages under the prompt key and a
 * token limit.
 */
package com.dratavex.doudou.net.req;

import com.google.gson.annotations.SerializedName;
import com.dratavex.doudou.App;
import com.dratavex.doudou.bean.ChatTurboBean;
import com.dratavex.doudou.net.BaseReq;

import java.io.Serializable;

public class ChatGPTReq extends BaseReq implements Serializable {

    /**
     * Takes its userId from App.RANDOM_UUID instead of the user name that AnthAIReq and
     * ChatGPTImgReq send.
     */
    @SerializedName("userId")
    String useId= App.RANDOM_UUID;
    @SerializedName("max_tokens")
    private Integer maxTokens;

    @SerializedName("prompt")
    private ChatTurboBean[] chatTurboBeans;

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



    /**
     * Stores the caller's array as is, so later changes to that array alter this request.
     */
    public ChatGPTReq(Integer maxTokens, ChatTurboBean[] chatTurboBeans) {
        this.maxTokens = maxTokens;
        this.chatTurboBeans = chatTurboBeans;
    }





}
