/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionRequest;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The image moderation service on the same storage server. The server judges the stored object
 * itself: a request POSTs the object's bucket and key, as a form, to {@code <server>/cos-ci/recognize}
 * and gets back JSON {@code {"result": int, "label": String}}.
 */
public class CIService extends CosXmlService {

    public CIService(Context context, CosXmlServiceConfig configuration, QCloudCredentialProvider credentialProvider) {
        super(context, configuration, credentialProvider);
    }

    /**
     * Asks for the verdict on its own thread and tells the listener there: onSuccess with a
     * SensitiveContentRecognitionResult, or onFail with a client exception (network, unreadable
     * answer) or a service exception (error status, e.g. no such object).
     */
    public void sensitiveContentRecognitionAsync(SensitiveContentRecognitionRequest request, CosXmlResultListener listener) {
        Thread thread = new Thread(() -> {
            String url = getServiceUrl("/cos-ci/recognize");
            try {
                String form = "bucket=" + URLEncoder.encode(request.getBucket(), "UTF-8")
                        + "&key=" + URLEncoder.encode(request.getCosPath(), "UTF-8");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes("UTF-8"));
                }
                int code = connection.getResponseCode();
                InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
                String reply = in == null ? "" : readAll(in);
                connection.disconnect();
                if (code / 100 != 2) {
                    listener.onFail(request, null, new CosXmlServiceException("HTTP " + code + " for " + url + ": " + reply));
                    return;
                }
                JSONObject json = new JSONObject(reply);
                SensitiveContentRecognitionResult result = new SensitiveContentRecognitionResult();
                result.recognitionResult = new SensitiveContentRecognitionResult.RecognitionResult();
                result.recognitionResult.result = json.getInt("result");
                result.recognitionResult.label = json.optString("label");
                result.accessUrl = getObjectUrl(request.getBucket(), request.getCosPath());
                listener.onSuccess(request, result);
            } catch (IOException | JSONException e) {
                listener.onFail(request, new CosXmlClientException("moderation request to " + url + " failed: " + e, e), null);
            }
        }, "cos-ci");
        thread.setDaemon(true);
        thread.start();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
