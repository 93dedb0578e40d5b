/*
 * Holds a chat request body with messages under the messages key, a fixed model, streaming turned
 * off and temperature 0.
 */
package com.dratavex.doudou.net.req;

import com.google.gson.annotations.SerializedName;
import com.dratavex.doudou.bean.ChatTurboBean;
import com.dratavex.doudou.net.BaseReq;

import java.io.Serializable;

public class MskAIReq extends BaseReq implements Serializable {


    @SerializedName("messages")
    private ChatTurboBean[] chatTurboBeans;

    /**
     * model, stream and temperature have no setters, so only the messages differ between
     * instances.
     */
    @SerializedName("model")
    private String  model ="grok-beta";
    @SerializedName("stream")
    boolean stream = false;

    @SerializedName("temperature")
    private Integer temperature=0;

    public ChatTurboBean[] getChatTurboBeans() {
        return chatTurboBeans;
    }


    public void setChatTurboBeans(ChatTurboBean[] chatTurboBeans) {
        this.chatTurboBeans = chatTurboBeans;
    }




    public MskAIReq(ChatTurboBean[] chatTurboBeans) {
        this.chatTurboBeans = chatTurboBeans;
    }





}
