package com.dratavex.doudou.bean;

import com.dratavex.doudou.net.req.AiImgByStabilityReq;

/**
 * One row of the art-style picker: the style it selects and the preview image resource shown for
 * it.
 */
public class AiImageEffectBean {
    private AiImgByStabilityReq.ArtStyle artStyle;
    private int imgRes;

    public AiImageEffectBean(AiImgByStabilityReq.ArtStyle artStyle, int imgRes) {
        this.artStyle = artStyle;
        this.imgRes = imgRes;
    }

    public AiImgByStabilityReq.ArtStyle getArtStyle() {
        return artStyle;
    }

    public int getImgRes() {
        return imgRes;
    }
}
