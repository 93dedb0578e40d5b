/*
 * Holds a chat request body whose prompt is an array of ChatImgBean messages, along with a token
 * limit and the current user name under the userId key.
 */
package com.dratavex.doudou.net.req;

import com.google.gson.annotations.SerializedName;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.bean.ChatImgBean;
import com.dratavex.doudou.net.BaseReq;

import java.io.Serializable;

public class ChatGPTImgReq extends BaseReq implements Serializable {

    /**
     * Evaluated through APPConfig.getUserName() when the request is constructed, not when it is
     * sent.
     */
    @SerializedName("userId")
    String useId=APPConfig.getUserName();
    @SerializedName("max_tokens")
    private Integer maxTokens;

    @SerializedName("prompt")
    private ChatImgBean[] chatTurboBeans;

    public ChatImgBean[] getChatTurboBeans() {
        return chatTurboBeans;
    }

    public Integer getMaxTokens() {
        return maxTokens;
    }

    public void setChatTurboBeans(ChatImgBean[] chatTurboBeans) {
        this.chatTurboBeans = chatTurboBeans;
    }

    public void setMaxTokens(Integer maxTokens) {
        this.maxTokens = maxTokens;
    }



    /**
     * Stores the caller's array without copying it.
     */
    public ChatGPTImgReq(Integer maxTokens, ChatImgBean[] chatTurboBeans) {
        this.maxTokens = maxTokens;
        this.chatTurboBeans = chatTurboBeans;
    }





}
