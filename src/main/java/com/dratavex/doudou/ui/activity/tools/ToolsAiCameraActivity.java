package com.dratavex.doudou.ui.activity.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.App;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.bean.ChatImgBean;
import com.dratavex.doudou.bean.GptSdkBean;
import com.dratavex.doudou.bean.ImgSendBean;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.MyTextView;
import com.dratavex.doudou.ui.customerview.RecordingDialog;
import com.dratavex.doudou.ui.viewmodel.ChatGPTViewModel;
import com.dratavex.doudou.ui.viewmodel.HuoShanVoiceViewModel;
import com.dratavex.doudou.utils.AppFileUtil;
import com.dratavex.doudou.utils.AppInfoUtils;
import com.dratavex.doudou.utils.InputMethodUtil;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

import io.noties.markwon.Markwon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 即拍即搜: take a photo with the camera app (back or front camera), ask a question about it by
 * typing or by voice, and read the AI's answer. The photo question goes the same way as on the
 * 问ai page: image understanding mode -1 sends it to iFlytek, any other mode uploads the photo for
 * review and asks the image model. Same login and quota gates as that page.
 */
public class ToolsAiCameraActivity extends BaseActivity<ChatGPTViewModel> {

    @BindView(R.id.tv_take_photo)
    MyTextView mTakePhotoTv;
    @BindView(R.id.iv_result)
    ImageView mResultIV;
    @BindView(R.id.rl_take_photo_result)
    RelativeLayout mResultLayout;
    @BindView(R.id.ed_question)
    EditText mQuestionEd;
    @BindView(R.id.iv_send)
    ClickImageView mSendIv;
    @BindView(R.id.lottie_send)
    LottieAnimationView mSendLottie;
    @BindView(R.id.tv_tips)
    TextView mTipsTv;
    @BindView(R.id.card_input_layout)
    CardView mInputLayout;
    @BindView(R.id.tv_reset)
    TextView mResetTv;
    @BindView(R.id.iv_camrea_change)
    ImageView mChangeCarmraIv;

    private static final String TIPS_TAKE_PHOTO = "拍下题目或物品，AI帮你解答";
    private static final String TIPS_ASK = "输入你想问的问题，AI帮你解答";

    private HuoShanVoiceViewModel huoShanVoiceViewModel;
    private RecordingDialog recordingDialog;
    private Markwon markwon;
    /**
     * Asks the camera app for the front camera instead of the back one.
     */
    private boolean isFrontCamera = false;
    /**
     * The file the camera app is writing to, until it answers.
     */
    private File photoFile;
    /**
     * The photo being asked about (original and compressed path, upload and review state).
     */
    private ImgSendBean imgSendBean;
    /**
     * The question sent with the photo, kept for the upload-and-review answer.
     */
    private String sendQuestion = "";
    /**
     * True while a question is under way; the photo cannot be changed then.
     */
    private boolean isRequesting = false;

    private final ActivityResultLauncher<Uri> takePhotoLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture() {
                @NonNull
                @Override
                public Intent createIntent(@NonNull Context context, @NonNull Uri input) {
                    Intent intent = super.createIntent(context, input);
                    if (isFrontCamera) {
                        // Extras camera apps read to open on the front camera.
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    }
                    return intent;
                }
            }, saved -> {
                File file = photoFile;
                photoFile = null;
                if (file == null) {
                    return;
                }
                if (Boolean.TRUE.equals(saved) && file.length() > 0) {
                    onPhotoTaken(file.getAbsolutePath());
                } else {
                    // Cancelled: drop the empty file given to the camera app.
                    file.delete();
                }
            });

    @Override
    protected int layoutId() {
        return R.layout.activity_tools_camera;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        huoShanVoiceViewModel = ViewModelProviders.of(this).get(HuoShanVoiceViewModel.class);
        markwon = Markwon.create(this);
    }

    @Override
    protected void initData() {
        mTakePhotoTv.setOnClickListener(v -> takePhoto());
        showTakePhotoMode();
        // Image understanding by iFlytek needs its SDK started first, as on the 问ai page.
        if (APPConfig.isLogin() && APPConfig.getAiImgUnderstandMode() == GptSdkBean.MODE_XF) {
            viewModel.initXFSdk();
        }
    }

    @Override
    protected void initViewModel() {
        viewModel.startAiRequestLiveData.observe(this, aBoolean -> {
            isRequesting = aBoolean;
            showSendLoad(aBoolean);
        });
        viewModel.uploadImgLiveData.observe(this, bean -> {
            // The photo is uploaded and reviewed; a photo that fails the review is not asked about.
            if (bean == null || bean != imgSendBean) {
                return;
            }
            viewModel.startAiRequestLiveData.postValue(false);
            if (bean.getIsShenHeCode() != 0) {
                ToastUtils.showToast("图片审核不通过，请重新拍摄");
                LogUtils.d("ToolsAiCamera->有违规图片");
                return;
            }
            ChatImgBean[] chatImgBeans = new ChatImgBean[1];
            chatImgBeans[0] = ChatImgBean.chatImgBean(sendQuestion, new String[]{bean.getNetUrl()});
            viewModel.doGpt4oImgCensor(chatImgBeans, 1024, false);
        });
        viewModel.xfResIngMutableLiveData.observe(this, str -> {
            // iFlytek streams the answer in pieces before the whole of it arrives below.
            if (!TextUtils.isEmpty(str)) {
                mTipsTv.append(str);
            }
        });
        viewModel.resultLiveData.observe(this, result -> {
            if (!TextUtils.isEmpty(result)) {
                markwon.setMarkdown(mTipsTv, viewModel.replaceOpenAiWord(result));
            }
        });
        viewModel.openAiErrorLiveData.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                ToastUtils.showToast(s);
            }
            showSendLoad(false);
        });
        viewModel.xFErrorLiveData.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                ToastUtils.showToast(s);
            }
            showSendLoad(false);
        });
        huoShanVoiceViewModel.asrResult.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                mQuestionEd.setText(s);
                mQuestionEd.setSelection(mQuestionEd.getText().length());
                if (recordingDialog != null) {
                    recordingDialog.setMsg(s);
                }
            }
        });
        huoShanVoiceViewModel.asrVolLiveData.observe(this, aDouble -> {
            if (recordingDialog != null) {
                recordingDialog.setWaveValues((int) (aDouble * 100));
            }
        });
    }

    @OnClick({R.id.iv_result, R.id.iv_send, R.id.tv_reset, R.id.iv_camrea_change, R.id.iv_record, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_result:
                if (imgSendBean != null) {
                    JumpUtils.goDoAiImgShow(-1, imgSendBean.getLocalPath());
                }
                break;
            case R.id.iv_camrea_change:
                isFrontCamera = !isFrontCamera;
                ToastUtils.showToast(isFrontCamera ? "已切换到前置摄像头" : "已切换到后置摄像头");
                break;
            case R.id.iv_send:
                sendQuestion();
                break;
            case R.id.tv_reset:
                if (isRequesting) {
                    ToastUtils.showToast("我们正在处理您的问题，暂时无法操作");
                } else {
                    showTakePhotoMode();
                }
                break;
            case R.id.iv_record:
                //语音识别
                if (APPConfig.isLogin()) {
                    showPermissionDialog(() -> showRecordDialog(), App.getIntance().recordPermissions, "权限申请", "语音输入功能需要使用麦克风识别您的声音");
                } else {
                    JumpUtils.goLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the camera app; the photo goes to AI work folder/IMG_&lt;time&gt;.jpg.
     */
    private void takePhoto() {
        photoFile = new File(AppFileUtil.getAIWorkPath() + "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, AppInfoUtils.getAppPackage() + ".fileprovider", photoFile);
        takePhotoLauncher.launch(uri);
    }

    /**
     * Compresses the photo as the 问ai page does (Luban, under 100 KB kept) and shows it with the
     * question box.
     */
    private void onPhotoTaken(String path) {
        LogUtils.d("onPhotoTaken=" + path);
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(AppFileUtil.getAICachePath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.d("onStart:开始鲁班压缩 ");
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (!file.exists()) {
                            return;
                        }
                        imgSendBean = new ImgSendBean(path);
                        imgSendBean.setZipPath(file.getAbsolutePath());
                        showPhotoMode(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError: 压缩出错" + e.toString());
                        ToastUtils.showToast("图片处理失败，请重新拍摄");
                    }
                }).launch();
    }

    /**
     * Checks the question and the gates, then sends the photo question.
     */
    private void sendQuestion() {
        if (imgSendBean == null) {
            ToastUtils.showToast("请先拍照");
            return;
        }
        String question = mQuestionEd.getText().toString();
        if (TextUtils.isEmpty(question)) {
            ToastUtils.showToast("请输入问题吧~");
            return;
        }
        int requestCount = (int) SPUtils.getParam("requestCount", 0);
        if (!APPConfig.isLogin()) {
            ToastUtils.showToast("登录后才能提问哦~");
            JumpUtils.goLogin();
            return;
        }
        // Allowed for a VIP, with requests left, or when charging is off; anyone else goes to pay.
        if (!APPConfig.isVip() && requestCount <= 0 && APPConfig.isToll()) {
            ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
            JumpUtils.goPay();
            return;
        }
        sendQuestion = question;
        mTipsTv.setText("");
        if (APPConfig.getAiImgUnderstandMode() == GptSdkBean.MODE_XF) { //免费讯飞
            viewModel.doShenHeXFImgIntelligence(question, AppFileUtil.convertFileToByteArray(imgSendBean.getZipPath()), false);
        } else {
            // Upload and review come back through uploadImgLiveData, which asks the question.
            List<ImgSendBean> sendBeans = new ArrayList<>();
            sendBeans.add(imgSendBean);
            viewModel.uploadFileAndCheck(sendBeans);
            viewModel.startAiRequestLiveData.postValue(true);
        }
    }

    /**
     * Back to the start: no photo, no question, no answer.
     */
    private void showTakePhotoMode() {
        imgSendBean = null;
        sendQuestion = "";
        mQuestionEd.setText("");
        mTipsTv.setText(TIPS_TAKE_PHOTO);
        mResultLayout.setVisibility(View.GONE);
        mInputLayout.setVisibility(View.GONE);
        mResetTv.setVisibility(View.GONE);
        mTakePhotoTv.setVisibility(View.VISIBLE);
        mChangeCarmraIv.setVisibility(View.VISIBLE);
    }

    private void showPhotoMode(String path) {
        Glide.with(this).load(path).into(mResultIV);
        mTipsTv.setText(TIPS_ASK);
        mResultLayout.setVisibility(View.VISIBLE);
        mInputLayout.setVisibility(View.VISIBLE);
        mResetTv.setVisibility(View.VISIBLE);
        mTakePhotoTv.setVisibility(View.GONE);
        mChangeCarmraIv.setVisibility(View.GONE);
    }

    private void showSendLoad(boolean show) {
        if (show) {
            mSendIv.setVisibility(View.GONE);
            mSendLottie.setVisibility(View.VISIBLE);
            mQuestionEd.clearFocus();
            InputMethodUtil.hideInputMethod(this, mQuestionEd);
        } else {
            mSendIv.setVisibility(View.VISIBLE);
            mSendLottie.setVisibility(View.GONE);
        }
    }

    /**
     * 显示语音识别的dialog.
     */
    private void showRecordDialog() {
        recordingDialog = new RecordingDialog(this, R.style.ActionSheetDialogStyle);
        recordingDialog.setOnRecordingDialogEventListener(new RecordingDialog.OnRecordingDialogEventListener() {
            @Override
            public void startRecord() {
                huoShanVoiceViewModel.startVoice();
            }

            @Override
            public void cancelRecord() {
                huoShanVoiceViewModel.stopVoice();
            }

            @Override
            public void finishRecord() {
                huoShanVoiceViewModel.stopVoice();
                recordingDialog.dismiss();
            }
        });
        recordingDialog.show();
    }
}
