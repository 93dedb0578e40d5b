/*
 * Generic envelope for backend replies holding a success flag, a numeric code, a message and a
 * result payload, with factories that build success or failure instances locally. isDataSuccess
 * judges by code alone, treating only 0 as success regardless of the success flag. getMessage
 * never returns empty text: it substitutes a default, and when the message looks like embedded
 * JSON it tries to unwrap the inner message through FailResponse.
 */
package com.dratavex.doudou.net.data;

import android.text.TextUtils;

import com.google.gson.Gson;

public class DataResponse<T> {
    private boolean success;
    private int code;
    private String message;
    /**
     * Gson fills this from the JSON key "result" by field name; getData and setData are its
     * accessors.
     */
    private T result;

    public String getMessage() {
        if (TextUtils.isEmpty(message)) {
            return "未知错误";
        } else {
            // Any message containing both words is tried as JSON, e.g. {"code":1,"message":"x"}
            // yields x; if parsing fails, the raw message is returned.
            if (message.contains("message") && message.contains("code")) {
                Gson gson = new Gson();
                try {
                    FailResponse failBean = gson.fromJson(message, FailResponse.class);
                    return failBean.getMessage();
                } catch (Exception e) {
                    return message;
                }

            } else {
                return message;
            }
        }
    }

    /**
     * Code 0 makes isDataSuccess true; message stays null, so getMessage returns the default text.
     */
    public static <E> DataResponse<E> success(E data) {
        DataResponse<E> response = new DataResponse<>();
        response.setCode(0);
        response.setData(data);
        response.setSuccess(true);
        return response;
    }

    public static <E> DataResponse<E> fail(String message) {
        // Locally built failures without an explicit code get 505.
        return fail(505, message);
    }

    public static <E> DataResponse<E> fail(int code, String message) {
        DataResponse<E> response = new DataResponse<>();
        response.code = code;
        response.setSuccess(false);
        response.message = message;
        return response;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public boolean isDataSuccess() {
        if (code == 0) {
            return true;
        } else {
            return false;
        }
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.result = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
