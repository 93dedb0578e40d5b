package com.dratavex.doudou.bean;

/**
 * One row of the image chat: type 0 is the user's prompt, type 1 a generated image given by its
 * path (the message is then usually empty). Saved with Gson inside DbImgsBeans.
 */
public class ImgChatBean {
    private int type;
    private String msg;
    private String imgPath;

    public ImgChatBean(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public ImgChatBean(int type, String msg, String imgPath) {
        this.type = type;
        this.msg = msg;
        this.imgPath = imgPath;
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

    public String getImgPath() {
        return imgPath;
    }
}
