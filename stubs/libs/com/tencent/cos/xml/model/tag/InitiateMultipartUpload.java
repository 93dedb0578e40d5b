/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.model.tag;

/**
 * The answer to starting a multipart upload: the id its parts are sent under.
 */
public class InitiateMultipartUpload {
    public String uploadId;
}
