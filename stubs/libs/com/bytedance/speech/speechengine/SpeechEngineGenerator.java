/* Stand-in for the ByteDance SpeechEngine SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.bytedance.speech.speechengine;

import android.app.Application;
import android.content.Context;

/**
 * Entry to the speech SDK.
 */
public class SpeechEngineGenerator {
    private SpeechEngineGenerator() {
    }

    /**
     * Readies the SDK for the application. The stand-in loads nothing, so this always succeeds.
     */
    public static boolean PrepareEnvironment(Context context, Application application) {
        return true;
    }

    /**
     * A new engine object; its handles, options and listener are its own.
     */
    public static SpeechEngine getInstance() {
        return new SpeechEngineImpl();
    }
}
