/* Stand-in for iFlytek SparkChain (not served by any registry): only the members this app calls, written from its callers. */
package com.iflytek.sparkchain.core;

import android.content.Context;

/**
 * The SDK's process-wide entry. The stand-in server checks no credentials, so initialising always
 * succeeds (0) and nothing has to be released.
 */
public class SparkChain {
    private static final SparkChain INSTANCE = new SparkChain();

    private SparkChain() {
    }

    public static SparkChain getInst() {
        return INSTANCE;
    }

    public int init(Context context, SparkChainConfig config) {
        return 0;
    }

    public int unInit() {
        return 0;
    }
}
