package com.dratavex.doudou.net.data;

/**
 * The payment screens' name for a backend result. It is a DataResponse (same success, code,
 * message, result); only fail is redeclared, so that it returns an ApiResponse.
 */
public class ApiResponse<T> extends DataResponse<T> {

    /**
     * A failed result with DataResponse's default failure code 505 and the given message.
     */
    public static <E> ApiResponse<E> fail(String message) {
        ApiResponse<E> response = new ApiResponse<>();
        response.setCode(505);
        response.setSuccess(false);
        response.setMessage(message);
        return response;
    }
}
