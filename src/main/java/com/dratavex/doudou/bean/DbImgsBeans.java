/*
 * Pairs a list of ImgChatBean objects with an optional context id. The id is null until set, in
 * the same shape as the text-chat holder.
 */
package com.dratavex.doudou.bean;

import java.util.List;

public class DbImgsBeans {
    public List<ImgChatBean> getChatBeans() {
        return chatBeans;
    }

    public String getXfContextId() {
        return xfContextId;
    }

    public void setChatBeans(List<ImgChatBean> chatBeans) {
        this.chatBeans = chatBeans;
    }

    public void setXfContextId(String xfContextId) {
        this.xfContextId = xfContextId;
    }

    private List<ImgChatBean> chatBeans;
    private String xfContextId;
    /**
     * Keeps the given list reference without copying it, and leaves the context id null.
     */
    public DbImgsBeans(List<ImgChatBean> beans){
        chatBeans=beans;
        xfContextId=null;
    }
}
