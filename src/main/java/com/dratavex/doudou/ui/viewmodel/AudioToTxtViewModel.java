/*
 * Turns a local audio file into text through a remote transcription service and reports each stage
 * through its LiveData fields. Audio is first made available locally, either copied as is or
 * pulled out of a video's audio track. It is then uploaded to Tencent COS object storage. The
 * returned access URL is submitted to the transcription service, and the task is queried by id.
 * initOss must run before uploadFile, because the upload uses the cosXmlService it builds. Network
 * work runs on the network executor and database writes on the database executor, so every result
 * is delivered with postValue.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.speech.speechengine.SpeechEngineGenerator;
import com.google.gson.Gson;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.InitMultipleUploadListener;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.bean.ProgressBean;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.net.req.CheckByteDanceTaskReq;
import com.dratavex.doudou.net.req.SubmitFileToByteDanceReq;
import com.dratavex.doudou.net.res.ByteDanceToTxtRes;
import com.dratavex.doudou.net.res.SubByteDanceRes;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.LogUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AudioToTxtViewModel extends BaseViewModel {
    /**
     * Receives the local audio path from copyMp3 or videoToMp3. The path is posted once the copy
     * or extraction call returns, whatever its outcome, so observers must check that the file
     * exists.
     */
    public final MutableLiveData<String> getAudioLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> uploadAudioLiveData = new MutableLiveData<>();
    public final MutableLiveData<ProgressBean> uploadProgressLiveData = new MutableLiveData<>();
    public final MutableLiveData<ByteDanceToTxtRes> audioToTxtResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<SubByteDanceRes> subAudioLiveData = new MutableLiveData<>();
    private boolean checkResulting = false;
    /**
     * Only checkByteDanceTask uses this shared instance; submitFileToByteDance creates a new Gson
     * on each call.
     */
    private Gson gson;
    public AudioToTxtViewModel(@NonNull Application application) {
        super(application);
        SpeechEngineGenerator.PrepareEnvironment(application,application);
        gson = new Gson();
    }

    /**
     * Copies an audio file as is on the network executor, then posts the target path.
     */
    public void copyMp3(String srcPath, String targetFilePath){
        AppExecutors.runNetworkIO(() -> {
            FileUtil.copyFile(srcPath,targetFilePath);
            getAudioLiveData.postValue(targetFilePath);
        });
    }

    /**
     * Copies the first audio track of the video, sample by sample, into targetFilePath (an MPEG-4
     * audio file) on the network executor. Like copyMp3, the target path is posted in every case;
     * a video without an audio track leaves no file, so its duration reads as 0.
     */
    public void videoToMp3(String videoPath,String targetFilePath){
        AppExecutors.runNetworkIO(() -> {
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(videoPath);
                // Scans the tracks in index order until the first one whose MIME type starts with
                // "audio/". A track with no MIME string throws a NullPointerException, which the
                // catch below handles as a RuntimeException, so the scan ends there.
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    if (!format.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                        continue;
                    }
                    extractor.selectTrack(i);
                    // The muxer is created only after an audio track is found, so the target file
                    // is opened only in that case.
                    muxer = new MediaMuxer(targetFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                    int track = muxer.addTrack(format);
                    muxer.start();
                    // Every sample is read into this single 1 MiB buffer, which is reused for each
                    // sample.
                    ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    // readSampleData returns a negative size at the end of the track, which ends
                    // the loop; the size is stored straight into info for the muxer.
                    while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                        // Each sample is read at position 0, so the offset is always 0. Copying
                        // the sample time and flags keeps the original timing and sync markers.
                        info.offset = 0;
                        info.presentationTimeUs = extractor.getSampleTime();
                        info.flags = extractor.getSampleFlags();
                        muxer.writeSampleData(track, buffer, info);
                        // Resets the buffer position so the next read starts at index 0 again.
                        buffer.clear();
                        extractor.advance();
                    }
                    muxer.stop();
                    // Stops after the first audio track; any later audio tracks are not copied.
                    break;
                }
            } catch (IOException | RuntimeException e) {
                LogUtils.e("videoToMp3=" + e.toString());
            } finally {
                extractor.release();
                if (muxer != null) {
                    muxer.release();
                }
            }
            getAudioLiveData.postValue(targetFilePath);
        });
    }


    /**
     * Null until initOss runs; each uploadFile call builds a TransferManager on top of it.
     */
    private CosXmlService cosXmlService;
    /**
     * Builds the COS client from the secret pair and region in APPConfig. Requests are signed with
     * short-lived keys derived from that pair.
     */
    public void initOss(){
        // 初始化COS SDK
        String secretId = APPConfig.getOssConfig().getSecretId();
        String secretKey = APPConfig.getOssConfig().getSecretKey();
        // 使用临时密钥计算的方式
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, 300);

        String region = APPConfig.getOssConfig().getRegion();
// 设置一个默认的存储桶地域
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
                .builder();
// 创建 CosXmlService 对象，实现对象存储服务各项操作
        cosXmlService = new CosXmlService(getApplication(), serviceConfig, credentialProvider);
    }
    /**
     * Returns the current day as an eight-digit stamp, year then month then day, using the default
     * time zone. It groups uploads by day in the object key.
     */
    public static String getTimeString() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.format(date);
    }

    /**
     * Starts an asynchronous upload of the note's audio file. Progress, the final URL and failures
     * all arrive through the listeners set below.
     */
    public void uploadFile(Note note){
        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        String bucket = APPConfig.getOssConfig().getBucket();
// 对象键
        String objectKey = "cache/"+getTimeString()+"/"+(APPConfig.getUserName())+"/"+note.getUuid()+".mp3";
        String srcPath = note.getAudioPath();
// 上传文件
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, objectKey, srcPath, null);
        cosxmlUploadTask.setInitMultipleUploadListener(new InitMultipleUploadListener() {
            @Override
            public void onSuccess(InitiateMultipartUpload initiateMultipartUpload) {
                String uploadId = initiateMultipartUpload.uploadId;
                LogUtils.d("onSuccess->uploadId->"+uploadId);
            }
        });
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                LogUtils.d("onProgress->complete->"+complete+",target="+target);
                // Posted on every progress callback. complete and target are byte counts, so
                // complete/target gives the fraction done.
                uploadProgressLiveData.postValue(new ProgressBean(0,complete,target));
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                COSXMLUploadTask.COSXMLUploadTaskResult result = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;
                LogUtils.d("onSuccess->"+result.accessUrl);
                // The access URL is the value that submitFileToByteDance expects as its ossUrl.
                uploadAudioLiveData.postValue(result.accessUrl);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // The service exception is used only when the client exception is null.
                if (exception != null) {
                    exception.printStackTrace();
                    LogUtils.d("onFail->"+exception.toString());
                } else {
                    serviceException.printStackTrace();
                    LogUtils.d("onFail->"+serviceException.toString());
                }
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState transferState) {
                LogUtils.d("onStateChanged->"+transferState.toString());
            }
        });
    }



    /**
     * Submits the uploaded audio URL, declared as mp3, for transcription. The parsed reply is
     * posted; null is posted when the body is missing or the call fails. The base URL can be
     * overridden with the "doudou.server" system property.
     */
    public void submitFileToByteDance(String ossUrl){
        AppExecutors.runNetworkIO(() -> {
            SubmitFileToByteDanceReq req = new SubmitFileToByteDanceReq(new SubmitFileToByteDanceReq.UserCardBean(APPConfig.getUserName()), new SubmitFileToByteDanceReq.AudioCardBean("mp3",ossUrl), new SubmitFileToByteDanceReq.AdditionsCardBean("False","True"));
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();
            String requestJson = new Gson().toJson(req);
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, requestJson);
            LogUtils.d("requestJson="+requestJson);
            Request request = new Request.Builder()
                    .url(System.getProperty("doudou.server", "https://openspeech.bytedance.com") + "/api/v1/auc/submit")
                    .method("POST", body)
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Host", "openspeech.bytedance.com")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer;"+(req.getApp().getToken()))
                    .build();
            try {
                Response response = client.newCall(request).execute();
                // Any HTTP status with a body is parsed, so an error reply is posted as a
                // SubByteDanceRes too, not as null.
                if(response.body()!=null){
                    String data = response.body().string();
                    LogUtils.d("submitFileToByteDance->"+data);
                    SubByteDanceRes res = new Gson().fromJson(data,SubByteDanceRes.class);
                    subAudioLiveData.postValue(res);
                }else{
                    subAudioLiveData.postValue(null);
                }
            } catch (IOException e) {
                subAudioLiveData.postValue(null);
                e.printStackTrace();
            }
        });
    }

    /**
     * Queries the transcription task once per call, so repeated results need repeated calls. The
     * parsed reply is posted, but nothing is posted when the body is null or any exception occurs.
     */
    public void checkByteDanceTask(String taskId) {
        AppExecutors.runNetworkIO(() -> {
            checkResulting = true;
            CheckByteDanceTaskReq req = new CheckByteDanceTaskReq(taskId);
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .build();
            String requestJson = new Gson().toJson(req);
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody body = RequestBody.create(mediaType, requestJson);
            LogUtils.d("requestJson="+requestJson);
            Request request = new Request.Builder()
                    .url(System.getProperty("doudou.server", "https://openspeech.bytedance.com") + "/api/v1/auc/query")
                    .method("POST", body)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer;"+(req.getToken()))
                    .build();
            checkResulting = false;
            try {
                Response response = client.newCall(request).execute();
                if (null == response.body())return;
                String data = response.body().string();
                // Parsing comes before logging, so malformed JSON skips both the log and the post;
                // the catch below handles it.
                ByteDanceToTxtRes res = gson.fromJson(data, ByteDanceToTxtRes.class);
                LogUtils.d("checkByteDanceTask->" + data);
                audioToTxtResultLiveData.postValue(res);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Writes the note on the database executor, using a new DatabaseHelper for each call.
     */
    public void updateNote(Note note){
        AppExecutors.runDbIO(() -> new DatabaseHelper(getApplication()).updateNote(note));
    }

}
