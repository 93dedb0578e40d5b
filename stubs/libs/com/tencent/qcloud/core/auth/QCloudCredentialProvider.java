/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.qcloud.core.auth;

/**
 * Source of the credentials a COS service signs its requests with. The stand-in server checks no
 * signatures, so nothing is asked of a provider.
 */
public interface QCloudCredentialProvider {
}
