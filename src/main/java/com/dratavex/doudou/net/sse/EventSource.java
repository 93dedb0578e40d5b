package com.dratavex.doudou.net.sse;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

/**
 * A server-sent events client over OkHttp. connect() opens a GET to the URL in the background;
 * the handler hears onOpen once a text/event-stream response arrives, onMessage for each event
 * the stream dispatches, and onError when the connection fails, is refused or ends. It does not
 * reconnect by itself (so "retry:" fields are ignored). Callbacks run on an OkHttp thread; after
 * close() none are made.
 */
public class EventSource {
    private static final ByteString LINE_BREAKS = ByteString.encodeUtf8("\r\n");

    /**
     * No read timeout: a stream may stay silent for as long as the server likes.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();

    private final String url;
    private final EventHandler handler;
    private volatile Call call;
    private volatile boolean closed;

    // Parser state of the current connection.
    private final StringBuilder dataBuffer = new StringBuilder();
    private String eventTypeBuffer = "";
    private String lastEventIdBuffer = "";
    private String lastEventId = "";
    private boolean skipLeadingLf;

    public EventSource(String url, EventHandler handler) {
        this.url = url;
        this.handler = handler;
    }

    public void connect() {
        Request request = new Request.Builder()
                .url(url)
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache")
                .build();
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!closed) {
                    handler.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("event stream refused: HTTP " + response.code() + " " + response.message());
                    }
                    MediaType type = body.contentType();
                    if (type == null || !"text".equals(type.type()) || !"event-stream".equals(type.subtype())) {
                        throw new IOException("not an event stream: " + type);
                    }
                    if (closed) {
                        return;
                    }
                    handler.onOpen();
                    read(body.source());
                    if (!closed) {
                        handler.onError(new EOFException("event stream ended"));
                    }
                } catch (IOException e) {
                    if (!closed) {
                        handler.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Stops the stream; a read in progress ends quietly.
     */
    public void close() {
        closed = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    /**
     * Reads lines until the stream ends or close() is called; an event not finished by a blank
     * line at the end of the stream is dropped.
     */
    private void read(BufferedSource source) throws IOException {
        String line = readLine(source);
        if (line != null && line.startsWith("\uFEFF")) {
            line = line.substring(1);
        }
        while (line != null && !closed) {
            processLine(line);
            line = readLine(source);
        }
    }

    /**
     * One line ended by CRLF, LF or CR, or null at the end of the stream. After a CR the LF that
     * may follow is skipped when the next line is read, so an event ended by CR is dispatched
     * without waiting for more bytes.
     */
    private String readLine(BufferedSource source) throws IOException {
        if (skipLeadingLf) {
            skipLeadingLf = false;
            if (!source.request(1)) {
                return null;
            }
            if (source.getBuffer().getByte(0) == '\n') {
                source.skip(1);
            }
        }
        long end = source.indexOfElement(LINE_BREAKS);
        if (end == -1) {
            return null;
        }
        String line = source.readUtf8(end);
        if (source.readByte() == '\r') {
            skipLeadingLf = true;
        }
        return line;
    }

    private void processLine(String line) {
        if (line.isEmpty()) {
            dispatchEvent();
            return;
        }
        if (line.startsWith(":")) {
            return;
        }
        String field;
        String value;
        int colon = line.indexOf(':');
        if (colon >= 0) {
            field = line.substring(0, colon);
            value = line.substring(colon + 1);
            if (value.startsWith(" ")) {
                value = value.substring(1);
            }
        } else {
            field = line;
            value = "";
        }
        switch (field) {
            case "event":
                eventTypeBuffer = value;
                break;
            case "data":
                dataBuffer.append(value).append('\n');
                break;
            case "id":
                if (value.indexOf('\u0000') < 0) {
                    lastEventIdBuffer = value;
                }
                break;
            default:
                // "retry" and unknown fields are ignored.
                break;
        }
    }

    private void dispatchEvent() {
        lastEventId = lastEventIdBuffer;
        if (dataBuffer.length() == 0) {
            eventTypeBuffer = "";
            return;
        }
        dataBuffer.setLength(dataBuffer.length() - 1);
        String type = eventTypeBuffer.isEmpty() ? "message" : eventTypeBuffer;
        MessageEvent event = new MessageEvent(type, dataBuffer.toString(), lastEventId);
        dataBuffer.setLength(0);
        eventTypeBuffer = "";
        handler.onMessage(event);
    }
}
