/* Stand-in for iFlytek SparkChain (not served by any registry): only the members this app calls, written from its callers. */
package com.iflytek.sparkchain.core;

/**
 * Settings of an LLM, set in a chain on the object builder() returns. url is the model service's
 * address: an http(s) URL sends the requests to that server (its scheme, host and port); without
 * one, or with another scheme, they go to the address in the system property doudou.server
 * (default https://backend.example).
 */
public class LLMConfig {
    String domain;
    String url;
    int maxToken;
    int topK;

    private LLMConfig() {
    }

    public static LLMConfig builder() {
        return new LLMConfig();
    }

    public LLMConfig domain(String domain) {
        this.domain = domain;
        return this;
    }

    public LLMConfig url(String url) {
        this.url = url;
        return this;
    }

    public LLMConfig maxToken(int maxToken) {
        this.maxToken = maxToken;
        return this;
    }

    public LLMConfig topK(int topK) {
        this.topK = topK;
        return this;
    }
}
