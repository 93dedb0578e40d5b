/*
 * Callback contract for an event stream: open, each message, and errors.
 */
package com.dratavex.doudou.net.sse;

public interface EventHandler {

    void onOpen();

    void onMessage(MessageEvent event);

    void onError(Exception e);
}
