/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.exception;

/**
 * A request the server answered with an error status; the message holds the status and the
 * server's reply.
 */
public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
