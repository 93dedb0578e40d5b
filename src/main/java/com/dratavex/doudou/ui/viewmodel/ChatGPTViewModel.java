/*
 * Drives the app's AI chat and image features. A question is usually checked first by a remote
 * text-censor endpoint, then routed to one of three places: a server-side model through
 * Des3Util-encoded requests, a server-sent-event stream, or the on-device SparkChain SDK. Answers
 * from the server-side chat endpoints are censored again before display. Results, stream chunks,
 * errors and a busy flag reach the UI only through the MutableLiveData fields, mostly posted from
 * AppExecutors network tasks. The methods share mutable state: the isRequestIng single-flight
 * flag, the retryCount used by the retrying censor paths, the SSE open flags, and the SparkChain
 * models with their one callback object. Generated images reach the UI as a local path only after
 * COS content recognition passes, except images that SparkChain returns directly.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.iflytek.sparkchain.core.LLM;
import com.iflytek.sparkchain.core.LLMCallbacks;
import com.iflytek.sparkchain.core.LLMConfig;
import com.iflytek.sparkchain.core.LLMError;
import com.iflytek.sparkchain.core.LLMEvent;
import com.iflytek.sparkchain.core.LLMFactory;
import com.iflytek.sparkchain.core.LLMResult;
import com.iflytek.sparkchain.core.Memory;
import com.iflytek.sparkchain.core.SparkChain;
import com.iflytek.sparkchain.core.SparkChainConfig;
import com.tencent.cos.xml.CIService;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionRequest;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.App;
import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.bean.AnthAIBean;
import com.dratavex.doudou.bean.BaiTextCensorBean;
import com.dratavex.doudou.bean.BaiduTokenBean;
import com.dratavex.doudou.bean.ChatImgBean;
import com.dratavex.doudou.bean.ChatTurboBean;
import com.dratavex.doudou.bean.GptSdkBean;
import com.dratavex.doudou.bean.ImgSendBean;
import com.dratavex.doudou.bean.MskAiBean;
import com.dratavex.doudou.bean.OpenAI3_5Bean;
import com.dratavex.doudou.bean.OpenAI3_5StreamBean;
import com.dratavex.doudou.bean.XfSdkBean;
import com.dratavex.doudou.net.AesReq;
import com.dratavex.doudou.net.BaseReq;
import com.dratavex.doudou.net.HttpApiService;
import com.dratavex.doudou.net.HttpUtils;
import com.dratavex.doudou.net.data.DataResponse;
import com.dratavex.doudou.net.req.AiImgByStabilityReq;
import com.dratavex.doudou.net.req.AnthAIReq;
import com.dratavex.doudou.net.req.ChatGPTImgReq;
import com.dratavex.doudou.net.req.ChatGPTReq;
import com.dratavex.doudou.net.req.MskAIReq;
import com.dratavex.doudou.net.req.OpenAIImgReq;
import com.dratavex.doudou.net.req.StabilityReq;
import com.dratavex.doudou.net.res.AesRes;
import com.dratavex.doudou.net.res.AiImgByStabilityRes;
import com.dratavex.doudou.net.res.OpenAiImgRes;
import com.dratavex.doudou.net.res.StabilityRes;
import com.dratavex.doudou.net.sse.EventHandler;
import com.dratavex.doudou.net.sse.EventSource;
import com.dratavex.doudou.net.sse.MessageEvent;
import com.dratavex.doudou.utils.AppFileUtil;
import com.dratavex.doudou.utils.AppInfoUtils;
import com.dratavex.doudou.utils.Des3Util;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ChatGPTViewModel extends BaseViewModel {
    /**
     * Shared by every JSON parse in the class, and also used to serialise the AesReq body in
     * pushStream.
     */
    private final Gson gson = new Gson();
    /**
     * Holds the result of the last SparkChain init. It is set false when initXFSdk's background
     * work starts and true only when init returns 0, and closeXFAI calls unInit only while it is
     * true.
     */
    public boolean isXFInit = false;
    /**
     * When true, doChatGPT sends GPT-4 mode requests to the standard chat endpoint instead of the
     * GPT-4 one. It is public and only read in this class.
     */
    public boolean isAiImg = false;
    /**
     * Single-flight guard for doChatGPT, doMskAI, doClaudeAI, doGpt4o and doOpenAiImg. A call made
     * while it is true returns silently with no LiveData update, and the background task clears it
     * after handling its response.
     */
    private boolean isRequestIng = false;
    /**
     * Read by the fallback branches: while it is true, a failed censor posts an error instead of
     * switching to the uncensored SparkChain chat.
     */
    public boolean firstCheck = false;
    /**
     * Receives one parsed SSE chunk per message, either directly from onMessage or after
     * doStreamResultTextCensor passes it.
     */
    public final MutableLiveData<OpenAI3_5StreamBean> chatEventLiveData = new MutableLiveData<>();
    /**
     * Partial SparkChain text, posted for each chunk whose status is 0 or 1; the joined answer
     * goes to resultLiveData instead.
     */
    public final MutableLiveData<String> xfResIngMutableLiveData = new MutableLiveData<>();
    /**
     * Final answer text, coming either from doResultTextCensor for server models or from the
     * SparkChain callback when status 2 arrives.
     */
    public final MutableLiveData<String> resultLiveData = new MutableLiveData<>();
    /**
     * Local path of a finished image, or null when its upload or content recognition fails.
     */
    public final MutableLiveData<String> imgResultLiveData = new MutableLiveData<>();
    /**
     * Posted true just before an image is written or uploaded, so the UI can show loading before
     * the path arrives.
     */
    public final MutableLiveData<Boolean> imgLoadLiveData = new MutableLiveData<>();
    /**
     * Busy flag: posted true when a request starts and false on its terminal branches. In several
     * flows false is posted as soon as the answer is handed to a censor, before the answer itself
     * is posted.
     */
    public final MutableLiveData<Boolean> startAiRequestLiveData = new MutableLiveData<>();

    /**
     * Error text for server-model flows and for question or answer censor failures.
     */
    public final MutableLiveData<String> openAiErrorLiveData = new MutableLiveData<>();

    /**
     * Error text for SparkChain failures and stream-chunk censor rejects.
     */
    public final MutableLiveData<String> xFErrorLiveData = new MutableLiveData<>();
    /**
     * Receives whether SparkChain init returned 0, once per initXFSdk call.
     */
    public final MutableLiveData<Boolean> xFInitLiveData = new MutableLiveData<>();
    /**
     * Raw censor result from doBaiduShenHe, or null when that call threw.
     */
    public final MutableLiveData<BaiTextCensorBean> baiduShenHeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> AiImgRequestLiveData = new MutableLiveData<>();
    /**
     * Receives each ImgSendBean once its COS content recognition succeeds.
     */
    public final MutableLiveData<ImgSendBean> uploadImgLiveData = new MutableLiveData<>();
    /**
     * Retry counter shared by every censor path that retries. An exception retries with a
     * refreshed token while the counter is below 3, and a completed pass through any of those
     * paths resets it to 0, so failures in one flow count against another.
     */
    private int retryCount = 0;
    private final String UUID = App.RANDOM_UUID;
    /**
     * True between the SSE onOpen and onError callbacks. While it is true, startChatGptEvent skips
     * connecting and only censors and pushes the question.
     */
    private boolean isOpenEvent = false;
    private final StringBuffer stringBuffer = new StringBuffer(4096);
    /**
     * Lets onOpen push the pending question once. startChatGptEvent re-arms it and onOpen clears
     * it, so a later reopen of the same EventSource does not resend the question.
     */
    private boolean isShouldSub = true;
    /**
     * Passed as the user-context argument to the image-generation arun call; it starts as the
     * app's random UUID.
     */
    public String myXFContext = App.RANDOM_UUID;
    /**
     * Joins SparkChain chunks into the full answer. It is emptied after status 2 and on any error,
     * so the next answer starts clean.
     */
    private final StringBuffer xfStringBuffer = new StringBuffer();
    //科大讯飞星火大模型

    SparkChainConfig config;
    /**
     * Chat model built by initXFSdk for the chat type; the censored and uncensored chat sends both
     * run on it.
     */
    private LLM chatLlm;
    /**
     * Text-to-image model, built only when initXFSdk is called with the image type.
     */
    private LLM imgLlm;
    /**
     * Image-understanding model, rebuilt before every question by cleanAndInitXfImgIntelligence.
     */
    private LLM imgUnderstandLlm;
    /**
     * One callback object for all three models. It is rebuilt on every initXFSdk call and then
     * registered again on every model that is not null.
     */
    LLMCallbacks llmCallbacks;

    public ChatGPTViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        // Releases the SparkChain engine when the ViewModel is destroyed, but only if its last
        // init succeeded.
        closeXFAI();
        super.onCleared();
    }

    /**
     * Returns the text unchanged once isShenHeOK is true. Otherwise a case-insensitive regex
     * replaces the two-word phrase open AI (any single whitespace between) with AI, and then every
     * case-sensitive GPT becomes Mode. Example: "ChatGPT by Open AI" becomes "ChatMode by AI",
     * while a run-together spelling with no space keeps its first word.
     */
    public String replaceOpenAiWord(String srcString) {
        if (APPConfig.isShenHeOK()) {
            return srcString;
        } else {
            return srcString.replaceAll("(?i)\\bopen\\sAI\\b", "AI").replaceAll("GPT", "Mode");
        }
    }

    /**
     * 三方OpenAi
     */
    public void doOpenAiTextCensor(String question, int code, boolean isRef, int mode) {
        // Wraps a single question as a one-element user message array and runs the same
        // censor-and-dispatch flow as the array overload.
        doOpenAiTextCensor(new ChatTurboBean[]{new ChatTurboBean("user", question)}, code, isRef, mode);
    }

    /**
     * Censors the conversation's last message, then dispatches on mode: Claude mode goes to
     * doClaudeAI, X-AI mode to doMskAI, and any other mode to doChatGPT. isRef forces a fresh
     * censor token. The busy flag is posted before the background task starts so the UI reacts at
     * once.
     */
    public void doOpenAiTextCensor(ChatTurboBean[] sendBean, int code, boolean isRef, int mode) {
        startAiRequestLiveData.postValue(true);
        AppExecutors.runNetworkIO(() -> {
            try {//对内容进行审核
                // Form body for the censor call: the login IP, the user name joined with the app
                // version code, and the URL-encoded text. The text is the device brand, a prefix
                // and the last message only, so earlier turns are not rechecked. An empty array
                // makes the index -1, which throws into the retry branch.
                String textContent = "userIp=" + APPConfig.getLoginRes().getIpAddress() + "&userId=" + APPConfig.getUserName() + "_" + AppInfoUtils.getAppVersionCode() + "&text=" + URLEncoder.encode(Build.BRAND + "-doudou提问：" + sendBean[sendBean.length - 1].getContent(), "UTF-8");
                // The host comes from the doudou.server system property, with a default; post
                // appends the token as the access_token query parameter.
                String result = post(System.getProperty("doudou.server", "https://aip.baidubce.com") + "/rest/2.0/solution/v1/text_censor/v2/user_defined", getAuth(isRef), textContent);
                BaiTextCensorBean baiTextCensorBean = gson.fromJson(result, BaiTextCensorBean.class);
                // Conclusion types 1 and 4 always let the question through. Type 3 passes only
                // when isShenHeOK is true, and any other value ends in the fallback or error
                // branch.
                if (baiTextCensorBean.getConclusionType() == 1 || baiTextCensorBean.getConclusionType() == 4) {// 通过
                    if (mode == GptSdkBean.MODE_GPT_CLAUDE) {
                        doClaudeAI(sendBean, code);
                    } else if (mode == GptSdkBean.MODE_GPT_X_AI) {
                        doMskAI(sendBean);
                    } else {
                        doChatGPT(sendBean, code, mode);
                    }
                    LogUtils.d("openAI内容合规，开始生成" + mode);
                } else if (APPConfig.isShenHeOK() && baiTextCensorBean.getConclusionType() == 3) {
                    if (mode == GptSdkBean.MODE_GPT_CLAUDE) {
                        doClaudeAI(sendBean, code);
                    } else if (mode == GptSdkBean.MODE_GPT_X_AI) {
                        doMskAI(sendBean);
                    } else {
                        doChatGPT(sendBean, code, mode);
                    }
                    LogUtils.d("openAI内容疑是合规，开始生成");
                } else {
                    // Falls back to the uncensored SparkChain chat only when isShenHeOK is set,
                    // firstCheck is false and a message array exists; otherwise it clears the busy
                    // flag and posts an error.
                    if (APPConfig.isShenHeOK() && sendBean != null && !firstCheck) {
                        sendXFChatNoShenHe(sendBean);
                    } else {
                        startAiRequestLiveData.postValue(false);
                        openAiErrorLiveData.postValue("内容审核没有通过，有违规内容");
                    }
                }
                // Reset after any censor call that returned, so the next failure gets three fresh
                // retries.
                retryCount = 0;
            } catch (Exception e) {
                LogUtils.d("百度token获取异常，重试次数：" + retryCount + "\n" + e);
                // Trace: the first exception, at retryCount 0, starts a new censor task with a
                // forced token refresh and raises the count to 1. The exceptions at 1 and 2 do the
                // same. An exception seen at 3 takes the fallback or error path.
                if (retryCount < 3) {
                    doOpenAiTextCensor(sendBean, code, true, mode);
                    retryCount++;
                } else {
                    if (APPConfig.isShenHeOK() && sendBean != null && !firstCheck) {
                        sendXFChatNoShenHe(sendBean);
                    } else {
                        startAiRequestLiveData.postValue(false);
                        openAiErrorLiveData.postValue("内容审核失败，token错误");
                    }

                }
                LogUtils.e("出现异常刷新Te=" + e);
                e.printStackTrace();
            }

        });
    }

    /**
     * Same censor gate for one image-bearing message. Only the text of a text-typed part of the
     * first bean is checked, not the images, and a pass calls doGpt4o. Unlike the text flow there
     * is no SparkChain fallback, so a reject or a fourth failure ends in an error.
     */
    public void doGpt4oImgCensor(ChatImgBean[] sendBean, int code, boolean isRef) {
        startAiRequestLiveData.postValue(true);
        AppExecutors.runNetworkIO(() -> {
            try {//对内容进行审核

                String text = "";
                // If several parts are text the last one wins; with no text part, the censor
                // receives only the brand prefix.
                for (ChatImgBean.ContentDTO s : sendBean[0].getContent()) {
                    if (s.getType().equals("text")) {
                        text = s.getText();
                    }
                }
                String textContent = "userIp=" + APPConfig.getLoginRes().getIpAddress() + "&userId=" + APPConfig.getUserName() + "_" + AppInfoUtils.getAppVersionCode() + "&text=" + URLEncoder.encode(Build.BRAND + "提问：" + text, "UTF-8");
                String result = post(System.getProperty("doudou.server", "https://aip.baidubce.com") + "/rest/2.0/solution/v1/text_censor/v2/user_defined", getAuth(isRef), textContent);
                BaiTextCensorBean baiTextCensorBean = gson.fromJson(result, BaiTextCensorBean.class);
                if (baiTextCensorBean.getConclusionType() == 1 || baiTextCensorBean.getConclusionType() == 4) {// 通过
                    doGpt4o(sendBean, code);
                    LogUtils.d("openAI内容合规，开始生成");
                } else if (APPConfig.isShenHeOK() && baiTextCensorBean.getConclusionType() == 3) {
                    doGpt4o(sendBean, code);
                    LogUtils.d("openAI内容疑是合规，开始生成");
                } else {
                    startAiRequestLiveData.postValue(false);
                    openAiErrorLiveData.postValue("内容审核没有通过，有违规内容");
                }
                retryCount = 0;
            } catch (Exception e) {
                LogUtils.d("百度token获取异常，重试次数：" + retryCount + "\n" + e);
                if (retryCount < 3) {
                    doGpt4oImgCensor(sendBean, code, true);
                    retryCount++;
                } else {
                    startAiRequestLiveData.postValue(false);
                    openAiErrorLiveData.postValue("内容审核失败，token错误");
                }
                LogUtils.e("出现异常刷新Te=" + e);
                e.printStackTrace();
            }

        });
    }

    /**
     * 百度AI语言审核
     */
    public void doResultTextCensor(String result, ChatTurboBean[] chatTurboBeans) {
        //对内容进行审核
        AppExecutors.runNetworkIO(() -> {
            // Censors a model answer before it is shown. Conclusion types 1 and 3 pass and the
            // text goes to resultLiveData; this differs from the question check, which accepts 1
            // and 4. The body carries only the text, with no IP or user fields.
            try {
                String textContent = "text=" + URLEncoder.encode(result, "UTF-8");
                String censorJson = post(System.getProperty("doudou.server", "https://aip.baidubce.com") + "/rest/2.0/solution/v1/text_censor/v2/user_defined", getAuth(false), textContent);
                BaiTextCensorBean baiTextCensorBean = gson.fromJson(censorJson, BaiTextCensorBean.class);
                if (baiTextCensorBean.getConclusionType() == 1 || baiTextCensorBean.getConclusionType() == 3) {// 通过
                    resultLiveData.postValue(result);
                } else {
                    // When the fallback conditions hold, a rejected answer is replaced by a fresh
                    // uncensored SparkChain answer to the same messages. doGpt4o passes null here,
                    // so its rejects always become an error.
                    if (APPConfig.isShenHeOK() && chatTurboBeans != null && !firstCheck) {
                        sendXFChatNoShenHe(chatTurboBeans);
                    } else {
                        openAiErrorLiveData.postValue("内容审核没有通过，有违规内容");
                    }
                }
            } catch (Exception e) {
                // Any exception refreshes the cached token for the next call, with no retry. The
                // unchecked answer is shown only when isShenHeOK is true; otherwise an error is
                // posted.
                getAuth(true);
                if (APPConfig.isShenHeOK()) {
                    resultLiveData.postValue(result);
                } else {
                    openAiErrorLiveData.postValue("内容审核没有通过，回调审核失败");
                }
                LogUtils.e("出现异常刷新Te=" + e);
                e.printStackTrace();
            }

        });

    }

    public void doBaiduShenHe(String keye) {
        //对内容进行审核
        AppExecutors.runNetworkIO(() -> {
            try {
                // Runs the censor on any string and hands the parsed result to the observer
                // unchanged, leaving the caller to read conclusionType. A failure refreshes the
                // token and posts null.
                String textContent = "userIp=" + APPConfig.getLoginRes().getIpAddress() + "&userId=" + APPConfig.getUserName() + "_" + AppInfoUtils.getAppVersionCode() + "&text=" + URLEncoder.encode(keye, "UTF-8");
                String result = post(System.getProperty("doudou.server", "https://aip.baidubce.com") + "/rest/2.0/solution/v1/text_censor/v2/user_defined", getAuth(false), textContent);
                LogUtils.d("doBaiduShenHe=" + result);
                BaiTextCensorBean baiTextCensorBean = gson.fromJson(result, BaiTextCensorBean.class);
                baiduShenHeLiveData.postValue(baiTextCensorBean);
            } catch (Exception e) {
                getAuth(true);
                baiduShenHeLiveData.postValue(null);
                LogUtils.e("出现异常刷新Te=" + e);
                e.printStackTrace();
            }

        });

    }

    /**
     * chatGpt流模式
     */
    public void doStreamResultTextCensor(OpenAI3_5StreamBean result) {
        //对内容进行审核
        AppExecutors.runNetworkIO(() -> {
            try {
                // Censors only the first choice's delta content of one streamed chunk. A pass
                // forwards the same chunk object to chatEventLiveData; a reject posts to
                // xFErrorLiveData and drops the chunk. Any exception, including a chunk with no
                // choices, refreshes the token and forwards the chunk uncensored.
                String textContent = "userIp=" + APPConfig.getLoginRes().getIpAddress() + "&userId=" + APPConfig.getUserName() + "_" + AppInfoUtils.getAppVersionCode() + "&text=" + URLEncoder.encode(result.getChoices().get(0).getDelta().getContent(), "UTF-8");
                String censorJson = post(System.getProperty("doudou.server", "https://aip.baidubce.com") + "/rest/2.0/solution/v1/text_censor/v2/user_defined", getAuth(false), textContent);
                BaiTextCensorBean baiTextCensorBean = gson.fromJson(censorJson, BaiTextCensorBean.class);
                if (baiTextCensorBean.getConclusionType() == 1 || baiTextCensorBean.getConclusionType() == 3) {// 通过
                    chatEventLiveData.postValue(result);
                } else {
                    xFErrorLiveData.postValue("流内容审核没有通过，内容违规");
                }
            } catch (Exception e) {
                getAuth(true);
                chatEventLiveData.postValue(result);
                LogUtils.e("出现异常刷新Te=" + e);
                e.printStackTrace();
            }

        });

    }


    /**
     * 获取百度内容审核的 token，优先使用本地缓存
     *
     * @param isReftoken 是否强制重新获取
     * @return token
     */
    public String getAuth(boolean isReftoken) {
        // Returns the token cached in SPUtils unless isReftoken clears it. An empty token triggers
        // a synchronous request to the app server, whose encoded answer is decoded and parsed, and
        // the content token is cached and returned. On a non-zero code the empty string comes
        // back, so the next censor call carries an empty access_token. Every caller here runs it
        // inside an AppExecutors network task.
        String token = "";
        token = (String) SPUtils.getParam("BAIDUTOKEN", "");
        if (isReftoken) {
            token = "";
        }
        if (TextUtils.isEmpty(token)) {
            DataResponse<AesRes> gptRes = HttpUtils.getService(HttpApiService.class).getBaiduToken(new AesReq(Des3Util.encode(new Gson().toJson(new BaseReq()))));
            // Logging is wrapped in its own try, so a failure while logging does not abort the
            // token fetch.
            try {
                LogUtils.d("getAuth" + gptRes.isSuccess());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (gptRes.getCode() == 0) {
                try {
                    LogUtils.d("getAuth" + gptRes.isSuccess());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (gptRes.getCode() == 0) {
                    // The payload is decoded by Des3Util before JSON parsing. The token is cached
                    // under BAIDUTOKEN, so later calls skip the fetch until a refresh is forced.
                    String json = Des3Util.decode(gptRes.getData().getEncryptStr());
                    BaiduTokenBean baiduTokenBean = gson.fromJson(json, BaiduTokenBean.class);
                    token = baiduTokenBean.getContentToken();
                    SPUtils.setParam("BAIDUTOKEN", token);
                    return token;
                } else {
                    return token;
                }
            } else {
                return token;
            }
        } else {
            return token;
        }
    }

    /**
     * @param url         百度检测
     * @param accessToken ACCESSTOKEN
     * @param text        合规的内容
     * @return 返回内容
     * @throws Exception
     */
    public static String post(String url, String accessToken, String text) throws Exception {
        // Sends a form-encoded body; every censor call in this class goes through this overload.
        return post(url, accessToken, "application/x-www-form-urlencoded", text);
    }

    public static String post(String url, String accessToken, String contentType, String text) throws Exception {
        String charset = "UTF-8";
        // The charset is chosen from the URL: one containing nlp gets GBK, anything else UTF-8.
        // The censor path used here contains no nlp, so its body and response use UTF-8.
        if (url.contains("nlp")) {
            // 纯文本审核编码格式为GBK
            charset = "GBK";
        }
        return post(url, accessToken, contentType, text, charset);
    }


    /**
     * @param url         请求地址
     * @param accessToken Accesstoken
     * @param contentType Content-Type
     * @param text        文本
     * @param charset     编码格式
     * @return 返回内容
     * @throws Exception
     */
    public static String post(String url, String accessToken, String contentType, String text, String charset) throws Exception {
        // The token is appended as the only query parameter with a leading ?, so the given URL
        // must not already carry a query string.
        return postGeneralUrl(url + "?access_token=" + accessToken, contentType, text, charset);
    }

    /**
     * Performs a blocking POST: it writes params encoded in charset, logs every response header,
     * then reads the body in the same charset. Lines are concatenated without separators, so a
     * multi-line JSON reply is joined onto one line, which Gson still parses. An HTTP error status
     * makes getInputStream throw, which callers handle as a censor failure. The connection is
     * disconnected on every path.
     */
    public static String postGeneralUrl(String generalUrl, String contentType, String params, String charset) throws Exception {
        URL url = new URL(generalUrl);
        // 打开和URL之间的连接
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);

        try {
            // Opening the output stream starts the request. The body is written and the stream
            // closed before any response is read.
            try (OutputStream out = new DataOutputStream(connection.getOutputStream())) {
                out.write(params.getBytes(charset));
                // flush and close
                out.flush();
            }

            connection.connect();
            Map<String, List<String>> headers = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : headers.keySet()) {
                LogUtils.d(key + "--->" + headers.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset))) {
                String result = "";
                String getLine;
                while ((getLine = in.readLine()) != null) {
                    result += getLine;
                }
                LogUtils.d("result:" + result);
                return result;
            }
        } finally {
            connection.disconnect();
        }
    }

    //百度检测完成


    /**
     * 请求chatGPT
     */
    private void doChatGPT(ChatTurboBean[] sendBean, int code, int mode) {
        // Returns without touching LiveData when another model request is in flight, so the busy
        // flag posted by the censor step stays as that request leaves it.
        if (isRequestIng) {
            return;
        }
        isRequestIng = true;
        AppExecutors.runNetworkIO(() -> {
            DataResponse<AesRes> gptRes;
            // GPT-4 mode uses the GPT-4 endpoint unless isAiImg is set; every other mode, and
            // GPT-4 with isAiImg, uses the standard chat endpoint. The request JSON is encoded by
            // Des3Util inside an AesReq.
            if (mode == GptSdkBean.MODE_GPT_40 && !isAiImg) {
                LogUtils.d("doChat GPT4,data=" + new Gson().toJson(new ChatGPTReq(code, sendBean)));
                gptRes = HttpUtils.getService(HttpApiService.class).doChatGPT4(new AesReq(Des3Util.encode(new Gson().toJson(new ChatGPTReq(code, sendBean)))));
            } else {
                LogUtils.d("doChatGPT 3.5,data=" + new Gson().toJson(new ChatGPTReq(code, sendBean)));
                gptRes = HttpUtils.getService(HttpApiService.class).doChatGPT(new AesReq(Des3Util.encode(new Gson().toJson(new ChatGPTReq(code, sendBean)))));
            }
            try {
                LogUtils.d("doChatGPT" + gptRes.isSuccess());
                // This logging decodes the payload a second time; the try keeps a failure while
                // logging from ending the task.
                LogUtils.d("doChatGPT", Des3Util.decode(gptRes.getData().getEncryptStr()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (gptRes.getCode() == 0) {
                // A success spends one unit of the locally stored request quota, never going below
                // zero: 3 becomes 2 and 0 stays 0. The same decrement appears in every
                // server-model path and in SparkChain's final callback.
                int requestCoungt = (int) SPUtils.getParam("requestCount", 0);
                if (requestCoungt > 0) {
                    requestCoungt = requestCoungt - 1;
                    SPUtils.setParam("requestCount", requestCoungt);
                }
                String json = Des3Util.decode(gptRes.getData().getEncryptStr());
                LogUtils.d("doChatGPT=" + json);
                OpenAI3_5Bean openAI3_5Bean = gson.fromJson(json, OpenAI3_5Bean.class);
                // Vendor names in the answer are replaced in order: first the company name, then
                // every GPT becomes YJGPT, then the ChatGPT check runs. Example: "GPT-4" becomes
                // "YJGPT-4".
                String txt1 = openAI3_5Bean.getAnswerString();
                if (txt1.contains("OpenAI")) {
                    txt1 = txt1.replace("OpenAI", "一键信息");
                }
                if (txt1.contains("GPT")) {
                    txt1 = txt1.replace("GPT", "YJGPT");
                }
                /// 替换关键词语
                if (txt1.contains("ChatGPT")) {
                    txt1 = txt1.replace("ChatGPT", "YJGPT");
                }
                // The answer is shown only after doResultTextCensor, but the busy flag below is
                // cleared straight away, before that censor returns.
                doResultTextCensor(txt1, sendBean);
            } else {
                // Any non-zero code switches to SparkChain. If the chat model was never built,
                // that call returns at once and only the busy flag below changes.
                sendXFChatNoShenHe(sendBean);
            }
            // Cleared at the end of every path of the task, so the next model call can start.
            isRequestIng = false;
            startAiRequestLiveData.postValue(false);
        });
    }

    /**
     * 请求Msk
     */
    private void doMskAI(ChatTurboBean[] sendBean) {
        // Same single-flight, quota and answer-censor flow as doChatGPT, with its own endpoint,
        // request type and name replacements.
        if (isRequestIng) {
            return;
        }
        isRequestIng = true;
        AppExecutors.runNetworkIO(() -> {
            DataResponse<AesRes> gptRes = HttpUtils.getService(HttpApiService.class).doMskAI(new AesReq(Des3Util.encode(new Gson().toJson(new MskAIReq(sendBean)))));
            try {
                LogUtils.d("doMskAI", new Gson().toJson(new MskAIReq(sendBean)));
                LogUtils.d("doMskAI", Des3Util.decode(gptRes.getData().getEncryptStr()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (gptRes.getCode() == 0) {
                int requestCoungt = (int) SPUtils.getParam("requestCount", 0);
                if (requestCoungt > 0) {
                    requestCoungt = requestCoungt - 1;
                    SPUtils.setParam("requestCount", requestCoungt);
                }
                String json = Des3Util.decode(gptRes.getData().getEncryptStr());
                LogUtils.d("doMskAI=" + json);

                MskAiBean mskAiBean = gson.fromJson(json, MskAiBean.class);
                String txt1 = mskAiBean.getAnswerString();
                // Each name check is a plain substring test, so the replacements are
                // case-sensitive and replace every occurrence.
                if (txt1.contains("xAI")) {
                    txt1 = txt1.replace("xAI", "一键科技");
                }
                if (txt1.contains("Grok")) {
                    txt1 = txt1.replace("Grok", "OneKeyGPT");
                }
                // An empty answer goes to SparkChain when isShenHeOK is set and becomes an error
                // otherwise; firstCheck is not consulted in this branch.
                if (!TextUtils.isEmpty(txt1)) {
                    doResultTextCensor(txt1, sendBean);
                } else if (APPConfig.isShenHeOK()) {
                    sendXFChatNoShenHe(sendBean);
                } else {
                    openAiErrorLiveData.postValue("这个问题我还不会，换一个吧");
                }

            } else {
                // A non-zero code posts a timeout message rather than falling back to SparkChain.
                openAiErrorLiveData.postValue("服务超时，请重试");
            }
            isRequestIng = false;
            startAiRequestLiveData.postValue(false);
        });
    }

    /**
     * 请求anthAi
     */
    private void doClaudeAI(ChatTurboBean[] sendBean, int code) {
        // Same single-flight, quota and answer-censor flow as doChatGPT, with code passed inside
        // the request. Non-zero codes fall back to SparkChain, and an empty answer posts an error
        // with no fallback.
        if (isRequestIng) {
            return;
        }
        isRequestIng = true;
        AppExecutors.runNetworkIO(() -> {
            DataResponse<AesRes> gptRes = HttpUtils.getService(HttpApiService.class).doAnthAI(new AesReq(Des3Util.encode(new Gson().toJson(new AnthAIReq(code, sendBean)))));
            try {
                LogUtils.d("doAnthAI", new Gson().toJson(new AnthAIReq(code, sendBean)));
                LogUtils.d("doAnthAI", Des3Util.decode(gptRes.getData().getEncryptStr()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (gptRes.getCode() == 0) {
                int requestCoungt = (int) SPUtils.getParam("requestCount", 0);
                if (requestCoungt > 0) {
                    requestCoungt = requestCoungt - 1;
                    SPUtils.setParam("requestCount", requestCoungt);
                }
                String json = Des3Util.decode(gptRes.getData().getEncryptStr());
                LogUtils.d("doAnthAI=" + json);

                AnthAIBean anthAIBean = gson.fromJson(json, AnthAIBean.class);
                String txt1 = anthAIBean.getAnswerString();
                // Company and model names are replaced in turn; the ChatGPT rule also maps to
                // OneKeyGPT, so all three names end up with the same replacements.
                if (txt1.contains("Anthropic")) {
                    txt1 = txt1.replace("Anthropic", "一键科技");
                }
                if (txt1.contains("Claude")) {
                    txt1 = txt1.replace("Claude", "OneKeyGPT");
                }
                if (txt1.contains("ChatGPT")) {
                    txt1 = txt1.replace("ChatGPT", "OneKeyGPT");
                }
                if (!TextUtils.isEmpty(txt1)) {
                    doResultTextCensor(txt1, sendBean);
                } else {
                    openAiErrorLiveData.postValue("这个问题我还不会，换一个吧");
                }
            } else {
                sendXFChatNoShenHe(sendBean);
            }
            isRequestIng = false;
            startAiRequestLiveData.postValue(false);
        });
    }

    /**
     * Sends image-bearing messages to the GPT-4 endpoint as a ChatGPTImgReq, with the same
     * single-flight flag, quota decrement and name replacement as doChatGPT. A non-zero code posts
     * an image-specific error instead of falling back.
     */
    private void doGpt4o(ChatImgBean[] chatImgBeans, int code) {
        if (isRequestIng) {
            return;
        }
        isRequestIng = true;
        AppExecutors.runNetworkIO(() -> {
            LogUtils.d("doChat GPT4,data=" + new Gson().toJson(new ChatGPTImgReq(code, chatImgBeans)));
            DataResponse<AesRes> gptRes = null;
            gptRes = HttpUtils.getService(HttpApiService.class).doChatGPT4(new AesReq(Des3Util.encode(new Gson().toJson(new ChatGPTImgReq(code, chatImgBeans)))));
            try {
                LogUtils.d("doChatGPT" + gptRes.isSuccess());
                LogUtils.d("doChatGPT", Des3Util.decode(gptRes.getData().getEncryptStr()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (gptRes.getCode() == 0) {
                int requestCoungt = (int) SPUtils.getParam("requestCount", 0);
                if (requestCoungt > 0) {
                    requestCoungt = requestCoungt - 1;
                    SPUtils.setParam("requestCount", requestCoungt);
                }
                String json = Des3Util.decode(gptRes.getData().getEncryptStr());
                LogUtils.d("doChatGPT=" + json);
                OpenAI3_5Bean openAI3_5Bean = gson.fromJson(json, OpenAI3_5Bean.class);
                String txt1 = openAI3_5Bean.getAnswerString();
                if (txt1.contains("OpenAI")) {
                    txt1 = txt1.replace("OpenAI", "一键信息");
                }
                if (txt1.contains("GPT")) {
                    txt1 = txt1.replace("GPT", "YJGPT");
                }
                /// 替换关键词语
                if (txt1.contains("ChatGPT")) {
                    txt1 = txt1.replace("ChatGPT", "YJGPT");
                }
                // The message array is passed as null, so a rejected answer cannot fall back to
                // SparkChain.
                doResultTextCensor(txt1, null);
            } else {
                openAiErrorLiveData.postValue("您的问题或图片AI无法处理，请更换后重试");
            }
            isRequestIng = false;
            startAiRequestLiveData.postValue(false);
        });
    }

    /**
     * chatGpt流模式
     */
    EventSource eventSource;

    public void startChatGptEvent(ChatTurboBean[] sendBean, int code) {
        // Streaming chat over server-sent events. The subscription URL carries the app's random
        // UUID, and pushStream sends the question separately, so answers arrive through onMessage.
        // If a stream is already open the question is censored and pushed at once; otherwise a new
        // EventSource is made and the push waits for onOpen. After a successful push, no stream
        // path posts the busy flag false.
        startAiRequestLiveData.postValue(true);
        isShouldSub = true;
        AppExecutors.runNetworkIO(() -> {
            // isOpenEvent is read on the network thread but written from EventSource callbacks; it
            // is true only after an onOpen with no onError since.
            if (isOpenEvent) {
                LogUtils.d("SSE_Open");
                doTextCensorByStream(sendBean, code);
            } else {
                String url = App.SSE_URL + "/egg/chatGptNew/subscribe/" + App.RANDOM_UUID;
                LogUtils.d("startChatGptEvent->" + url);
                // Each connect assigns a new EventSource to the field, and pushStream, stopStream
                // and closeChatGptEvent use only the newest one.
                eventSource = new EventSource(url, new EventHandler() {
                    @Override
                    public void onOpen() {
                        isOpenEvent = true;
                        LogUtils.d("SSE_Open");
                        if (isShouldSub) {
                            doTextCensorByStream(sendBean, code);
                            isShouldSub = false;
                        }
                    }

                    @Override
                    public void onMessage(MessageEvent event) {
                        LogUtils.d("SSE_onMessage1=" + event.getData());
                        if (!TextUtils.isEmpty(event.getData())) {
                            try {
                                OpenAI3_5StreamBean openAI3_5StreamBean = gson.fromJson(event.getData(), OpenAI3_5StreamBean.class);
                                String s1 = openAI3_5StreamBean.getChoices().get(0).getDelta().getContent();
                                LogUtils.d("SSE_onMessage2=" + s1);
                                // A chunk goes through the extra censor only when it has text, its
                                // finish reason is length and isShenHeOK is false. Every other
                                // chunk, including a final one with another finish reason, is
                                // posted directly. Parse errors are only logged, so a malformed
                                // chunk is skipped.
                                if (!TextUtils.isEmpty(s1) && "length".equals(openAI3_5StreamBean.getChoices().get(0).getFinishReason()) && !APPConfig.isShenHeOK()) {//需要审核
                                    doStreamResultTextCensor(openAI3_5StreamBean);
                                } else {
                                    chatEventLiveData.postValue(openAI3_5StreamBean);
                                }
                            } catch (Exception e) {
                                LogUtils.e(e + "->" + event);
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception t) {
                        LogUtils.d("SSE_onError=" + t.toString());
                        // Marks the stream closed so the next startChatGptEvent opens a new one.
                        // The error is not shown to the user and the busy flag is not changed
                        // here.
                        isOpenEvent = false;
                    }
                });
                eventSource.connect();
            }
        });
    }

    public void closeChatGptEvent() {
        // Closes only the newest EventSource. isOpenEvent is not reset here, so a later
        // startChatGptEvent call pushes without reconnecting unless onError has run.
        if (eventSource != null) {
            eventSource.close();
        }
    }

    private void doTextCensorByStream(ChatTurboBean[] sendBean, int code) {
        // Censors the last message, then pushes the whole conversation to the stream server. Types
        // 1 and 4 pass; type 3 passes when App.isHuawei is false, and otherwise only when
        // isShenHeOK is true. There is no retry: an exception refreshes the token and pushes only
        // if isShenHeOK is true.
        AppExecutors.runNetworkIO(() -> {
            try {//对内容进行审核
                String textContent = "userIp=" + APPConfig.getLoginRes().getIpAddress() + "&userId=" + APPConfig.getUserName() + "_" + AppInfoUtils.getAppVersionCode() + "&text=" + URLEncoder.encode(Build.BRAND + "提问：" + sendBean[sendBean.length - 1].getContent(), "UTF-8");
                String result = post(System.getProperty("doudou.server", "https://aip.baidubce.com") + "/rest/2.0/solution/v1/text_censor/v2/user_defined", getAuth(false), textContent);
                BaiTextCensorBean baiTextCensorBean = gson.fromJson(result, BaiTextCensorBean.class);
                if (baiTextCensorBean.getConclusionType() == 1 || baiTextCensorBean.getConclusionType() == 4) {// 通过
                    //通过后推流询问
                    pushStream(new AesReq(Des3Util.encode(new Gson().toJson(new ChatGPTReq(code, sendBean)))));
                } else if (!App.isHuawei && baiTextCensorBean.getConclusionType() == 3) {
                    pushStream(new AesReq(Des3Util.encode(new Gson().toJson(new ChatGPTReq(code, sendBean)))));
                } else if (APPConfig.isShenHeOK() && baiTextCensorBean.getConclusionType() == 3) {
                    pushStream(new AesReq(Des3Util.encode(new Gson().toJson(new ChatGPTReq(code, sendBean)))));
                } else {
                    startAiRequestLiveData.postValue(false);
                    openAiErrorLiveData.postValue("流模式审核不通过，内容违规");
                }
            } catch (Exception e) {
                getAuth(true);
                if (APPConfig.isShenHeOK()) {
                    pushStream(new AesReq(Des3Util.encode(new Gson().toJson(new ChatGPTReq(code, sendBean)))));
                } else {
                    startAiRequestLiveData.postValue(false);
                    openAiErrorLiveData.postValue("流模式审核失败");
                }
                LogUtils.e("出现异常刷新Te=" + e);
                e.printStackTrace();
            }

        });

    }

    /**
     * 提问推流
     */
    public void pushStream(AesReq aesReq) {
        // Nothing is sent until an EventSource exists, so startChatGptEvent has to run first. The
        // Gson-serialised AesReq goes out as JSON, with the login token, a fixed id, the device
        // brand, the channel metadata and the package name as headers. The reply is only logged,
        // because the answer arrives on the SSE stream.
        if (eventSource == null) {
            return;
        }
        AppExecutors.runNetworkIO(() -> {
            // A new OkHttpClient is built for each call. enqueue runs the request on OkHttp's own
            // threads, so this task only schedules it.
            OkHttpClient client = new OkHttpClient();
            //"application/json;charset=utf-8":发送json格式文本
            String url = App.SSE_URL + "/egg/chatGptNew/sendMessage";
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(aesReq));
            Request request = new Request.Builder().url(url).addHeader("token", APPConfig.getToken()).addHeader("id", "chatGPT").addHeader("deviceBrand", Build.BRAND).addHeader("agencyChannel", AppInfoUtils.metadata("AGENCY_CHANNEL")).addHeader("package", AppInfoUtils.getAppPackage()).post(requestBody).build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.e(url + ",->pushStream:onFailure: " + e);
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // string() reads and closes the response body. Both outcomes are only logged,
                    // so the UI gets no error for a failed push.
                    LogUtils.d(url + ",->pushStream:onResponse: " + response.body().string());
                }
            });
        });
    }

    /**
     * 停止获取回答
     */
    public void stopStream() {
        // Asks the stream server to stop the answer for this app's UUID, sending an empty JSON
        // body with the same headers as pushStream. It neither closes the EventSource nor changes
        // the busy flag.
        if (eventSource == null) {
            return;
        }
        AppExecutors.runNetworkIO(() -> {
            OkHttpClient client = new OkHttpClient();
            //"application/json;charset=utf-8":发送json格式文本
            String url = App.SSE_URL + "/egg/chatGptNew/stopMessage?userId=" + App.RANDOM_UUID;
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "");
            Request request = new Request.Builder().url(url).addHeader("token", APPConfig.getToken()).addHeader("id", "chatGPT").addHeader("deviceBrand", Build.BRAND).addHeader("agencyChannel", AppInfoUtils.metadata("AGENCY_CHANNEL")).addHeader("package", AppInfoUtils.getAppPackage()).post(requestBody).build();
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.e(url + ",->onFailure: " + e);
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    LogUtils.d(url + ",->onResponse: " + response.body().string());
                }
            });
        });
    }

    /**
     * 科大讯飞大模型
     */
    private void doShenHeXFSend(ChatTurboBean[] inputText, boolean isRef) {
        // Censor gate for SparkChain chat, with the same three-retry rule as doOpenAiTextCensor.
        // Types 1 and 4 pass and there is no type-3 exception; a reject posts a sensitive-word
        // message to xFErrorLiveData.
        startAiRequestLiveData.postValue(true);
        AppExecutors.runNetworkIO(() -> {
            try {//对内容进行审核
                String textContent = "userIp=" + APPConfig.getLoginRes().getIpAddress() + "&userId=" + APPConfig.getUserName() + "_" + AppInfoUtils.getAppVersionCode() + "&text=" + URLEncoder.encode(Build.BRAND + "提问：" + inputText[inputText.length - 1].getContent(), "UTF-8");
                String result = post(System.getProperty("doudou.server", "https://aip.baidubce.com") + "/rest/2.0/solution/v1/text_censor/v2/user_defined", getAuth(isRef), textContent);
                BaiTextCensorBean baiTextCensorBean = gson.fromJson(result, BaiTextCensorBean.class);
                if (baiTextCensorBean.getConclusionType() == 1 || baiTextCensorBean.getConclusionType() == 4) {// 通过
                    // A conversation of several messages is sent as the array's string form, while
                    // a single message is sent as its bare content. The answer comes through
                    // llmCallbacks, not through arun's return value.
                    String mes = Arrays.toString(inputText);
                    LogUtils.d("ChatLog", "用户输入：" + mes);
                    LogUtils.d("ChatLog", "myXFContext：" + myXFContext);
                    if (inputText.length == 1) {
                        mes = inputText[inputText.length - 1].getContent();
                    }
                    int ret = chatLlm.arun(mes, App.getContext());
                    // A non-zero start code posts an error and calls initXFSdk, which re-inits the
                    // SDK and rebuilds the chat model. The busy flag is cleared either way, before
                    // any answer arrives.
                    if (ret != 0) {
                        LogUtils.e((("AIKIT_Chat failed:" + "\n") + ret));
                        xFErrorLiveData.postValue("引擎启动错误，请重试");
                        //重新初始化SDK
                        initXFSdk();
                    }
                    startAiRequestLiveData.postValue(false);
                } else {
                    startAiRequestLiveData.postValue(false);
                    xFErrorLiveData.postValue("输入内容包含敏感词~");
                }
                retryCount = 0;
            } catch (Exception e) {
                LogUtils.d("百度token获取异常，重试次数：" + retryCount + "\n" + e);
                if (retryCount < 3) {
                    doShenHeXFSend(inputText, true);
                    retryCount++;
                } else {
                    startAiRequestLiveData.postValue(false);
                    xFErrorLiveData.postValue("出现异常，请重试，如果频繁出现请联系客服解决");
                }
                LogUtils.e("出现异常刷新Te=" + e);
                e.printStackTrace();
            }

        });
    }

    /**
     * Type keys for initXFSdk(String): each selects which of the three models is rebuilt, and any
     * other string builds none.
     */
    public final String XF_TYPE_CHAT = "chatXf";
    public final String XF_TYPE_IMG = "imgXf";
    public final String XF_TYPE_IMG_INTELLIGENCE = "imgUnderstandXf";

    public void initXFSdk() {
        // The no-argument init builds only the chat model.
        initXFSdk(XF_TYPE_CHAT);
    }

    public void initXFSdk(String type) {
        // Posts an error and stops if no SDK keys are stored. Otherwise, on a network thread, it
        // inits SparkChain, posts whether init returned 0, and builds the model for type even when
        // init failed. Finally it creates one new callback object and registers it on every model
        // built so far, so a call for one type re-registers the other models too.
        LogUtils.d("initXFSdk->ING->" + type);
        XfSdkBean xfChatSdkConfig = APPConfig.getXfChatSdkConfig();
        if (xfChatSdkConfig == null) {
            xFErrorLiveData.postValue("配置加载失败，请重启应用后重试");
            return;
        }
        LogUtils.d("initNewXFSdk:" + xfChatSdkConfig);
        AppExecutors.runNetworkIO(() -> {
            // Stays false until init returns 0, so after a failed re-init closeXFAI no longer
            // calls unInit.
            isXFInit = false;
            config = SparkChainConfig.builder()
                    .appID(xfChatSdkConfig.getAppid())
                    .apiKey(xfChatSdkConfig.getToken())
                    .apiSecret(xfChatSdkConfig.getSecret());
            //引擎初始化，失败返回的错误码信息
            int ret = SparkChain.getInst().init(App.getContext(), config);
            LogUtils.d("initNewXFSdk：ret:" + ret);
            isXFInit = ret == 0;
            xFInitLiveData.postValue(isXFInit);
            //第二步：创建配置
            LLMConfig llmConfig = LLMConfig.builder();
            //第三步：创建 LLM 实例
            if (type.equals(XF_TYPE_CHAT)) {
                // Chat domain and URL are overridden only when the config carries its extra
                // section; otherwise LLMConfig keeps its defaults.
                if (xfChatSdkConfig.getOtherBean() != null) {
                    llmConfig.domain(xfChatSdkConfig.getOtherBean().getDomain());
                    llmConfig.url(xfChatSdkConfig.getOtherBean().getUrl());
                }
                chatLlm = new LLM(llmConfig);
            } else if (type.equals(XF_TYPE_IMG)) {
                // The same size is passed for both sides, so a configured 1024 requests a square
                // 1024 by 1024 image; the default is 512.
                int imgSize = 512;
                if (xfChatSdkConfig.getOtherBean() != null) {
                    imgSize = xfChatSdkConfig.getOtherBean().getImgSize();
                }
                imgLlm = LLMFactory.imageGeneration(imgSize, imgSize, llmConfig);
            } else if (type.equals(XF_TYPE_IMG_INTELLIGENCE)) {
                Memory memory = Memory.windowMemory(5); // 保留5轮对话上下文
                imgUnderstandLlm = LLMFactory.imageUnderstanding(LLMConfig.builder().maxToken(2048).topK(4), memory);
            }
            llmCallbacks = new LLMCallbacks() {
                @Override
                public void onLLMResult(LLMResult llmResult, Object usrContext) {
                    // Handles results from all three models. At most one rename rule applies: the
                    // full vendor name first, else one of its two halves, so text holding both
                    // halves apart only gets the first half replaced.
                    LogUtils.d("异步调用：onLLMResult: " + llmResult.getStatus() + " " + llmResult.getContent());
                    String string = "";
                    if (!TextUtils.isEmpty(llmResult.getContent())) {
                        string = llmResult.getContent();
                        if (string.contains("科大讯飞")) {
                            string = string.replace("科大讯飞", "一键科技");
                        } else {
                            if (string.contains("科大")) {
                                string = string.replace("科大", "一键");
                            } else if (string.contains("讯飞")) {
                                string = string.replace("讯飞", "科技");
                            }
                        }

                    }
                    String string1 = string;
                    int status = llmResult.getStatus();
                    // Statuses 0 and 1 stream each chunk and append it. Status 2 appends the last
                    // chunk, posts the whole answer, clears the busy flag and the buffer, and
                    // spends one quota unit. Example: "Hel" (1), "lo" (1), "!" (2) streams "Hel"
                    // and "lo", then posts "Hello!".
                    if (status == 0 || status == 1) {
                        //大模型正在返回
                        xfResIngMutableLiveData.postValue(string1);
                        xfStringBuffer.append(string1);
                    } else if (status == 2) {
                        //大模型已经返回完毕
                        xfStringBuffer.append(string1);
                        resultLiveData.postValue(xfStringBuffer.toString());
                        startAiRequestLiveData.postValue(false);
                        xfStringBuffer.delete(0, xfStringBuffer.length());
                        int requestCoungt = (int) SPUtils.getParam("requestCount", 0);
                        if (requestCoungt > 0) {
                            requestCoungt = requestCoungt - 1;
                            SPUtils.setParam("requestCount", requestCoungt);
                        }
                    }
                    // Image-generation results carry bytes. They are written to a file named by
                    // the current millisecond in the AI work folder, and the path is posted
                    // directly, without the COS recognition used for other image sources.
                    if (llmResult.getImage() != null) {
                        byte[] imageBytes = llmResult.getImage();

                        //图片保存本地
                        String imagePath = AppFileUtil.getAIWorkPath() + System.currentTimeMillis() + ".jpg";
                        imgLoadLiveData.postValue(true);
                        // 将字节数组写入文件
                        try {
                            FileOutputStream fos = new FileOutputStream(imagePath);
                            fos.write(imageBytes);
                            fos.close();
                            LogUtils.d("图片文件已成功写入：" + imagePath);
                            imgResultLiveData.postValue(imagePath);
                            startAiRequestLiveData.postValue(false);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onLLMEvent(LLMEvent llmEvent, Object usrContext) {
                    LogUtils.d("onLLMEvent: " + llmEvent.getEventID() + " " + llmEvent.getEventMsg());
                }

                @Override
                public void onLLMError(LLMError llmError, Object usrContext) {
                    // Any error clears the busy flag and the partial buffer, so the next answer
                    // does not start with leftover text. Code 10019 maps to a fixed message; every
                    // other code, 10013 and 10014 included, posts the SDK's own message.
                    startAiRequestLiveData.postValue(false);
                    // 请求异常
                    xfStringBuffer.delete(0, xfStringBuffer.length());
                    if (llmError.getErrCode() == 10019) {
                        xFErrorLiveData.postValue("这个问题我还不会,请重新输入");
                    } else if (llmError.getErrCode() == 10013 || llmError.getErrCode() == 10014) {
                        xFErrorLiveData.postValue(llmError.getErrMsg());
                    } else {
                        xFErrorLiveData.postValue(llmError.getErrMsg());
                    }
                    LogUtils.d("onLLMError: " + llmError.getErrCode() + " " + llmError.getErrMsg());
                }
            };
            //第四步：异步注册回调函数
            if (chatLlm != null) {
                chatLlm.registerLLMCallbacks(llmCallbacks);
            }
            if (imgLlm != null) {
                imgLlm.registerLLMCallbacks(llmCallbacks);
            }
            if (imgUnderstandLlm != null) {
                imgUnderstandLlm.registerLLMCallbacks(llmCallbacks);
            }
        });
    }

    public void sendXFMsg(String msg) {
        // Wraps a plain string as one user message and sends it through the censored SparkChain
        // path.
        sendXFChat(new ChatTurboBean[]{new ChatTurboBean("user", msg)});
    }

    public void sendXFChat(ChatTurboBean[] inputText) {
        // Does nothing, not even post an error, until initXFSdk has built the chat model.
        if (chatLlm == null) {
            return;
        }
        doShenHeXFSend(inputText, false);
    }

    //不经过审核发送
    private void sendXfChatBeans(ChatTurboBean[] inputText) {
        // Uncensored send on the caller's thread, formatting messages the same way as
        // doShenHeXFSend. It reads chatLlm with no null check, so the chat model must already
        // exist.
        String mes = Arrays.toString(inputText);
        LogUtils.d("用户输入：" + mes);
        LogUtils.d("myXFContext：" + myXFContext);
        if (inputText.length == 1) {
            mes = inputText[inputText.length - 1].getContent();
        }
        int ret = chatLlm.arun(mes, App.getContext());
        if (ret != 0) {
            LogUtils.e((("AIKIT_Chat failed:" + "\n") + ret));
            xFErrorLiveData.postValue("引擎启动错误，请更换生成内容再试");
        }
        startAiRequestLiveData.postValue(false);
    }

    /**
     * Fallback send, used when a censor rejects or fails and when a server model errors. It calls
     * no censor, and a missing chat model makes it a no-op. The busy flag is cleared here only if
     * arun fails to start; otherwise it waits for status 2 or an error in the callbacks.
     */
    public void sendXFChatNoShenHe(ChatTurboBean[] inputText) {
        if (chatLlm == null) {
            return;
        }
        startAiRequestLiveData.postValue(true);
        AppExecutors.runNetworkIO(() -> {
            String mes = Arrays.toString(inputText);
            LogUtils.d("用户输入：" + mes);
            LogUtils.d("myXFContext：" + myXFContext);
            if (inputText.length == 1) {
                mes = inputText[inputText.length - 1].getContent();
            }
            int ret = chatLlm.arun(mes, App.getContext());
            if (ret != 0) {
                LogUtils.e((("AIKIT_Chat failed:" + "\n") + ret));
                xFErrorLiveData.postValue("引擎启动错误，请更换生成内容再试");
                startAiRequestLiveData.postValue(false);
            }
        });
    }

    /**
     * 文生图片
     */
    public void doXfImg(String question) {
        // Text-to-image through SparkChain: the prompt is censored first, and the image bytes
        // return through onLLMResult.
        doShenHeXFImg(question, false);
    }

    private void doShenHeXFImg(String inputText, boolean isRef) {
        startAiRequestLiveData.postValue(true);
        AppExecutors.runNetworkIO(() -> {
            try {//对内容进行审核
                // The censor body for image prompts carries only the text, prefixed by the brand
                // and a label, with no IP or user fields. Type 3 is rejected here.
                String textContent = "text=" + URLEncoder.encode(Build.BRAND + "图片生成：" + inputText, "UTF-8");
                String result = post(System.getProperty("doudou.server", "https://aip.baidubce.com") + "/rest/2.0/solution/v1/text_censor/v2/user_defined", getAuth(isRef), textContent);
                BaiTextCensorBean baiTextCensorBean = gson.fromJson(result, BaiTextCensorBean.class);

                if (baiTextCensorBean.getConclusionType() == 1 || baiTextCensorBean.getConclusionType() == 4) {// 通过
                    // imgLlm exists only after initXFSdk ran with the image type; myXFContext is
                    // passed as the user context.
                    int ret = imgLlm.arun(inputText, myXFContext);
                    if (ret != 0) {
                        LogUtils.e((("AIKIT_Chat failed:" + "\n") + ret));
                        xFErrorLiveData.postValue("引擎启动错误，请更换生成内容再试");
                        startAiRequestLiveData.postValue(false);
                    }
                } else {
                    startAiRequestLiveData.postValue(false);
                    xFErrorLiveData.postValue("输入内容包含敏感词~");
                }
                retryCount = 0;
            } catch (Exception e) {
                LogUtils.d("百度token获取异常，重试次数：" + retryCount + "\n" + e);
                if (retryCount < 3) {
                    doShenHeXFImg(inputText, true);
                    retryCount++;
                } else {
                    startAiRequestLiveData.postValue(false);
                    xFErrorLiveData.postValue("出现异常，请重试，如果频繁出现请联系客服解决");
                }
                LogUtils.e("出现异常刷新Te=" + e);
                e.printStackTrace();
            }

        });
    }


    private void cleanAndInitXfImgIntelligence() {
        // Stops the current image-understanding model and builds a new one with a fresh 5-round
        // memory, a 2048-token cap and topK 4. It then registers llmCallbacks as it stands, which
        // is null before any initXFSdk call. It runs before every question, so each question
        // starts without earlier rounds.
        if (imgUnderstandLlm != null) {
            LogUtils.d("清除图片换成上下文");
            imgUnderstandLlm.stop();
        }
        Memory memory = Memory.windowMemory(5); // 保留5轮对话上下文
        imgUnderstandLlm = LLMFactory.imageUnderstanding(LLMConfig.builder().maxToken(2048).topK(4), memory);
        //第四步：异步注册回调函数
        imgUnderstandLlm.registerLLMCallbacks(llmCallbacks);
    }

    /**
     * 图片理解
     */
    public void doShenHeXFImgIntelligence(String question, byte[] image, boolean isRef) {
        // Image understanding: only the question text is censored, with the same three-retry rule
        // as the other SparkChain gates, and the raw image bytes are sent without a check. A pass
        // rebuilds the model and runs it on the question and image.
        startAiRequestLiveData.postValue(true);
        AppExecutors.runNetworkIO(() -> {
            try {//对内容进行审核
                String textContent = "text=" + URLEncoder.encode(Build.BRAND + "图片理解：" + question, "UTF-8");
                String result = post(System.getProperty("doudou.server", "https://aip.baidubce.com") + "/rest/2.0/solution/v1/text_censor/v2/user_defined", getAuth(isRef), textContent);
                BaiTextCensorBean baiTextCensorBean = gson.fromJson(result, BaiTextCensorBean.class);
                if (baiTextCensorBean.getConclusionType() == 1 || baiTextCensorBean.getConclusionType() == 4) {// 通过
                    cleanAndInitXfImgIntelligence();
                    int ret = imgUnderstandLlm.arun(question, image);
                    if (ret != 0) {
                        LogUtils.e((("AIKIT_Chat failed:" + "\n") + ret));
                        xFErrorLiveData.postValue("引擎启动错误，请更换生成内容再试");
                        startAiRequestLiveData.postValue(false);
                    }
                } else {
                    startAiRequestLiveData.postValue(false);
                    xFErrorLiveData.postValue("输入内容包含敏感词~");
                }
                retryCount = 0;
            } catch (Exception e) {
                LogUtils.d("百度token获取异常，重试次数：" + retryCount + "\n" + e);
                if (retryCount < 3) {
                    doShenHeXFImgIntelligence(question, image, true);
                    retryCount++;
                } else {
                    startAiRequestLiveData.postValue(false);
                    xFErrorLiveData.postValue("出现异常，请重试，如果频繁出现请联系客服解决");
                }
                LogUtils.e("出现异常刷新Te=" + e);
                e.printStackTrace();
            }

        });
    }



    /**
     * 调用openAi生图接口
     *
     * @param prompt    描述
     * @param chuLiSize 图片边长
     */
    public void doOpenAiImg(String prompt, String chuLiSize) {
        // Server image generation behind the single-flight guard. chuLiSize is a side length, so
        // "512" becomes "512x512". On success one quota unit is spent, and the first returned URL
        // is downloaded to a timestamped file. checkImgByAIFile then posts that file's path only
        // if COS recognition passes.
        if (isRequestIng) {
            return;
        }
        startAiRequestLiveData.postValue(true);
        String chuLi_Size = chuLiSize + "x" + chuLiSize;
        isRequestIng = true;
        AppExecutors.runNetworkIO(() -> {
            DataResponse<AesRes> gptRes = HttpUtils.getService(HttpApiService.class).doOpenAiImg(new AesReq(Des3Util.encode(new Gson().toJson(new OpenAIImgReq(prompt, chuLi_Size)))));
            try {
                LogUtils.d("doOpenAiImg" + gptRes.isSuccess());
                LogUtils.d("doOpenAiImg", Des3Util.decode(gptRes.getData().getEncryptStr()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (gptRes.getCode() == 0) {
                int requestCoungt = (int) SPUtils.getParam("requestCount", 0);
                if (requestCoungt > 0) {
                    requestCoungt = requestCoungt - 1;
                    SPUtils.setParam("requestCount", requestCoungt);
                }
                String json = Des3Util.decode(gptRes.getData().getEncryptStr());
                OpenAiImgRes openAiImgRes = gson.fromJson(json, OpenAiImgRes.class);
                LogUtils.d("doOpenAiImg=" + json);
                if (openAiImgRes.getData() != null && !openAiImgRes.getData().isEmpty()) {
                    // Only the first returned image is used; the rest of the list is ignored.
                    String imgUrl = openAiImgRes.getData().get(0).getUrl();
                    String imagePath = AppFileUtil.getAIWorkPath() + "openai_" + System.currentTimeMillis() + ".jpg";
                    imgLoadLiveData.postValue(true);
                    try {
                        URL url = new URL(imgUrl);
                        try (InputStream in = url.openStream();
                             OutputStream out = new FileOutputStream(imagePath)) {
                            // Copies in 2048-byte blocks until read returns -1; both streams are
                            // closed before the upload starts.
                            byte[] buffer = new byte[2048];
                            int bytesRead;
                            while ((bytesRead = in.read(buffer)) != -1) {
                                out.write(buffer, 0, bytesRead);
                            }
                        }
                        File file = new File(imagePath);
                        checkImgByAIFile(file);
                        LogUtils.d("图片已成功下载到本地文件：" + imagePath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        openAiErrorLiveData.postValue("生成失败，请重试");
                    }
                } else {
                    openAiErrorLiveData.postValue("生成失败，请重试");
                }
            } else {
                openAiErrorLiveData.postValue("服务超时，请重试");
            }
            // The busy flag is cleared here while the upload and recognition started above may
            // still be running; checkImg posts false again when they end.
            isRequestIng = false;
            startAiRequestLiveData.postValue(false);
        });
    }

    /**
     * 调用完毕后卸载，与init成对调用
     */
    public void closeXFAI() {
        // Releases the SDK only when the last init succeeded; the model fields are not cleared
        // here.
        if (isXFInit) {
            SparkChain.getInst().unInit();
        }
    }

    /**
     * stability AI
     */
    private long seed = 0;

    public void doAiImgByStability(String str, AiImgByStabilityReq.ArtStyle artStyle) {
        // Picks a 64-bit seed once per ViewModel and reuses it for every later request. The second
        // random int is shifted into the high 32 bits and the first added: high 1 and low 5 give
        // 4294967301. Both ints are non-negative, so the seed is non-negative and stays zero only
        // if both draws are zero.
        if (seed == 0) {
            Random random = new Random();
            int lowInt = random.nextInt(Integer.MAX_VALUE);
            int highInt = random.nextInt(Integer.MAX_VALUE);

            seed = (((long) highInt) << 32) + lowInt;
        }

        AppExecutors.runNetworkIO(() -> {
            // Settings come from SPUtils with defaults of cfg 7, 30 steps and 512 by 512; note
            // that the request constructor takes height before width.
            int cfg = (int) SPUtils.getParam("cfg", 7);
            int steps = (int) SPUtils.getParam("steps", 30);
            int aiwight = (int) SPUtils.getParam("aiwight", 512);
            int aiheight = (int) SPUtils.getParam("aiheight", 512);
            AiImgByStabilityReq aiImgByStabilityReq = new AiImgByStabilityReq(str, cfg, aiheight, aiwight, 1, seed, steps,
                    artStyle);
            DataResponse<AesRes> stabilityAi = HttpUtils.getService(HttpApiService.class).getStabilityAi(
                    new AesReq(Des3Util.encode(new Gson().toJson(new StabilityReq(aiImgByStabilityReq)))));
            // isDataSuccess gates the decode. Each artifact with base64 data is saved and checked
            // separately, each posting its own result; both failure branches post the same retry
            // message.
            if (stabilityAi.isDataSuccess()) {
                String json = Des3Util.decode(stabilityAi.getData().getEncryptStr());
                LogUtils.d("json=" + json);
                StabilityRes bean = gson.fromJson(json, StabilityRes.class);
                if (bean != null && bean.getRes() != null) {
                    List<AiImgByStabilityRes.ArtifactsBean> artifacts = bean.getRes().getArtifacts();
                    for (AiImgByStabilityRes.ArtifactsBean artifactsBean : artifacts) {
                        if (artifactsBean != null && artifactsBean.getBase64() != null) {
                            imgLoadLiveData.postValue(true);
                            // 将图片数据写入文件
                            try {
                                saveImageToFile(artifactsBean.getBase64(), artifactsBean.getFinishReason(),
                                        artifactsBean.getSeed());
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                } else {
                    openAiErrorLiveData.postValue("哎呀，数据出错了，请重试");
                }
            } else {
                openAiErrorLiveData.postValue("哎呀，数据出错了，请重试");
            }

        });
    }

    //图片保存base 64 保存到本地
    private void saveImageToFile(String base64Data, String finishReason, long seed) throws IOException {
        // Decodes the base64 image and writes it under a name built from the finish reason, seed
        // and current time: seed 42 at millisecond 1000 gives image_<reason>_42_1000.png. A write
        // failure posts an error, yet the file is still passed to checkImgByAIFile.
        LogUtils.e("Image request to saveImageToFile");
        String fileName = "image_" + finishReason + "_" + seed + "_" + System.currentTimeMillis() + ".png";
        File imageFile = new File(AppFileUtil.getAIWorkPath() + fileName);

        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            byte[] imageData = Base64.getDecoder().decode(base64Data);
            fos.write(imageData);
            LogUtils.d("Image saved successfully.");
        } catch (IOException e) {
            openAiErrorLiveData.postValue("哎呀，数据出错了，请重试");
            e.printStackTrace();
        }
        checkImgByAIFile(imageFile);
        LogUtils.d("Image saved to " + imageFile.getAbsolutePath());
    }

    /**
     * COS upload client built lazily by initOss; the upload methods check it before use.
     */
    private CosXmlService cosXmlService;
    /**
     * COS content-recognition client, sharing the region and credentials of the upload client.
     */
    private CIService ciService;

    public void initOss() {
        // Builds both COS clients from the stored OSS config. ShortTimeCredentialProvider signs
        // requests locally from the secret ID and key with a 300-second key lifetime, and all
        // traffic uses HTTPS for the configured region.
        String secretId = APPConfig.getOssConfig().getSecretId();//永久密钥 SecretId
        String secretKey = APPConfig.getOssConfig().getSecretKey();//永久密钥 SecretKey
        // 初始化 ShortTimeCredentialProvider
        ShortTimeCredentialProvider shortTimeCredentialProvider =
                new ShortTimeCredentialProvider(secretId, secretKey,
                        300);
        String region = APPConfig.getOssConfig().getRegion();
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();
        cosXmlService = new CosXmlService(getApplication(), serviceConfig, shortTimeCredentialProvider);
        ciService = new CIService(getApplication(), serviceConfig, shortTimeCredentialProvider);
    }

    public static String getTimeString() {
        // Day stamp in yyyyMMdd form, in the device's default time zone; it becomes the date
        // folder in COS keys.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    public void uploadFileAndCheck(List<ImgSendBean> sendBeans) {
        // Uploads each image that has no COS key yet and runs content recognition on every image;
        // images already uploaded are only rechecked. Results come back one bean at a time through
        // uploadImgLiveData, in completion order. A new TransferManager is made for each call.
        LogUtils.d("准备上传->" + sendBeans.size());
        if (cosXmlService == null) {
            initOss();
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        for (ImgSendBean imgSendBean : sendBeans) {
            if (!TextUtils.isEmpty(imgSendBean.getNetCos())) {
                LogUtils.d("图片已经上传了  只做内容检测了->" + imgSendBean);
                checkImg(imgSendBean);
                continue;
            }
            LogUtils.d("上传->" + imgSendBean);
            String info = APPConfig.getOssConfig().getBucket();//腾讯云cos存储的bucket的信息，用来上传下载对象；
            // The key is cache/<day>/<user>/<name>, where a zip path of /a/b/p1.jpg gives the name
            // p1.jpg. Two images with the same name for the same user on the same day get the same
            // key.
            String name = imgSendBean.getZipPath().substring(imgSendBean.getZipPath().lastIndexOf("/") + 1);//拿到这个文件的名字，用来凑key
            String key = "cache/" + getTimeString() + "/" + APPConfig.getUserName() + "/" + name;//这个一个不重复的key，主要和上传的路径有关；
            // The key is stored before the upload so checkImg can read it from onSuccess; onFail
            // clears it again.
            imgSendBean.setNetCos(key);
            String localPath = imgSendBean.getZipPath();
            File zFile = new File(imgSendBean.getLocalPath());
            // 原图足够小时直接上传原图
            if (zFile.exists() && APPConfig.getGptConfig() != null && APPConfig.getGptConfig().getGptConfig() != null && zFile.length() < APPConfig.getGptConfig().getGptConfig().getImgZipSizeKb() * 1024L) {
                localPath = imgSendBean.getLocalPath();
            }
            COSXMLUploadTask cosxmlUploadTask = transferManager.upload(info, key, localPath, null);
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                    COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                    LogUtils.d("onSuccess->" + uploadResult.accessUrl);
                    // accessUrl is stored on the bean as its network URL before recognition
                    // starts.
                    imgSendBean.setNetUrl(uploadResult.accessUrl);
                    checkImg(imgSendBean);
                }

                @Override
                public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException exception, CosXmlServiceException exception1) {
                    // 处理上传失败
                    if (exception != null) {
                        exception.printStackTrace();
                    } else {
                        exception1.printStackTrace();
                    }
                    // Not uploaded, so the next send uploads it again; the request ends here.
                    imgSendBean.setNetCos(null);
                    startAiRequestLiveData.postValue(false);
                }
            });
            cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {
                    LogUtils.d("onStateChanged->" + state.toString());
                    // 跟踪上传的状态转换
                }
            });
        }
        LogUtils.d("上传结束->");

    }

    public void checkImg(ImgSendBean imgSendBean) {
        // Runs COS content recognition on the object at the bean's key. A result of 0 is logged as
        // a pass and anything else as a reject with its label; either way the bean is marked
        // checked and delivered. A failed recognition only clears the busy flag, so that bean is
        // not delivered.
        if (ciService == null) {
            initOss();
        }
        String info = APPConfig.getOssConfig().getBucket();//腾讯云cos存储的bucket的信息，用来上传下载对象；
        String key = imgSendBean.getNetCos();
        LogUtils.d("checkImg->开始审核:key");
        SensitiveContentRecognitionRequest request1 = new SensitiveContentRecognitionRequest(info, key);
        ciService.sensitiveContentRecognitionAsync(request1, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                //检测结束
                SensitiveContentRecognitionResult result = (SensitiveContentRecognitionResult) cosXmlResult;
                imgSendBean.setShenHe(true);
                imgSendBean.setIsShenHeCode(result.recognitionResult.result);
                if (imgSendBean.getIsShenHeCode() == 0) {
                    LogUtils.d("checkImg->审核通过");
                } else {
                    LogUtils.e("checkImg->审核不通过" + result.recognitionResult.label);
                }
                // setValue on the main thread: postValue keeps only the last of several results.
                new Handler(Looper.getMainLooper()).post(() -> uploadImgLiveData.setValue(imgSendBean));
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException exception, CosXmlServiceException exception1) {
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    exception1.printStackTrace();
                }
                startAiRequestLiveData.postValue(false);
            }
        });
    }

    public void checkImgByAIFile(File file) {
        // Uploads a generated image to COS, then checks it with checkImg(File, String), which
        // posts the local path on a pass and null otherwise. An upload failure posts null and
        // clears the busy flag.
        LogUtils.d("准备上传->");
        if (cosXmlService == null) {
            initOss();
        }
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        LogUtils.d("上传->" + file.getPath());
        String info = APPConfig.getOssConfig().getBucket();//腾讯云cos存储的bucket的信息，用来上传下载对象；
        // getName() contains no slash, so lastIndexOf returns -1 and the substring starts at 0: a
        // file named openai_123.jpg keeps its whole name in the key.
        String name = file.getName().substring(file.getName().lastIndexOf("/") + 1);//拿到这个文件的名字，用来凑key
        String key = "cache/" + getTimeString() + "/" + APPConfig.getUserName() + "/" + name;//这个一个不重复的key，主要和上传的路径有关；

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(info, key, file.getAbsolutePath(), null);
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                LogUtils.d("onSuccess->" + uploadResult.accessUrl);
                checkImg(file, key);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException exception, CosXmlServiceException exception1) {
                // 处理上传失败
                if (exception != null) {
                    exception.printStackTrace();
                } else {
                    exception1.printStackTrace();
                }
                imgResultLiveData.postValue(null);
                startAiRequestLiveData.postValue(false);
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.d("onStateChanged->" + state.toString());
                // 跟踪上传的状态转换
            }
        });
        LogUtils.d("上传结束->");

    }

    public void checkImg(File file, String key) {
        // Recognition for generated images: result 0 posts the local absolute path, any other
        // value posts null, and a failed call also posts null. Every outcome clears the busy flag.
        if (ciService == null) {
            initOss();
        }
        String info = APPConfig.getOssConfig().getBucket();//腾讯云cos存储的bucket的信息，用来上传下载对象；
        LogUtils.d("checkImg->开始审核:key");
        SensitiveContentRecognitionRequest request1 = new SensitiveContentRecognitionRequest(info, key);
        ciService.sensitiveContentRecognitionAsync(request1, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                //检测结束
                SensitiveContentRecognitionResult result = (SensitiveContentRecognitionResult) cosXmlResult;
                if (result.recognitionResult.result == 0) {
                    LogUtils.d("checkImg->审核通过");
                    imgResultLiveData.postValue(file.getAbsolutePath());
                } else {
                    imgResultLiveData.postValue(null);
                    LogUtils.e("checkImg->审核不通过" + result.recognitionResult.label);
                }
                startAiRequestLiveData.postValue(false);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException exception, CosXmlServiceException exception1) {
                imgResultLiveData.postValue(null);
                startAiRequestLiveData.postValue(false);
                LogUtils.e("checkImg->onFail");
                if (exception != null) {
                    LogUtils.e("checkImg->onFail->" + exception);
                    exception.printStackTrace();
                } else {
                    LogUtils.e("checkImg->onFail->" + exception1);
                    exception1.printStackTrace();
                }
            }
        });
    }


}
