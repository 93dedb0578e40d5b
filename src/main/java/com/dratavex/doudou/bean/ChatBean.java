package com.dratavex.doudou.bean;

/**
 * One row of the chat list: type 0 is the user's message, type 1 the AI's reply. A user message
 * may carry image URLs or paths. Saved with Gson inside DbChatBeans, so the field names are the
 * stored keys.
 */
public class ChatBean {
    private int type;
    private String msg;
    private String[] imgs;
    /**
     * True once the typing animation of this reply has been started (or is not wanted), so a
     * rebind shows the final text at once.
     */
    private boolean setHandlerAni;

    public ChatBean(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public ChatBean(int type, String msg, boolean setHandlerAni) {
        this.type = type;
        this.msg = msg;
        this.setHandlerAni = setHandlerAni;
    }

    public ChatBean(int type, String msg, String[] imgs) {
        this.type = type;
        this.msg = msg;
        this.imgs = imgs;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String[] getImgs() {
        return imgs;
    }

    public boolean isSetHandlerAni() {
        return setHandlerAni;
    }

    public void setSetHandlerAni(boolean setHandlerAni) {
        this.setHandlerAni = setHandlerAni;
    }
}
