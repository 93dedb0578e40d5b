/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.model.ci;

import com.tencent.cos.xml.model.CosXmlResult;

/**
 * The moderation verdict on an image: result 0 passes it, any other value blocks it, and label
 * names the reason.
 */
public class SensitiveContentRecognitionResult extends CosXmlResult {
    public RecognitionResult recognitionResult;

    public static class RecognitionResult {
        public int result;
        public String label;
    }
}
