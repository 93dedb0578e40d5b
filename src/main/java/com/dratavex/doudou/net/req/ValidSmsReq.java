/*
 * Request body that pairs a phone number with the code to check against it. Both values are set
 * only by the constructor.
 */
package com.dratavex.doudou.net.req;

public class ValidSmsReq {
    private String phone ;
    private String code ;


    public ValidSmsReq(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
