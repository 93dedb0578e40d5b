/*
 * Retrofit interface declaring the backend endpoints; most take an AesReq body and return
 * DataResponse<AesRes>, while a few send a BaseReq or typed request, or no body at all. The
 * methods return DataResponse directly instead of Call, which works only through the
 * CommonCallAdapterFactory registered in HttpUtils; the speech endpoint returns a raw
 * Call<ResponseBody> instead. Two chat-stream endpoints give absolute URLs, so Retrofit sends
 * those to their own host instead of BASE_URL.
 */
package com.dratavex.doudou.net;

import com.dratavex.doudou.net.data.DataResponse;
import com.dratavex.doudou.net.req.CityFreeReq;
import com.dratavex.doudou.net.req.VerificationReq;
import com.dratavex.doudou.net.res.AesRes;
import com.dratavex.doudou.net.res.IsCityFreeRes;
import com.dratavex.doudou.net.res.OrderStatus;
import com.dratavex.doudou.net.res.VerificationRes;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HttpApiService {
    /**
     * A leading slash makes Retrofit resolve the path against the host root of BASE_URL, dropping
     * any path the base URL itself carries.
     */
    @POST("/egg/userInfo/login")
    DataResponse<AesRes> login(@Body AesReq aesReq);

    /**
     * Unlike most endpoints, this uses a typed request and typed result instead of the
     * AesReq/AesRes pair.
     */
    @POST("/egg/user/sendMessageCode")
    DataResponse<VerificationRes> getVerification(@Body VerificationReq verificationReq);

    @POST("/egg/userInfo/register")
    DataResponse<AesRes> register(@Body AesReq aesReq);

    @POST("/egg/userInfo/autoLogin")
    DataResponse<AesRes> autoLogin(@Body AesReq aesReq);

    //报告
    @POST("/egg/report/report")
    DataResponse<AesRes> report(@Body AesReq aesReq);

    //注销
    @POST("/egg/userInfo/cancel")
    DataResponse<AesRes> destroyUser();

    /**
     * Sends the BaseReq fields as plain JSON instead of an encoded AesReq, as does the third-party
     * key endpoint below.
     */
    @POST("/egg/chatGpt/getXfAI")
    DataResponse<AesRes> getXfAI(@Body BaseReq req);

    //第三方key
    @POST("/egg/thirdSdk/sdk")
    DataResponse<AesRes> getThirdSdk(@Body BaseReq req);

    //获取product
    @POST("/egg/productInfo/products")
    DataResponse<AesRes> queryProduct();

    //获取特殊product
    @POST("/egg/productInfo/special_products")
    DataResponse<AesRes> querySpecialProduct();

    //创建微信订单
    @POST("/egg/orderInfo/payOrder")
    DataResponse<AesRes> createWxOrder(@Body AesReq aesReq);

    //创建支付宝订单
    @POST("/egg/orderInfo/aliPayOrder")
    DataResponse<AesRes> createAliOrder(@Body AesReq aesReq);

    //查询订单状态
    @GET("/egg/order/orderStatus")
    DataResponse<OrderStatus> queryOrderStatus(@Query("orderId") long outTradeNo);

    //chatgpt
    @POST("/egg/chatGpt/getOpenAI")
    DataResponse<AesRes> doChatGPT(@Body AesReq aesReq);

    //聊天图片接口
    @POST("/egg/chatGpt/getOpenAIImage")
    DataResponse<AesRes> doOpenAiImg(@Body AesReq aesReq);

    //聊天语音合成接口
    @POST("/egg/chatGpt/getOpenAISpeech")
    Call<ResponseBody> doOpenAiSpeech(@Body AesReq aesReq);

    //找回密码-发送验证码
    @POST("/egg/sms/tencent_sms")
    DataResponse<AesRes> sendSms(@Body AesReq aesReq);

    //找回密码-验证验证码
    @POST("/egg/sms/tencent_valid_sms")
    DataResponse<AesRes> validSms(@Body AesReq aesReq);

    //找回密码-重置密码
    @POST("/egg/userInfo/forget")
    DataResponse<AesRes> forgetPassword(@Body AesReq aesReq);

    //获取微信登陆用code换token
    @POST("/egg/userInfo/wxLogin")
    DataResponse<AesRes> wxLogin(@Body AesReq aesReq);

    //微信登陆注册缺少手机号绑定
    @POST("/egg/userInfo/wxRegisterBind")
    DataResponse<AesRes> wxRegisterBind(@Body AesReq aesReq);

    //Anth获取回复
    @POST("/egg/chatGpt/anthGpt")
    DataResponse<AesRes> doAnthAI(@Body AesReq aesReq);

    @POST("/egg/appConfig/getBaiduToken")
    DataResponse<AesRes> getBaiduToken(@Body AesReq aesReq);

    //获取地图信息的接口
    @POST("/egg/mapInfo/page")
    DataResponse<AesRes> getStreet(@Body AesReq aesReq);

    //msk获取回复
    @POST("/egg/mskGpt/msk")
    DataResponse<AesRes> doMskAI(@Body AesReq aesReq);

    // chatGpt4
    @POST("/egg/chatGpt/getOpenAI4")
    DataResponse<AesRes> doChatGPT4(@Body AesReq aesReq);

    // chatGptNew
    @POST("http://stream.example/egg/chatGptNew/sendMessage")
    DataResponse<AesRes> doChatGPTNew(@Body AesReq aesReq);

    /**
     * This is an absolute URL like the send call above, so stopping goes to the stream host;
     * userId travels as a query parameter, and there is no body parameter.
     */
    @POST("http://stream.example/egg/chatGptNew/stopMessage")
    DataResponse<AesRes> stopStream(@Query("userId") String userId);

    // getStabilityAi
    @POST("/egg/chatGpt/stability")
    DataResponse<AesRes> getStabilityAi(@Body AesReq aesReq);

    /**
     * There is no request body, so the token and other identity values reach the server only
     * through the headers HttpInterceptor adds.
     */
    @POST("/egg/userInfo/getChat")
    DataResponse<AesRes> getChatSSEUrl();

    @POST("/egg/userAccount/account")
    DataResponse<AesRes> checkVoiceMoney();

    @POST("/egg/accountProductInfo/products")
    DataResponse<AesRes> getVoiceProducts();

    @POST("/egg/userAccountLog/use")
    DataResponse<AesRes> useVoiceMoney(@Body AesReq aesReq);

    /**
     * The configuration is requested with the unencoded BaseReq device and app fields.
     */
    @POST("/egg/appConfig/config")
    DataResponse<AesRes> findConfig(@Body BaseReq baseReq);

    /**
     * Both request and result are typed objects here, not the encoded AesReq/AesRes pair.
     */
    @POST("/egg/config/findConfigAddress")
    DataResponse<IsCityFreeRes> isCityFree(@Body CityFreeReq cityFreeReq);
}
