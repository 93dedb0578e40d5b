/*
 * Turns text into speech audio and keeps the result as a note. The text and avatar are serialized,
 * encoded with Des3Util and sent to the speech endpoint. The returned audio bytes are streamed to
 * an mp3 in the cache directory, and a TTS note pointing at that file is inserted through
 * DatabaseHelper. A volatile flag allows one request in flight at a time: it is set on the calling
 * thread and cleared in the Retrofit callback. textToAudioModel receives the saved note or null,
 * and getTtsData loads stored TTS notes into ttsDateModel.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.net.AesReq;
import com.dratavex.doudou.net.HttpApiService;
import com.dratavex.doudou.net.HttpUtils;
import com.dratavex.doudou.net.req.OpenAiSpeechReq;
import com.dratavex.doudou.utils.Des3Util;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TextToAudioViewModel extends BaseViewModel {

    public final MutableLiveData<Note> textToAudioModel = new MutableLiveData<>();
    public final MutableLiveData<List<Note>> ttsDateModel = new MutableLiveData<>();
    private DatabaseHelper databaseHelper;
    public TextToAudioViewModel(Application application) {
        super(application);

        databaseHelper = new DatabaseHelper(application);
    }

    /**
     * Set before the request is queued and cleared in both onResponse and onFailure. While it is
     * true, further calls return without doing anything or posting a result.
     */
    volatile boolean isRequestIng = false;

    public void doOpenAiSpeech(String text, String key, String avatar) {
        // The check and set run on the caller's thread before any background work starts, so a
        // repeat call during a request is ignored.
        if (isRequestIng) {
            return;
        }
        isRequestIng = true;
        AppExecutors.runNetworkIO(() -> {
            HttpApiService service = HttpUtils.getService(HttpApiService.class);
            OpenAiSpeechReq req = new OpenAiSpeechReq(text, avatar);
            String jsonStr = new Gson().toJson(req);
            String encodeString = Des3Util.encode(jsonStr);
            // enqueue makes the call asynchronous, so the executor task ends right away and the
            // response is handled in the callback.
            service.doOpenAiSpeech(new AesReq(encodeString)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Cleared first, so a new request can start however this response turns out.
                    isRequestIng = false;
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            try {
                                // The file name joins the cache path, the avatar, the current
                                // milliseconds and a fixed suffix, so repeated requests with the
                                // same avatar write distinct files.
                                File file = new File(FileUtil.getCachePath() + avatar + System.currentTimeMillis() + "ai_speech.mp3");
                                BufferedSink sink = Okio.buffer(Okio.sink(file));
                                // The sink is closed in finally, so the file handle is released
                                // even when writeAll throws. That IOException is then caught
                                // below, which posts null.
                                try {
                                    sink.writeAll(body.source());
                                } finally {
                                    sink.close();
                                }
                                LogUtils.d("doOpenAiSpeech=写文件" + file.exists());
                                LogUtils.d("doOpenAiSpeech=写文件完毕" + file.getAbsolutePath());

                                SimpleDateFormat sdf = new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss");
                                String date = sdf.format(new Date());
                                Note note = new Note();
                                // Keeps at most the first 10 chars: key "k" with text
                                // "abcdefghijkl" gives the name "k_abcdefghij". Shorter text is
                                // used whole.
                                String substring = text.length() > 10 ? text.substring(0, 10) : text;
                                note.setName(key+"_"+substring);
                                note.setAudioPath(file.getAbsolutePath());
                                // The full input text is stored in the txt path field, next to the
                                // audio file path.
                                note.setTxtPath(text);
                                note.setType("TTS");
                                note.setUsername(APPConfig.getUserName());
                                note.setUuid(UUID.randomUUID().toString());
                                // The insert runs on the callback's thread, and the note is posted
                                // whatever id comes back.
                                long entryId = databaseHelper.insertNote(note);
                                LogUtils.e("doOpenAiSpeech= save->"+entryId);
                                textToAudioModel.postValue(note);
                            } catch (IOException e) {
                                LogUtils.e("doOpenAiSpeech="+e.toString());
                                textToAudioModel.postValue(null);
                                e.printStackTrace();
                            }
                        }
                    } else {
                        textToAudioModel.postValue(null);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    isRequestIng = false;
                    LogUtils.d("doOpenAiSpeech=onFailure");
                    textToAudioModel.postValue(null);
                }
            });
        });
    }

    /**
     * Runs the query on the database executor and posts the list to ttsDateModel.
     */
    public void getTtsData() {
        AppExecutors.runDbIO(() -> {
            List<Note> ttsNotes = databaseHelper.getTtsNotes();
            ttsDateModel.postValue(ttsNotes);
        });
    }
}
