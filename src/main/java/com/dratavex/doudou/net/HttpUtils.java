/*
 * Builds one OkHttp client with HttpInterceptor and one Retrofit instance when the class loads,
 * then hands out service proxies from them. BASE_URL comes from the doudou.server system property,
 * with a fallback. Gson converts the bodies, and CommonCallAdapterFactory adapts the DataResponse
 * return types.
 */
package com.dratavex.doudou.net;

import com.dratavex.doudou.net.data.CommonCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
*     desc  : Retrofit
*/
public class HttpUtils {

    /**
     * Used with two units: 10000 ms (10 s) for connecting, but 10000 s for reading.
     */
    private static final int DEFAULT_TIMEOUT = 10000;

    public static final String BASE_URL = System.getProperty("doudou.server", "https://backend.example");

    public static  final  String API_PREFIX = "/egg/";

    static Retrofit retrofit;
    static OkHttpClient httpClient;

    static {
        // Connecting fails after 10 s; reading waits as long as an AI reply may take.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.interceptors().clear();
        builder.addInterceptor(new HttpInterceptor());
        httpClient = builder
                .build();

        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CommonCallAdapterFactory())
                .build();
    }

    /**
     * Each call creates a new proxy, but every proxy shares the same client and its interceptor.
     */
    public static <T> T getService(Class<T> clazz) {
        return retrofit.create(clazz);
    }

}
