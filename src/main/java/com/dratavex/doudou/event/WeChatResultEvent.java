/*
 * Mutable holder pairing an integer error code with a string code; both are set in the constructor
 * and can be read or replaced through getters and setters.
 */
package com.dratavex.doudou.event;

public class WeChatResultEvent {

    private int errCode;
    private String code;
    public WeChatResultEvent(int errCode, String code) {
        this.errCode = errCode;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
