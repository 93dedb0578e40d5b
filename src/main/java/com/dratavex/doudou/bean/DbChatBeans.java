/*
 * Holds a list of ChatBean objects together with an optional context id that starts out null.
 */
package com.dratavex.doudou.bean;

import java.util.List;

public class DbChatBeans {
    public List<ChatBean> getChatBeans() {
        return chatBeans;
    }

    public String getXfContextId() {
        return xfContextId;
    }

    public void setChatBeans(List<ChatBean> chatBeans) {
        this.chatBeans = chatBeans;
    }

    public void setXfContextId(String xfContextId) {
        this.xfContextId = xfContextId;
    }

    private List<ChatBean> chatBeans;
    private String xfContextId;
    /**
     * Stores the caller's list reference directly. The context id stays null until setXfContextId
     * is called.
     */
    public DbChatBeans(List<ChatBean> beans){
        chatBeans=beans;
        xfContextId=null;
    }
}
