/* Stand-in for iFlytek SparkChain (not served by any registry): only the members this app calls, written from its callers. */
package com.iflytek.sparkchain.core;

/**
 * Told the answer frames, events and errors of an LLM's runs, on the run's thread. usrContext is
 * the value given to arun.
 */
public interface LLMCallbacks {

    void onLLMResult(LLMResult llmResult, Object usrContext);

    void onLLMEvent(LLMEvent llmEvent, Object usrContext);

    void onLLMError(LLMError llmError, Object usrContext);
}
