/*
 * Fetches street entries for a level and page through an encrypted round trip. The request object
 * is serialized to JSON with the shared Gson and encoded with Des3Util. It is sent to the
 * getStreet endpoint on the network executor, and the encrypted reply string is decoded and parsed
 * back into a StreetRes. Both fetch methods follow the same path and differ only in which LiveData
 * receives the result, so two observers can get independent results. A separate method keeps a
 * small persisted counter under the "ad" key.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.net.AesReq;
import com.dratavex.doudou.net.HttpApiService;
import com.dratavex.doudou.net.HttpUtils;
import com.dratavex.doudou.net.data.DataResponse;
import com.dratavex.doudou.net.req.StreetReq;
import com.dratavex.doudou.net.res.AesRes;
import com.dratavex.doudou.net.res.StreetRes;
import com.dratavex.doudou.utils.Des3Util;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;

public class StreetViewModel extends BaseViewModel {

    private Gson gson;
    /**
     * Receives results of getStreetByLevel. Null is posted when the request fails or the decoded
     * reply is empty, so observers must handle null.
     */
    public final MutableLiveData<StreetRes> streetLiveData = new MutableLiveData<>();
    public final MutableLiveData<StreetRes> streetLiveData2 = new MutableLiveData<>();

    public StreetViewModel(Application application) {
        super(application);
        gson = new Gson();
    }

    /**
     * Returns at once. The work runs on the network executor, and the result arrives later through
     * postValue, which can be called from that background thread. per_page is sent as the
     * request's limit.
     */
    public void getStreetByLevel(String level, int page, int per_page) {
        AppExecutors.runNetworkIO(() -> {
            StreetReq req = new StreetReq();
            req.setLevel(level);
            req.setPage(page);
            req.setLimit(per_page);
            String jsonStr = gson.toJson(req);
            LogUtils.d(jsonStr);
            String encodeString = Des3Util.encode(jsonStr);
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).getStreet(new AesReq(encodeString));
            // Only a successful data response is decoded. Any other outcome posts null, so
            // observers always get a result.
            if (response.isDataSuccess()) {
                String encryptStr = response.getData().getEncryptStr();
                LogUtils.d("encryptStr = " + encryptStr);
                String decodeString = Des3Util.decode(encryptStr);
                // An empty decode posts null instead of passing an empty string to Gson.
                if (!TextUtils.isEmpty(decodeString)) {
                    StreetRes res = gson.fromJson(decodeString, StreetRes.class);
                    streetLiveData.postValue(res);
                } else {
                    streetLiveData.postValue(null);
                }

                LogUtils.d("decodeString = " + decodeString);
            } else {
                LogUtils.d(" request error");
                streetLiveData.postValue(null);
            }
        });
    }

    /**
     * Runs the same pipeline as getStreetByLevel, but results go to streetLiveData2, so observers
     * of streetLiveData are not updated by these calls.
     */
    public void getStreetByLevel2(String level, int page, int per_page) {
        AppExecutors.runNetworkIO(() -> {
            StreetReq req = new StreetReq();
            req.setLevel(level);
            req.setPage(page);
            req.setLimit(per_page);
            String jsonStr = gson.toJson(req);
            LogUtils.d(jsonStr);
            String encodeString = Des3Util.encode(jsonStr);
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).getStreet(new AesReq(encodeString));
            if (response.isDataSuccess()) {
                String encryptStr = response.getData().getEncryptStr();
                LogUtils.d("encryptStr = " + encryptStr);
                String decodeString = Des3Util.decode(encryptStr);
                if (!TextUtils.isEmpty(decodeString)) {
                    StreetRes res = gson.fromJson(decodeString, StreetRes.class);
                    streetLiveData2.postValue(res);
                } else {
                    streetLiveData2.postValue(null);
                }

                LogUtils.d("decodeString = " + decodeString);
            } else {
                LogUtils.d(" request error");
                streetLiveData2.postValue(null);
            }
        });
    }

    /**
     * VIP users leave the counter untouched. Otherwise the stored count is incremented only while
     * count / 3 is 0. Stored 0, 1 and 2 become 1, 2 and 3. Once it reaches 3, integer division
     * gives 1 and the method returns without changing it.
     */
    public void showClickAd(Activity activity, String id) {
        if (APPConfig.isVip()) {
            return;
        }
        int i = (int) SPUtils.getParam("ad", 0);
        if (i/3 != 0) {
            return;
        }
        i++;
        SPUtils.setParam("ad", i);
    }
}
