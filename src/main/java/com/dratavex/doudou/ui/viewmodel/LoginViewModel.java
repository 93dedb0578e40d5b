/*
 * Drives the account screens: each action runs on the AppExecutors network executor, so the
 * blocking HttpApiService call stays off the caller's thread. Most actions serialize a request
 * object with Gson, encode it with Des3Util and wrap it in an AesReq; a response code of 0 means
 * success, after which the encryptStr payload is decoded and parsed the same way. Login state,
 * token and configs are written to SPUtils, which other code reads back as shared state. Results
 * reach the UI only through postValue on the MutableLiveData fields. Every successful login path
 * then queues getThirdSdk, which saves the SDK config and announces it on EventBus.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.event.ThirdSdkEvent;
import com.dratavex.doudou.net.AesReq;
import com.dratavex.doudou.net.BaseReq;
import com.dratavex.doudou.net.HttpApiService;
import com.dratavex.doudou.net.HttpUtils;
import com.dratavex.doudou.net.data.DataResponse;
import com.dratavex.doudou.net.req.ForgetPasswordReq;
import com.dratavex.doudou.net.req.LoginReq;
import com.dratavex.doudou.net.req.RegisterReq;
import com.dratavex.doudou.net.req.ReportReq;
import com.dratavex.doudou.net.req.ValidSmsReq;
import com.dratavex.doudou.net.req.VerificationReq;
import com.dratavex.doudou.net.req.WxLoginReq;
import com.dratavex.doudou.net.res.AesRes;
import com.dratavex.doudou.net.res.ConfigRes;
import com.dratavex.doudou.net.res.LoginRes;
import com.dratavex.doudou.net.res.VerificationRes;
import com.dratavex.doudou.net.res.WxLoginRes;
import com.dratavex.doudou.utils.Des3Util;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseViewModel, whose getApplication() supplies the context for DatabaseHelper and the
 * asset manager.
 */
public class LoginViewModel extends BaseViewModel {
    /**
     * Receives responses from login, autoLogin and destroyUser alike, so an observer sees all
     * three through one stream and must tell them apart by the response itself.
     */
    public final MutableLiveData<DataResponse<AesRes>> loginLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataResponse<AesRes>> registeredLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataResponse<VerificationRes>> verificationLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataResponse<ConfigRes>> configLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataResponse<AesRes>> forgetPasswordLiveData = new MutableLiveData<>();

    public final MutableLiveData<DataResponse<AesRes>> reportLiveData = new MutableLiveData<>();

    /**
     * Set true after a WeChat login or binding succeeds and false only when bindRegistered fails;
     * wxLogin posts nothing here for codes other than 0.
     */
    public final MutableLiveData<Boolean> wxLoginLiveData = new MutableLiveData<>();

    /**
     * Carries the non-empty uuid from a 19999 wxLogin answer, the kind of value bindRegistered
     * sends along with phone and password.
     */
    public final MutableLiveData<String> wxBindLiveData = new MutableLiveData<>();

    /**
     * Posted true once initDemoRes has inserted the note and run the extraction, even if the
     * extraction only logged an error.
     */
    public final MutableLiveData<Boolean> initDemoResLiveData = new MutableLiveData<>();


    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * Only on code 0 are the typed username and password, the decoded login JSON and the token
     * stored; the response is posted whatever its code, so observers must check the code
     * themselves.
     */
    public void login(String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            LoginReq loginReq = new LoginReq(userName, password);
            String jsonstr = new Gson().toJson(loginReq);
            String encryStr = Des3Util.encode(jsonstr);
            AesReq aesReq = new AesReq(encryStr);
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).login(aesReq);
            // Any exception from the log line is printed and dropped so logging alone cannot end
            // the task; getCode below still needs a non-null response.
            try {
                LogUtils.d("login" + response.isSuccess());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (response.getCode() == 0) {
                String aesdecodeStr = Des3Util.decode(response.getData().getEncryptStr());
                LoginRes loginRes = new Gson().fromJson(aesdecodeStr, LoginRes.class);
                SPUtils.setParam("username", userName);
                SPUtils.setParam("userpassword", password);
                SPUtils.setParam("logininfo", aesdecodeStr);
                SPUtils.setParam("token", loginRes.getAccessTokenVO().getToken());
                // Queued as a separate network task, so loginLiveData can be posted before
                // sdkConfig is saved; ThirdSdkEvent on EventBus marks when it is.
                getThirdSdk();
            }
            loginLiveData.postValue(response);
        });
    }

    /**
     * Sends an empty BaseReq; unlike login it refreshes only logininfo and leaves token, username
     * and password in SPUtils as they were.
     */
    public void autoLogin() {
        AppExecutors.runNetworkIO(() -> {
            BaseReq baseReq = new BaseReq();
            String jsonstr = new Gson().toJson(baseReq);
            String encryStr = Des3Util.encode(jsonstr);
            AesReq aesReq = new AesReq(encryStr);

            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).autoLogin(aesReq);
            if (response.getCode() == 0) {
                try {
                    LogUtils.d("login Code" + response.isSuccess());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String aesdecodeStr = Des3Util.decode(response.getData().getEncryptStr());
                LoginRes loginRes = new Gson().fromJson(aesdecodeStr, LoginRes.class);
                SPUtils.setParam("logininfo", aesdecodeStr);
                getThirdSdk();
            }
            loginLiveData.postValue(response);
        });
    }

    /**
     * The code is sent in a WxLoginReq. Only answers 19999 and 0 are handled; any other code posts
     * to neither LiveData, so the screen gets no signal.
     */
    public void wxLogin(String code) {
        AppExecutors.runNetworkIO(() -> {
            WxLoginReq baseReq = new WxLoginReq(code);
            String jsonstr = new Gson().toJson(baseReq);
            String encryStr = Des3Util.encode(jsonstr);
            AesReq aesReq = new AesReq(encryStr);

            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).wxLogin(aesReq);
            try {
                LogUtils.d("wxLogin" + response.isSuccess());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Gson gson = new Gson();
            // A 19999 answer carries a WxLoginRes instead of a login: its uuid, when non-empty,
            // goes to wxBindLiveData and nothing is stored.
            if (response.getCode() == 19999) {
                String aesdecodeStr = Des3Util.decode(response.getData().getEncryptStr());
                WxLoginRes wxLoginRes = gson.fromJson(aesdecodeStr, WxLoginRes.class);
                if (!TextUtils.isEmpty(wxLoginRes.getUuid())) {
                    wxBindLiveData.postValue(wxLoginRes.getUuid());
                }
            } else if (response.getCode() == 0) {
                String aesdecodeStr = Des3Util.decode(response.getData().getEncryptStr());
                LoginRes loginRes = gson.fromJson(aesdecodeStr, LoginRes.class);
                SPUtils.setParam("logininfo", aesdecodeStr);
                SPUtils.setParam("token", loginRes.getAccessTokenVO().getToken());
                // Phone and password come from the server's LoginRes here, since this method
                // receives only the code.
                SPUtils.setParam("username", loginRes.getPhone());
                SPUtils.setParam("userpassword", loginRes.getPassword());
                getThirdSdk();
                wxLoginLiveData.postValue(true);
            }
        });
    }

    /**
     * Sends phone and password and posts the raw response; nothing is decoded or stored here.
     */
    public void registered(String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            RegisterReq registerReq = new RegisterReq();
            registerReq.setPhone(userName);
            registerReq.setPassword(password);
            String jsonstr = new Gson().toJson(registerReq);
            String encryStr = Des3Util.encode(jsonstr);
            AesReq aesReq = new AesReq(encryStr);
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).register(aesReq);
            registeredLiveData.postValue(response);
        });
    }

    /**
     * Sends phone, password and uuid to wxRegisterBind. On code 0 it stores the same login state
     * as a successful wxLogin and reports true; otherwise it toasts the server message and reports
     * false.
     */
    public void bindRegistered(String userName, String password, String uuid) {
        AppExecutors.runNetworkIO(() -> {
            RegisterReq registerReq = new RegisterReq();
            registerReq.setPhone(userName);
            registerReq.setPassword(password);
            registerReq.setUuid(uuid);
            String jsonstr = new Gson().toJson(registerReq);
            String encryStr = Des3Util.encode(jsonstr);
            AesReq aesReq = new AesReq(encryStr);
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).wxRegisterBind(aesReq);

            Gson gson = new Gson();
            if (response.getCode() == 0) {
                String aesdecodeStr = Des3Util.decode(response.getData().getEncryptStr());
                LoginRes loginRes = gson.fromJson(aesdecodeStr, LoginRes.class);
                SPUtils.setParam("logininfo", aesdecodeStr);
                SPUtils.setParam("token", loginRes.getAccessTokenVO().getToken());
                SPUtils.setParam("username", loginRes.getPhone());
                SPUtils.setParam("userpassword", loginRes.getPassword());
                getThirdSdk();
                // The requestZhuceAdd flag limits the bonus to the first successful bind: starting
                // from 0, requestCount becomes 5 and imgCount is raised by 3 twice, 0 to 3 to 6;
                // later binds skip the block.
                if (!(boolean) SPUtils.getParam("requestZhuceAdd", false)) {
                    int requestCount = (int) SPUtils.getParam("requestCount", 0);
                    requestCount = requestCount + 5;
                    SPUtils.setParam("requestCount", requestCount);
                    int imgeCount = (int) SPUtils.getParam("imgCount", 0);
                    imgeCount = imgeCount + 3;
                    SPUtils.setParam("imgCount", imgeCount);
                    imgeCount = (int) SPUtils.getParam("imgCount", 0);
                    imgeCount = imgeCount + 3;
                    SPUtils.setParam("imgCount", imgeCount);
                    SPUtils.setParam("requestZhuceAdd", true);
                }
                wxLoginLiveData.postValue(true);
            } else {
                ToastUtils.showToast(response.getMessage());
                wxLoginLiveData.postValue(false);
            }
        });
    }

    public void registeredByVerification(String userName, String password, String verification) {
    }

    /**
     * Sends a plain BaseReq without Des3Util and posts nothing; on code 0 the decoded config is
     * only saved under Appconfig.
     */
    public void findConfig() {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).findConfig(new BaseReq());
            if (response.getCode() == 0) {
                // Failures in these log lines are logged as errors and dropped; the decode used
                // for storage below sits outside this guard.
                try {
                    LogUtils.d("findConfig Code" + response.isSuccess());
                    LogUtils.d("findConfig decode", Des3Util.decode(response.getData().getEncryptStr()));
                } catch (Exception e) {
                    LogUtils.e("findConfig Code" + e.toString());
                    e.printStackTrace();
                }
                SPUtils.setParam("Appconfig", Des3Util.decode(response.getData().getEncryptStr()));
            }
        });
    }

    /**
     * The phone goes in a plain VerificationReq, without Des3Util, and the answer is posted
     * unread.
     */
    public void getVerification(String phone) {
        AppExecutors.runNetworkIO(() -> {
            VerificationReq verificationReq = new VerificationReq(phone);
            DataResponse<VerificationRes> response = HttpUtils.getService(HttpApiService.class).getVerification(verificationReq);
            verificationLiveData.postValue(response);
        });
    }

    /**
     * Runs validSms, then forgetPassword, in sequence; forgetPasswordLiveData gets exactly one
     * response, from whichever call ended the flow.
     */
    public void forgetPassword(String userName, String password, String verification) {
        AppExecutors.runNetworkIO(() -> {
            // The typed code is checked first; a refused code ends the reset with that answer.
            DataResponse<AesRes> valid = HttpUtils.getService(HttpApiService.class).validSms(new AesReq(Des3Util.encode(new Gson().toJson(new ValidSmsReq(userName, verification)))));
            if (valid.getCode() != 0) {
                forgetPasswordLiveData.postValue(valid);
                return;
            }
            // The new password fills both password positions of the request.
            ForgetPasswordReq forgetPasswordReq = new ForgetPasswordReq(userName, password, password);
            String jsonstr = new Gson().toJson(forgetPasswordReq);
            String encryStr = Des3Util.encode(jsonstr);
            AesReq aesReq = new AesReq(encryStr);
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).forgetPassword(aesReq);
            try {
                LogUtils.d("forgetPassword" + response.isSuccess());
                LogUtils.d("forgetPassword", Des3Util.decode(response.getData().getEncryptStr()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            int code = response.getCode();

            forgetPasswordLiveData.postValue(response);
        });
    }

    /**
     * Sends no body and stores nothing; the response is posted unchanged.
     */
    public void destroyUser() {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).destroyUser();
            loginLiveData.postValue(response);
        });
    }

    /**
     * All four strings go into one encoded ReportReq; the response is posted without being read.
     */
    public void report(String reportTime, String content, String reportName, String reportTelephone) {
        AppExecutors.runNetworkIO(() -> {
            ReportReq reportReq = new ReportReq(reportTime, content, reportName, reportTelephone);
            String jsonstr = new Gson().toJson(reportReq);
            String encryStr = Des3Util.encode(jsonstr);
            AesReq aesReq = new AesReq(encryStr);
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).report(aesReq);
            reportLiveData.postValue(response);
        });
    }

    /**
     * Runs on the calling thread rather than an executor, so it blocks until the request returns.
     * It checks isDataSuccess instead of a code, and an empty decode is kept out of xfConfig.
     */
    public void getXfConfig() {
        DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).getXfAI(new BaseReq());
        if (response.isDataSuccess()) {
            String juli = Des3Util.decode(response.getData().getEncryptStr());
            LogUtils.d("xf config" + juli);
            if (!TextUtils.isEmpty(juli))
                SPUtils.setParam("xfConfig", juli);
        }
    }

    /**
     * On the database executor, inserts a sample Audio note whose audio path is audio.mp3 under
     * FileUtil.getNoteResPath for that note, then unpacks the zip asset whose file name matches
     * the note's uuid into the work path.
     */
    public void initDemoRes() {
        AppExecutors.runDbIO(() -> {

            Note note = new Note();
            note.setUuid("adb98d77-9201-456e-85ef-60ddce5ec378");
            note.setCreate_time(System.currentTimeMillis());
            note.setUpdate_time(System.currentTimeMillis());
            note.setType("Audio");
            note.setName("示例音频");
            note.setStatus(0);
            note.setGptStatus(1);
            note.setTxtStatus(1);
            note.setUsername("001");
            String audioPath = FileUtil.getNoteResPath(note) + "audio.mp3";
            note.setAudioPath(audioPath);
            DatabaseHelper databaseHelper = new DatabaseHelper(getApplication());
            databaseHelper.insertNote(note);
            // extractAsset logs and swallows its errors, so the note stays inserted and true is
            // still posted even if nothing was unpacked.
            extractAsset("adb98d77-9201-456e-85ef-60ddce5ec378.zip", FileUtil.getWorkPath());
            initDemoResLiveData.postValue(true);
        });
    }

    /**
     * Walks the zip entries in order, making directories for directory entries and copying each
     * file entry to outputDir joined with the entry name. The first IOException stops the walk and
     * is only logged, leaving whatever was already written.
     */
    private void extractAsset(String assetFilename, String outputDir) {
        AssetManager assetManager = getApplication().getAssets();
        try (InputStream is = assetManager.open(assetFilename);
             ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(is))) {
            ZipEntry ze;
            while ((ze = zipInputStream.getNextEntry()) != null) {
                File file = new File(outputDir, ze.getName());
                if (ze.isDirectory()) {
                    file.mkdirs();
                } else {
                    extractFile(zipInputStream, file);
                }
            }
        } catch (IOException e) {
            LogUtils.e("Error extracting asset " + assetFilename + "->" + e.toString());
        }
    }

    /**
     * Copies only the current entry: ZipInputStream.read returns -1 at the entry's end, which ends
     * the loop while the zip stream stays open for the next getNextEntry. The output file's parent
     * folder must already exist, or opening it throws.
     */
    private void extractFile(ZipInputStream inputStream, File outputFile) throws
            IOException {
        try (BufferedOutputStream outputStream = new
                BufferedOutputStream(new FileOutputStream(outputFile))) {
            // With this buffer, a 20000-byte entry can be written in chunks of 8192, 8192 and 3616
            // bytes.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        }
    }

    /**
     * Called after each login and also public. On code 0 it keeps a non-empty decode as sdkConfig
     * and posts ThirdSdkEvent whenever the code is 0, even when the decode was empty.
     */
    public void getThirdSdk() {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<AesRes> response = HttpUtils.getService(HttpApiService.class).getThirdSdk(new BaseReq());
            try {
                LogUtils.d("getThirdSdk" + response.isSuccess());
                LogUtils.d("getThirdSdk", Des3Util.decode(response.getData().getEncryptStr()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (response.getCode() == 0) {
                String aesdecodeStr = Des3Util.decode(response.getData().getEncryptStr());
                if (!TextUtils.isEmpty(aesdecodeStr))
                    SPUtils.setParam("sdkConfig", aesdecodeStr);
                EventBus.getDefault().post(new ThirdSdkEvent());
            }

        });
    }
}
