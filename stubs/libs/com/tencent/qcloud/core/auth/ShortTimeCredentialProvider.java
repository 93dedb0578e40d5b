/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.qcloud.core.auth;

/**
 * Credentials made from a permanent key pair, each signature valid for the given number of
 * seconds. The stand-in server checks no signatures, so the key pair is not kept.
 */
public class ShortTimeCredentialProvider implements QCloudCredentialProvider {

    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDuration) {
    }
}
