package com.dratavex.doudou.net.sse;

/**
 * One event dispatched from a server-sent event stream: its type ("message" unless the stream
 * named one with an event: field), its data (the data: lines joined with "\n") and the last event
 * id seen on the stream.
 */
public class MessageEvent {
    private final String event;
    private final String data;
    private final String lastEventId;

    public MessageEvent(String event, String data, String lastEventId) {
        this.event = event;
        this.data = data;
        this.lastEventId = lastEventId;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MessageEvent{event='" + event + "', data='" + data + "', lastEventId='" + lastEventId + "'}";
    }
}
