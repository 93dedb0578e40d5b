/* Stand-in for the ByteDance SpeechEngine SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.bytedance.speech.speechengine;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The engine SpeechEngineGenerator hands out: records 16 kHz mono 16-bit PCM with AudioRecord on
 * a thread of its own and describes what it got (see {@link SpeechEngine}).
 */
final class SpeechEngineImpl implements SpeechEngine {
    private static final int ERROR = -1;
    private static final int DIRECTIVE_START = 1000;
    private static final int DIRECTIVE_STOP = 1001;
    private static final int DIRECTIVE_SYNC_STOP = 2001;
    private static final int MESSAGE_RESULT = 1201;
    private static final int MESSAGE_VOLUME = 1600;
    private static final int SAMPLE_RATE = 16000;
    private static final int FRAME_SAMPLES = SAMPLE_RATE / 10;
    /** Volume range shown: levels this many decibels below full scale and lower count as silent. */
    private static final double VOLUME_RANGE_DB = 60;
    private static final AtomicLong HANDLES = new AtomicLong();

    private final Map<Long, Engine> engines = new ConcurrentHashMap<>();
    private volatile SpeechListener listener;

    @Override
    public long createEngine() {
        long handle = HANDLES.incrementAndGet();
        engines.put(handle, new Engine());
        return handle;
    }

    @Override
    public void destroyEngine(long handle) {
        Engine engine = engines.remove(handle);
        if (engine != null) {
            engine.stopAndWait();
        }
    }

    @Override
    public int setOptionString(long handle, String key, String value) {
        Engine engine = engines.get(handle);
        if (engine == null) {
            return ERROR;
        }
        engine.options.put(key, value);
        return 0;
    }

    @Override
    public int setOptionBoolean(long handle, String key, boolean value) {
        return setOptionString(handle, key, String.valueOf(value));
    }

    /**
     * The recorder needs no context, so the stand-in keeps none.
     */
    @Override
    public void setContext(Context context) {
    }

    @Override
    public void setListener(SpeechListener listener) {
        this.listener = listener;
    }

    @Override
    public int initEngine(long handle) {
        Engine engine = engines.get(handle);
        if (engine == null || !"asr".equals(engine.options.get("engine_name"))) {
            return ERROR;
        }
        engine.initialized = true;
        return 0;
    }

    @Override
    public int sendDirective(long handle, int directive, String data) {
        Engine engine = engines.get(handle);
        if (engine == null || !engine.initialized) {
            return ERROR;
        }
        switch (directive) {
            case DIRECTIVE_START:
                return engine.start() ? 0 : ERROR;
            case DIRECTIVE_STOP:
                engine.stop();
                return 0;
            case DIRECTIVE_SYNC_STOP:
                engine.stopAndWait();
                return 0;
            default:
                return ERROR;
        }
    }

    private void send(int type, String text) {
        SpeechListener target = listener;
        if (target != null) {
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            target.onSpeechMessage(type, data, data.length);
        }
    }

    /**
     * One engine handle: its options and its recording, if one runs.
     */
    private final class Engine {
        final Map<String, String> options = new ConcurrentHashMap<>();
        volatile boolean initialized;
        private Recording recording;

        synchronized boolean start() {
            if (!"Recorder".equals(options.get("recorder_data_source_type"))
                    || (recording != null && recording.thread.isAlive())) {
                return false;
            }
            recording = new Recording(Boolean.parseBoolean(options.get("enable_get_volume")));
            recording.thread.start();
            return true;
        }

        synchronized void stop() {
            if (recording != null) {
                recording.stopRequested = true;
            }
        }

        void stopAndWait() {
            Recording running;
            synchronized (this) {
                running = recording;
            }
            if (running == null) {
                return;
            }
            running.stopRequested = true;
            try {
                running.thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * One recording from start to stop. Reads a tenth of a second at a time; the recorder blocks
     * until the sound is there, and a recorder that answers at once (as in tests) is held to real
     * time, so the recording lasts as long as the user records.
     */
    private final class Recording implements Runnable {
        final Thread thread = new Thread(this, "speech-engine-recorder");
        final boolean reportVolume;
        final String reqid = UUID.randomUUID().toString();
        volatile boolean stopRequested;
        private long samples;
        private double levelSum;
        private int frames;
        private int sequence;

        Recording(boolean reportVolume) {
            this.reportVolume = reportVolume;
            thread.setDaemon(true);
        }

        @Override
        public void run() {
            int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), FRAME_SAMPLES * 2 * 2);
            AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                // no microphone or no permission to record: there is nothing to recognise
                recorder.release();
                return;
            }
            recorder.startRecording();
            short[] frame = new short[FRAME_SAMPLES];
            long startNanos = System.nanoTime();
            while (!stopRequested) {
                int read = recorder.read(frame, 0, frame.length);
                if (read < 0) {
                    break;
                }
                if (read > 0) {
                    double level = level(frame, read);
                    long before = samples;
                    samples += read;
                    levelSum += level;
                    frames++;
                    if (reportVolume) {
                        send(MESSAGE_VOLUME, String.format(Locale.US, "%.2f", level));
                    }
                    if (samples / SAMPLE_RATE > before / SAMPLE_RATE) {
                        sendResult(false);
                    }
                }
                long aheadMillis = samples * 1000L / SAMPLE_RATE - (System.nanoTime() - startNanos) / 1000000L;
                if (aheadMillis > 0 || read == 0) {
                    try {
                        Thread.sleep(Math.max(aheadMillis, 10));
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            recorder.stop();
            recorder.release();
            sendResult(true);
        }

        /**
         * The frame's RMS level on a scale from 0 (VOLUME_RANGE_DB below full scale or quieter) to
         * 1 (full scale).
         */
        private double level(short[] frame, int count) {
            double sumSquares = 0;
            for (int i = 0; i < count; i++) {
                sumSquares += (double) frame[i] * frame[i];
            }
            double rms = Math.sqrt(sumSquares / count);
            if (rms < 1) {
                return 0;
            }
            double db = 20 * Math.log10(rms / Short.MAX_VALUE);
            return Math.max(0, Math.min(1, (db + VOLUME_RANGE_DB) / VOLUME_RANGE_DB));
        }

        private void sendResult(boolean last) {
            long millis = samples * 1000L / SAMPLE_RATE;
            int averagePercent = frames == 0 ? 0 : (int) Math.round(levelSum / frames * 100);
            String text = String.format(Locale.US, "录音 %.1f 秒", millis / 1000.0)
                    + (averagePercent == 0 ? "，没有声音" : "，平均音量 " + averagePercent + "%");
            sequence++;
            try {
                JSONObject result = new JSONObject()
                        .put("reqid", reqid)
                        .put("code", 1000)
                        .put("message", "Success")
                        .put("sequence", last ? -sequence : sequence)
                        .put("result", new JSONArray().put(new JSONObject().put("text", text)))
                        .put("addition", new JSONObject().put("duration", String.valueOf(millis)));
                send(MESSAGE_RESULT, result.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
