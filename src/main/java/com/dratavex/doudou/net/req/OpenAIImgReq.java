package com.dratavex.doudou.net.req;

/**
 * Image generation request: the prompt and the image size, e.g. "1024x1024". No annotation, so
 * the field names are the keys sent.
 */
public class OpenAIImgReq {
    private String prompt;
    private String size;

    public OpenAIImgReq(String prompt, String size) {
        this.prompt = prompt;
        this.size = size;
    }
}
