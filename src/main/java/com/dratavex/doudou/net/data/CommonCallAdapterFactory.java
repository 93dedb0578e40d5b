package com.dratavex.doudou.net.data;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets HttpApiService methods return DataResponse&lt;T&gt; directly: the call runs synchronously on
 * the caller's thread and its body (the backend's reply is DataResponse-shaped) is converted with
 * the Retrofit converter. Every failure (network error, non-2xx status, empty or unparsable body)
 * comes back as a failed DataResponse instead of an exception. Other return types, such as
 * Call&lt;ResponseBody&gt;, are left to Retrofit's default adapter.
 */
public class CommonCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != DataResponse.class) {
            return null;
        }
        return new DataResponseCallAdapter(returnType);
    }

    private static final class DataResponseCallAdapter implements CallAdapter<Object, DataResponse<?>> {
        private final Type responseType;

        DataResponseCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        /**
         * The body is converted to the declared DataResponse type itself.
         */
        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public DataResponse<?> adapt(Call<Object> call) {
            try {
                Response<Object> response = call.execute();
                if (!response.isSuccessful()) {
                    return DataResponse.fail(response.code(), errorMessage(response));
                }
                Object body = response.body();
                if (body == null) {
                    return DataResponse.fail(response.code(), "empty response body");
                }
                return (DataResponse<?>) body;
            } catch (Exception e) {
                // IOException from the network, or a RuntimeException of the converter on bad JSON.
                return DataResponse.fail(e.toString());
            }
        }

        /**
         * The error body as sent (the backend's {"code", "message"} JSON, which
         * DataResponse.getMessage unpacks), else the HTTP status line.
         */
        private static String errorMessage(Response<?> response) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    String text = errorBody.string();
                    if (!text.isEmpty()) {
                        return text;
                    }
                } catch (Exception ignored) {
                    // fall back to the status line
                } finally {
                    errorBody.close();
                }
            }
            return "HTTP " + response.code() + " " + response.message();
        }
    }
}
