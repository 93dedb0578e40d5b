/* Stand-in for iFlytek SparkChain (not served by any registry): only the members this app calls, written from its callers. */
package com.iflytek.sparkchain.core;

/**
 * A notice about a run that is neither an answer nor an error. The stand-in's runs raise none.
 */
public class LLMEvent {
    private final int eventID;
    private final String eventMsg;

    LLMEvent(int eventID, String eventMsg) {
        this.eventID = eventID;
        this.eventMsg = eventMsg;
    }

    public int getEventID() {
        return eventID;
    }

    public String getEventMsg() {
        return eventMsg;
    }
}
