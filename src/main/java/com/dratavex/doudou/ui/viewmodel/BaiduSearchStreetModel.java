/*
 * Fetches street and address data over HTTP and publishes the results through LiveData. isCityFree
 * makes a blocking call through HttpApiService on the network executor. The two URL methods
 * enqueue OkHttp calls, each on a new client with 40-second timeouts and an empty header set.
 * Failures, non-success statuses and exceptions post nothing, except that getSearchAddress posts
 * null when a successful reply has an empty body.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.bean.BaiduStreetSearchBean;
import com.dratavex.doudou.net.HttpApiService;
import com.dratavex.doudou.net.HttpUtils;
import com.dratavex.doudou.net.data.DataResponse;
import com.dratavex.doudou.net.req.CityFreeReq;
import com.dratavex.doudou.net.res.IsCityFreeRes;
import com.dratavex.doudou.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BaiduSearchStreetModel extends BaseViewModel {
    /**
     * Timeout in seconds, applied separately to connect, read and write.
     */
    private static final long TIME_OUT = 40;
    /**
     * Holds the raw response text from getStreetDataByType, with no parsing.
     */
    public final MutableLiveData<String> baiduStreetLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaiduStreetSearchBean> baiduStreetModelLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataResponse<IsCityFreeRes>> cityFreeLiveData =
            new MutableLiveData<>();

    public BaiduSearchStreetModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The service call blocks the executor thread, and its DataResponse is posted unchanged.
     */
    public void isCityFree(String url) {
        AppExecutors.runNetworkIO(() -> {
            CityFreeReq req = new CityFreeReq(url);
            DataResponse<IsCityFreeRes> res =
                    HttpUtils.getService(HttpApiService.class).isCityFree(req);
            cityFreeLiveData.postValue(res);
        });
    }

    public void getStreetDataByType(String url){
        LogUtils.d("getStreetDataByType");
        // enqueue makes the request asynchronous. The callbacks run on OkHttp's threads, which is
        // why results go through postValue.
        AppExecutors.runNetworkIO(() -> getOkHttpClient().newCall(new Request.Builder()
                .url(url)
                .headers(getHeaders())
                .build()).enqueue(new Callback() {
            // onError has an empty body, so a network failure leaves the LiveData unchanged.
            @Override
            public void onFailure(Call call, IOException e) {
                onError();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        String data = response.body().string();
                        LogUtils.d(data);
                        baiduStreetLiveData.postValue(data);
                    }
                } catch (Exception e) {
                    onError();
                } finally {
                    // Closing in finally releases the connection even when reading the body
                    // throws.
                    response.close();
                }
            }

            private void onError() {
            }
        }));
    }

    public void getSearchAddress(String url) {
        LogUtils.d("getSearchAddress");
        AppExecutors.runNetworkIO(() -> getOkHttpClient().newCall(new Request.Builder()
                .url(url)
                .headers(getHeaders())
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        String data = response.body().string();
                        LogUtils.d(data);
                        // An empty body posts null. A non-empty body is parsed, and a JSON error
                        // falls into the catch, which posts nothing.
                        if (!TextUtils.isEmpty(data)) {
                            BaiduStreetSearchBean streetSearchBean =
                                    new Gson().fromJson(data, BaiduStreetSearchBean.class);
                            baiduStreetModelLiveData.postValue(streetSearchBean);
                        } else {
                            baiduStreetModelLiveData.postValue(null);
                        }

                    }
                } catch (Exception e) {
                    onError();
                } finally {
                    response.close();
                }
            }

            private void onError() {
            }
        }));
    }

    /**
     * Builds a new client for every request, so no connection pool is shared between calls.
     */
    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * The builder gets no entries, so requests carry only OkHttp's default headers.
     */
    private Headers getHeaders() {
        Headers.Builder builder = new Headers.Builder();

        return builder.build();
    }

}
