package com.dratavex.doudou.bean;

/**
 * One text-to-speech voice in the picker: its display name, the voice code sent to the backend
 * and a short description.
 */
public class VoiceBean {
    private String name;
    private String code;
    private String des;

    public VoiceBean(String name, String code, String des) {
        this.name = name;
        this.code = code;
        this.des = des;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }
}
