/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.exception;

/**
 * A request that failed on this side: the file could not be read, the server could not be reached
 * or its answer could not be read.
 */
public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
