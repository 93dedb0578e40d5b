/*
 * Wraps the speech SDK engine for live voice recognition. The constructor creates one engine
 * handle and sets the base options: name, log level, debug path and uid. init then applies the
 * server settings from APPConfig and registers the listener. startVoice and stopVoice send
 * directives to the same handle. The listener posts recognized text to asrResult and input volume
 * to asrVolLiveData. onCleared destroys the handle, after which start and stop return without
 * action.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.speech.speechengine.SpeechEngine;
import com.bytedance.speech.speechengine.SpeechEngineGenerator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.bean.HuoShanAsrResultBean;
import com.dratavex.doudou.bean.HuoShanConfig;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.LogUtils;

public class HuoShanVoiceViewModel extends BaseViewModel {
    public MutableLiveData<String> asrResult = new MutableLiveData<>();
    public MutableLiveData<Double> asrVolLiveData = new MutableLiveData<>();
    private Gson gson = new Gson();
    /**
     * The engine comes from the SDK singleton. engineHandler identifies this view model's engine
     * in every option, directive and destroy call.
     */
    SpeechEngine engine;
    long engineHandler;
    /**
     * Set only at the end of init, so a repeated init returns early.
     */
    private boolean isInit = false;


    public HuoShanVoiceViewModel(@NonNull Application application) {
        super(application);
        SpeechEngineGenerator.PrepareEnvironment(getApplication(),getApplication());
        engine = SpeechEngineGenerator.getInstance();
        engineHandler = engine.createEngine();
        engine.setOptionString(engineHandler, "engine_name", "asr");
        engine.setOptionString(engineHandler, "log_level", "WARN");
        engine.setOptionString(engineHandler, "debug_path", FileUtil.getCachePath());
        // Without a user name, the current time in milliseconds becomes the uid, so each anonymous
        // instance gets its own id.
        if (TextUtils.isEmpty(APPConfig.getUserName())){
            engine.setOptionString(engineHandler,"uid",String.valueOf(System.currentTimeMillis()));
        }else {
            engine.setOptionString(engineHandler,"uid",APPConfig.getUserName());
        }
        init();
    }

    /**
     * Public so a caller can retry once the config exists. It returns early when the config is
     * null or the engine is already initialized.
     */
    public void init(){
        HuoShanConfig config = APPConfig.getHuoShanConfig();
        if (null ==config || isInit) {
            LogUtils.e("init back");
            return ;
        }
        engine.setOptionString(engineHandler, "appid", config.getAppid());
        engine.setOptionString(engineHandler, "token", config.getToken());
        engine.setOptionString(engineHandler, "asr_address", config.getAsrAddress());
        engine.setOptionString(engineHandler, "asr_uri", config.getAsrUri());
        engine.setOptionString(engineHandler, "asr_cluster", config.getAsrCluster());
        engine.setOptionString(engineHandler, "recorder_data_source_type", "Recorder");
        engine.setOptionString(engineHandler, "asr_result_type", "full");
        engine.setOptionBoolean(engineHandler, "enable_get_volume", true);
        engine.setContext(getApplication());

        // A non-zero code is only logged. The listener is still registered and isInit is set, so
        // later init calls return early.
        int ret = engine.initEngine(engineHandler);
        if (ret != 0) {
            LogUtils.e("Init Engine Faile: " + ret);
        }
        LogUtils.i("init->"+ret);

        engine.setListener(new SpeechEngine.SpeechListener() {
            @Override
            public void onSpeechMessage(int type, byte[] bytes, int len) {
                // Decodes the whole array with the platform default charset; len is only logged.
                String msg = new String(bytes);
                LogUtils.d("type:"+type+ "  data:" + msg + "  len:" + len);
                // 1201: recognition result, 1600: input volume
                if(type == 1201){
                    try {
                        HuoShanAsrResultBean bean = gson.fromJson(msg,HuoShanAsrResultBean.class);
                        if (null == bean){
                            return;
                        }
                        if (null== bean.getResult() || bean.getResult().isEmpty()){
                            return;
                        }
                        // Only the first entry's text is posted; other entries in the result list
                        // are ignored.
                        HuoShanAsrResultBean.ResultDTO result = bean.getResult().get(0);
                        asrResult.postValue(result.getText());
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                    }
                } else if(type == 1600) {
                    try {
                        // The payload is parsed as decimal text. A message that does not parse is
                        // printed and dropped.
                        double vol = Double.parseDouble(msg);
                        asrVolLiveData.postValue(vol);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        isInit = true;


    }

    /**
     * Returns false only after onCleared has cleared the engine. Otherwise it sends two directives
     * in a fixed order and returns true without checking their results.
     */
    public boolean startVoice(){
        if (null == engine){
            return false;
        }
        LogUtils.d("startVoice:"+engineHandler);
        engine.sendDirective(engineHandler, 2001, "");
        engine.sendDirective(engineHandler, 1000, "");
        return true;
    }

    public void stopVoice(){
        if (null == engine){
            return;
        }
        // Like startVoice, this does nothing once the engine has been cleared.
        engine.sendDirective(engineHandler, 1001, "");
        LogUtils.d("stopVoice:"+engineHandler);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (null != engine){
            engine.destroyEngine(engineHandler);
            engine = null;
        }
    }
}
