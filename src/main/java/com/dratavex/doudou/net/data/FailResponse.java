package com.dratavex.doudou.net.data;

/**
 * An error body of the backend, {"code": ..., "message": ...}, as it can arrive inside a
 * DataResponse's message; DataResponse.getMessage shows only its message.
 */
public class FailResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
