/*
 * Request body that carries one usage amount, useTime, which is fixed in the constructor.
 */
package com.dratavex.doudou.net.req;

public class SubmitVoiceMoneyReq {
    private int useTime ;


    public SubmitVoiceMoneyReq(int useTime) {
        this.useTime = useTime;
    }
}
