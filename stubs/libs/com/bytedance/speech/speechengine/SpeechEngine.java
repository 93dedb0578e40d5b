/* Stand-in for the ByteDance SpeechEngine SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.bytedance.speech.speechengine;

import android.content.Context;

/**
 * A speech recogniser. Engines are addressed by the handle createEngine returns, configured with
 * options, started and stopped with directives, and report through the listener's messages.
 *
 * <p>Options: "engine_name" must be "asr" for initEngine to succeed; with
 * "recorder_data_source_type" = "Recorder" a started engine records from the microphone;
 * "enable_get_volume" turns on the volume messages. Other options are kept but not used by the
 * stand-in, which recognises on the device and needs no server.
 *
 * <p>Directives: 1000 starts recording, 1001 stops it (the final result follows), 2001 stops a
 * running recording and waits until its final result has been sent.
 *
 * <p>Messages: 1600 the input volume as text ("0.37", 0 silent to 1 full scale) for each tenth of
 * a second recorded; 1201 the recognised text so far as JSON
 * {@code {"reqid","code":1000,"message":"Success","sequence","result":[{"text"}],"addition":{"duration"}}},
 * once a second while recording and once more, with a negative sequence, when recording ends. The
 * text tells how long the recorder delivered sound and how loud it was, e.g. "录音 1.2 秒，平均音量
 * 37%" (no speech recogniser can be had here).
 */
public interface SpeechEngine {

    long createEngine();

    void destroyEngine(long handle);

    int setOptionString(long handle, String key, String value);

    int setOptionBoolean(long handle, String key, boolean value);

    void setContext(Context context);

    void setListener(SpeechListener listener);

    int initEngine(long handle);

    int sendDirective(long handle, int directive, String data);

    /**
     * Told each message of the engine, on the engine's recording thread.
     */
    interface SpeechListener {

        void onSpeechMessage(int type, byte[] data, int len);
    }
}
