/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The object storage service. Objects live on the server named by the config, an object with key
 * k in bucket b at {@code <server>/cos/<b>/<k>}: an upload PUTs the file there and the same URL
 * serves it back by GET.
 */
public class CosXmlService {
    private final String serverUrl;

    public CosXmlService(Context context, CosXmlServiceConfig configuration, QCloudCredentialProvider credentialProvider) {
        this.serverUrl = configuration.serverUrl();
    }

    /**
     * The URL of an object; each segment of the key is percent-encoded, the slashes between them
     * are kept.
     */
    public String getObjectUrl(String bucket, String cosPath) {
        StringBuilder url = new StringBuilder(serverUrl).append("/cos/").append(encode(bucket));
        for (String segment : cosPath.split("/")) {
            if (!segment.isEmpty()) {
                url.append('/').append(encode(segment));
            }
        }
        return url.toString();
    }

    /**
     * The address of a service path on the same server, e.g. "/cos-ci/recognize".
     */
    String getServiceUrl(String path) {
        return serverUrl + path;
    }

    private static String encode(String segment) {
        try {
            return URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
