/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.listener;

/**
 * Told the bytes sent so far and the total after each block of an upload, on the upload's thread.
 */
public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
