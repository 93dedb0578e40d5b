/*
 * Wraps a single AiImgByStabilityReq under the field name req.
 */
package com.dratavex.doudou.net.req;

public class StabilityReq {

    AiImgByStabilityReq req;
    public StabilityReq(AiImgByStabilityReq req) {
        this.req=req;
    }

}
