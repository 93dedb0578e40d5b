/*
 * Copies the three known keys of a payment result map into fields and ignores any other key;
 * toString joins all three on one line.
 */
package com.dratavex.doudou.utils;

import java.util.Map;

/**
 * The result map of Alipay PayTask.payV2: resultStatus (e.g. "9000" paid, "6001" cancelled),
 * result (the signed reply to verify) and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // An absent key leaves its field null, while a null map throws here because entrySet is
        // called on it.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = entry.getValue();
            } else if ("result".equals(entry.getKey())) {
                result = entry.getValue();
            } else if ("memo".equals(entry.getKey())) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // memo has no getter and appears only here; a null field prints as "null".
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
