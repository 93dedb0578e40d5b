/* Stand-in for iFlytek SparkChain (not served by any registry): only the members this app calls, written from its callers. */
package com.iflytek.sparkchain.core;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A model the app asks questions. Each arun starts a run on its own thread and returns 0 at once;
 * the run POSTs JSON to the model server and hands the answer to the registered callbacks on that
 * thread:
 * <ul>
 * <li>chat ({@code new LLM(config)}): POST {@code /spark/chat} {question, domain, maxToken, history},
 * reply {content}; the answer comes in three frames with status 0, 1 and 2;</li>
 * <li>image understanding: POST {@code /spark/image-understanding} {question, image (Base64),
 * maxToken, topK, history}, reply {content}, the same frames; the round is then kept in the
 * memory;</li>
 * <li>image generation: POST {@code /spark/image-generation} {prompt, width, height}, reply the
 * PNG bytes, handed over in one frame with status 1 and no text. (Status 2 marks the end of a text
 * answer, which the app would take as an empty answer.)</li>
 * </ul>
 * A reply with an error status becomes onLLMError with the reply's {code, message}, a server that
 * cannot be reached onLLMError with code -1. history lists the rounds of the memory, oldest first,
 * as {role: "user"|"assistant", content}. The server is the one named by the config's url.
 */
public class LLM {
    static final String CHAT = "/spark/chat";
    static final String IMAGE_UNDERSTANDING = "/spark/image-understanding";
    static final String IMAGE_GENERATION = "/spark/image-generation";

    private final LLMConfig config;
    private final String path;
    private final Memory memory;
    private final int width;
    private final int height;
    private final AtomicInteger runs = new AtomicInteger();
    /** Runs numbered up to this one were stopped: their frames are not handed on. */
    private volatile int stoppedUpTo;
    private volatile LLMCallbacks callbacks;

    public LLM(LLMConfig config) {
        this(config, CHAT, null, 0, 0);
    }

    LLM(LLMConfig config, String path, Memory memory, int width, int height) {
        this.config = config;
        this.path = path;
        this.memory = memory;
        this.width = width;
        this.height = height;
    }

    public void registerLLMCallbacks(LLMCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public int arun(String question, Object usrContext) {
        return start(question, null, usrContext);
    }

    public int arun(String question, byte[] image) {
        return start(question, image, null);
    }

    /**
     * Ends the runs started so far: the frames they have not yet handed on are dropped.
     */
    public void stop() {
        stoppedUpTo = runs.get();
    }

    private int start(String question, byte[] image, Object usrContext) {
        int run = runs.incrementAndGet();
        Thread thread = new Thread(() -> execute(run, question, image, usrContext), "sparkchain-llm");
        thread.setDaemon(true);
        thread.start();
        return 0;
    }

    private void execute(int run, String question, byte[] image, Object usrContext) {
        try {
            JSONObject body = new JSONObject();
            if (IMAGE_GENERATION.equals(path)) {
                body.put("prompt", question).put("width", width).put("height", height);
            } else {
                body.put("question", question);
                if (config.domain != null) {
                    body.put("domain", config.domain);
                }
                if (config.maxToken > 0) {
                    body.put("maxToken", config.maxToken);
                }
                if (config.topK > 0) {
                    body.put("topK", config.topK);
                }
                if (image != null) {
                    body.put("image", Base64.encodeToString(image, Base64.NO_WRAP));
                }
                JSONArray history = new JSONArray();
                if (memory != null) {
                    for (String[] turn : memory.turns()) {
                        history.put(new JSONObject().put("role", "user").put("content", turn[0]));
                        history.put(new JSONObject().put("role", "assistant").put("content", turn[1]));
                    }
                }
                body.put("history", history);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            byte[] reply = in == null ? new byte[0] : readAll(in);
            connection.disconnect();
            if (code / 100 != 2) {
                String text = new String(reply, "UTF-8");
                try {
                    JSONObject error = new JSONObject(text);
                    fail(run, new LLMError(error.optInt("code", code), error.optString("message", text)), usrContext);
                } catch (JSONException e) {
                    fail(run, new LLMError(code, text), usrContext);
                }
                return;
            }
            if (IMAGE_GENERATION.equals(path)) {
                deliver(run, new LLMResult(1, null, reply), usrContext);
                return;
            }
            String answer = new JSONObject(new String(reply, "UTF-8")).getString("content");
            int length = answer.codePointCount(0, answer.length());
            int first = answer.offsetByCodePoints(0, length / 3);
            int second = answer.offsetByCodePoints(0, length * 2 / 3);
            deliver(run, new LLMResult(0, answer.substring(0, first), null), usrContext);
            deliver(run, new LLMResult(1, answer.substring(first, second), null), usrContext);
            deliver(run, new LLMResult(2, answer.substring(second), null), usrContext);
            if (memory != null && run > stoppedUpTo) {
                memory.add(question, answer);
            }
        } catch (IOException | JSONException e) {
            fail(run, new LLMError(-1, e.toString()), usrContext);
        }
    }

    private void deliver(int run, LLMResult result, Object usrContext) {
        LLMCallbacks target = callbacks;
        if (target != null && run > stoppedUpTo) {
            target.onLLMResult(result, usrContext);
        }
    }

    private void fail(int run, LLMError error, Object usrContext) {
        LLMCallbacks target = callbacks;
        if (target != null && run > stoppedUpTo) {
            target.onLLMError(error, usrContext);
        }
    }

    /**
     * The scheme, host and port of the config's http(s) url, else the system property
     * doudou.server; without a trailing slash.
     */
    private String serverUrl() {
        if (config.url != null) {
            try {
                URI uri = new URI(config.url.trim());
                String scheme = uri.getScheme();
                if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getAuthority() != null) {
                    return scheme + "://" + uri.getAuthority();
                }
            } catch (URISyntaxException e) {
                // not an address this stand-in can reach
            }
        }
        String server = System.getProperty("doudou.server", "https://backend.example");
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        in.close();
        return bytes.toByteArray();
    }
}
