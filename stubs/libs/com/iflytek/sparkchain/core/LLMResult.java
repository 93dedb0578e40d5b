/* Stand-in for iFlytek SparkChain (not served by any registry): only the members this app calls, written from its callers. */
package com.iflytek.sparkchain.core;

/**
 * One frame of an answer. A text answer comes in several frames: status 0 for the first, 1 for
 * the ones in between, 2 for the last. A generated image comes as the image bytes of a single
 * frame with no text.
 */
public class LLMResult {
    private final int status;
    private final String content;
    private final byte[] image;

    LLMResult(int status, String content, byte[] image) {
        this.status = status;
        this.content = content;
        this.image = image;
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public byte[] getImage() {
        return image;
    }
}
