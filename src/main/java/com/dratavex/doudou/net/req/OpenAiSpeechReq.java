/*
 * Holds text to speak and a voice name that defaults to "nova"; its fields have no accessors.
 */
package com.dratavex.doudou.net.req;

public class OpenAiSpeechReq {

    private String input;
    private String userId;

    private String voice="nova";
    public OpenAiSpeechReq(String input) {
        this.input = input;
    }
    public OpenAiSpeechReq(String input,String voice) {
        this.input = input;
        this.voice=voice;
    }
}
