/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.model;

/**
 * The answer to a request; accessUrl is the URL the object can be fetched from.
 */
public class CosXmlResult {
    public String accessUrl;
}
