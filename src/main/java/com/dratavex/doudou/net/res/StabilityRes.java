/*
 * Wraps an image-generation response object in a single res field, read through getRes().
 */
package com.dratavex.doudou.net.res;

public class StabilityRes {
    private AiImgByStabilityRes res ;

    public AiImgByStabilityRes getRes() {
        return res;
    }

    public void setRes(AiImgByStabilityRes res) {
        this.res = res;
    }
}
