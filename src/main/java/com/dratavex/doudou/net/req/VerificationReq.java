package com.dratavex.doudou.net.req;

/**
 * Asks the backend to send a verification code to a phone. Like SendSmsReq it holds only the
 * phone number and is sent unencrypted.
 */
public class VerificationReq {

    private String phone;


    public VerificationReq(String phone) {
        this.phone = phone;
    }
}
