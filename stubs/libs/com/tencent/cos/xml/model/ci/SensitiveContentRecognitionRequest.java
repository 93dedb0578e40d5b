/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.model.ci;

import com.tencent.cos.xml.model.CosXmlRequest;

/**
 * Asks for the moderation verdict on an image already stored in a bucket.
 */
public class SensitiveContentRecognitionRequest extends CosXmlRequest {

    public SensitiveContentRecognitionRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }
}
