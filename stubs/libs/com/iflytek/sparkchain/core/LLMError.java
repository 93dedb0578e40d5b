/* Stand-in for iFlytek SparkChain (not served by any registry): only the members this app calls, written from its callers. */
package com.iflytek.sparkchain.core;

/**
 * Why a run failed: the server's error code and message, or the HTTP status when the server gave
 * no code, or -1 with the exception's text when the server could not be reached.
 */
public class LLMError {
    private final int errCode;
    private final String errMsg;

    LLMError(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
