/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

/**
 * Starts uploads of local files into the storage of a CosXmlService.
 */
public class TransferManager {
    private final CosXmlService cosXmlService;

    public TransferManager(CosXmlService cosXmlService, TransferConfig transferConfig) {
        this.cosXmlService = cosXmlService;
    }

    /**
     * Starts uploading the file at srcPath as object cosPath of bucket and returns the running task.
     * The stand-in always sends the whole file in one request, so there is no multipart upload to
     * resume and uploadId is not used.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(bucket, cosPath, srcPath, cosXmlService.getObjectUrl(bucket, cosPath));
        task.start();
        return task;
    }
}
