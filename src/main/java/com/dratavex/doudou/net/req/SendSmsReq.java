/*
 * Carries only a phone number and has no accessors.
 */
package com.dratavex.doudou.net.req;

public class SendSmsReq {

    private String phone;


    public SendSmsReq(String phone) {
        this.phone = phone;
    }
}
