/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;

/**
 * Told when an upload has started a multipart upload.
 */
public interface InitMultipleUploadListener {

    void onSuccess(InitiateMultipartUpload initiateMultipartUpload);
}
