/* Stand-in for iFlytek SparkChain (not served by any registry): only the members this app calls, written from its callers. */
package com.iflytek.sparkchain.core;

/**
 * Makes the LLMs for pictures: image generation (a picture from a text) and image understanding
 * (an answer to a question about a picture).
 */
public class LLMFactory {

    private LLMFactory() {
    }

    /**
     * An LLM whose arun(prompt, usrContext) answers with a width x height picture.
     */
    public static LLM imageGeneration(int width, int height, LLMConfig config) {
        return new LLM(config, LLM.IMAGE_GENERATION, null, width, height);
    }

    /**
     * An LLM whose arun(question, image) answers a question about the picture, sending the rounds
     * kept in memory along.
     */
    public static LLM imageUnderstanding(LLMConfig config, Memory memory) {
        return new LLM(config, LLM.IMAGE_UNDERSTANDING, memory, 0, 0);
    }
}
