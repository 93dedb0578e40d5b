/*
 * Loads product lists and creates payment orders for them on the AppExecutors network executor.
 * queryProduct and querySpecialProduct decode the product list from a successful answer and post a
 * ProductRes, or null on failure. createOrder builds a CreatrOrderReq, encodes it with Gson and
 * Des3Util inside an AesReq, and sends it to createWxOrder or createAliOrder depending on payType.
 * Results leave only through postValue on the LiveData fields.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.net.AesReq;
import com.dratavex.doudou.net.HttpApiService;
import com.dratavex.doudou.net.HttpUtils;
import com.dratavex.doudou.net.data.ApiResponse;
import com.dratavex.doudou.net.data.DataResponse;
import com.dratavex.doudou.net.req.CreatrOrderReq;
import com.dratavex.doudou.net.res.AesRes;
import com.dratavex.doudou.net.res.AliCreateOrderRes;
import com.dratavex.doudou.net.res.CreateOrderRes;
import com.dratavex.doudou.net.res.ProductRes;
import com.dratavex.doudou.utils.Des3Util;
import com.dratavex.doudou.utils.LogUtils;

import java.util.Map;

public class PayViewModel extends BaseViewModel {

    /**
     * Receives a ProductRes on code 0 and null otherwise, so null means the query failed.
     */
    public final MutableLiveData<ProductRes> queryProductLiveData = new MutableLiveData<>();
    public final MutableLiveData<ProductRes> querySpecialProductLiveData = new MutableLiveData<>();

    public final MutableLiveData<CreateOrderRes> createOrderLiveData = new MutableLiveData<>();

    public final MutableLiveData<AliCreateOrderRes> aliCreateOrderLiveData = new MutableLiveData<>();

    public final MutableLiveData<ApiResponse> orderStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dialogLiveData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, String>> payResultLiveData = new MutableLiveData<>();

    public PayViewModel(Application application) {
        super(application);
    }

    /**
     * The log decode is wrapped so a missing payload cannot end the task at the log line; the same
     * decode is repeated below for parsing when the code is 0.
     */
    public void queryProduct() {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).queryProduct();
            try {
                LogUtils.d("queryProduct" + response.isSuccess());
                LogUtils.d("queryProduct", Des3Util.decode(response.getData().getEncryptStr()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (response.getCode() == 0) {
                String aesdecodeStr = Des3Util.decode(response.getData().getEncryptStr());
                LogUtils.d("queryProduct=" + aesdecodeStr);
                ProductRes productRes = new Gson().fromJson(aesdecodeStr, ProductRes.class);
                queryProductLiveData.postValue(productRes);
            } else {
                queryProductLiveData.postValue(null);
            }
        });
    }

    /**
     * Same flow as queryProduct against a different endpoint, with its own LiveData so both lists
     * can load independently.
     */
    public void querySpecialProduct() {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).querySpecialProduct();
            try {
                LogUtils.d("querySpecialProduct" + response.isSuccess());
                LogUtils.d("querySpecialProduct", Des3Util.decode(response.getData().getEncryptStr()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (response.getCode() == 0) {
                String aesdecodeStr = Des3Util.decode(response.getData().getEncryptStr());
                LogUtils.d("querySpecialProduct=" + aesdecodeStr);
                ProductRes productRes = new Gson().fromJson(aesdecodeStr, ProductRes.class);
                querySpecialProductLiveData.postValue(productRes);
            } else {
                querySpecialProductLiveData.postValue(null);
            }
        });
    }

    /**
     * The request carries the current time in milliseconds, the product id and payType. payType 1
     * goes to createWxOrder and posts a CreateOrderRes; every other value goes to createAliOrder
     * and posts an AliCreateOrderRes.
     */
    public void createOrder(ProductRes.Product listBean, int payType) {
        AppExecutors.runNetworkIO(() -> {
            int productId = listBean.getId();
            CreatrOrderReq req = new CreatrOrderReq(System.currentTimeMillis(), productId, payType);
            String jsonstr = new Gson().toJson(req);
            String encryStr = Des3Util.encode(jsonstr);
            // One encoded body serves both branches; only the endpoint and the response type
            // differ.
            AesReq aesReq = new AesReq(encryStr);
            if (payType == 1) {
                DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).createWxOrder(aesReq);
                if (response.getCode() == 0) {
                    String aesdecodeStr = Des3Util.decode(response.getData().getEncryptStr());
                    LogUtils.d("createOrder=" + aesdecodeStr);
                    CreateOrderRes createOrderRes = new Gson().fromJson(aesdecodeStr, CreateOrderRes.class);
                    createOrderLiveData.postValue(createOrderRes);

                } else {
                    queryProductLiveData.postValue(null);
                }
            } else {
                // A non-zero code on this branch posts nothing, so the observer receives no
                // signal.
                DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).createAliOrder(aesReq);
                if (response.getCode() == 0) {
                    String aesdecodeStr = Des3Util.decode(response.getData().getEncryptStr());
                    LogUtils.d("createAliOrder=" + aesdecodeStr);
                    AliCreateOrderRes createOrderRes = new Gson().fromJson(aesdecodeStr, AliCreateOrderRes.class);
                    aliCreateOrderLiveData.postValue(createOrderRes);
                }
            }
        });
    }
}
