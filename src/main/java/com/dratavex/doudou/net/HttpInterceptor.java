/*
 * OkHttp interceptor installed on the shared client that logs the URL and request body, adds the
 * token and identity headers, then proceeds and logs the response headers and body. Body logging
 * reads a peeked copy, so the caller can still consume the response. When a text body contains the
 * server's token-expired message, a BadTokenEvent is posted on the default EventBus; exceptions
 * during response logging are only logged, and the response is returned anyway.
 */
package com.dratavex.doudou.net;

import android.os.Build;

import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.event.BadTokenEvent;
import com.dratavex.doudou.utils.AppInfoUtils;
import com.dratavex.doudou.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

public class HttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Charset UTF8 = Charset.forName("utf-8");
        Request request = chain.request();

        LogUtils.d("url:" + request.url());
        Buffer requestBuffer = new Buffer();
        if (request.body() != null) {
            // Serializes the body into a local buffer only so it can be logged as UTF-8 text.
            request.body().writeTo(requestBuffer);
            LogUtils.d("body:" + requestBuffer.readString(UTF8));
        } else {
            LogUtils.d("body == null:");
        }
        // The headers are added after the body is logged; addHeader appends, so a header already
        // present on the request would be sent twice.
        request = request.newBuilder()
                .addHeader("token", APPConfig.getToken())
                .addHeader("id", "chatAi")
                .addHeader("deviceBrand", Build.BRAND)
                .addHeader("agencyChannel", AppInfoUtils.metadata("AGENCY_CHANNEL"))
                .addHeader("package", AppInfoUtils.getAppPackage())
                .build();
        Response response = chain.proceed(request);
        // token不写入日志
        LogUtils.d(" header:" + request.headers().newBuilder().set("token", "***").build());
        try {
            //查看响应头信息
            for (String s : response.headers().names()) {
                LogUtils.d(" header:" + s + "=" + response.header(s));
            }

            // This is an exact string match, so a Content-Type with parameters, e.g.
            // "application/octet-stream; charset=x", falls through to the text branch.
            if ("application/octet-stream".equals(response.header("Content-Type"))) {
                LogUtils.d("response file: " + response.header("Content-Disposition"));
            } else {
                //查看响应内容
                ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
                // peekBody copies up to the whole body, so reading it here leaves the real
                // response stream untouched for the caller.
                InputStreamReader isr = new InputStreamReader(responseBody.byteStream(), UTF8);
                BufferedReader br = new BufferedReader(isr);
                StringBuilder sb = new StringBuilder();
                // The first line is read before the loop, so an empty body gives null and "null"
                // is appended once; line breaks are dropped when the lines are joined.
                String returnStr = br.readLine();
                do {
                    sb.append(returnStr);
                    returnStr = br.readLine();
                } while (returnStr != null);

                LogUtils.d("response: " + sb.toString());
                // 服务端返回token失效时发出通知
                if (sb.toString().contains("token失效或过期")) {
                    EventBus.getDefault().post(new BadTokenEvent());
                }
            }
        } catch (Exception e) {
            // Failures while reading or logging the peeked body stop only the logging, and the
            // response is still returned below.
            e.printStackTrace();
            LogUtils.d(e.getMessage());
        }

        return response;
    }

}
