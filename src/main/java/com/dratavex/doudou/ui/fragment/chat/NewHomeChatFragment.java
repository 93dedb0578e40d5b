/*
 * Runs the home chat screen, where the user asks an AI model questions by typing, by picking one
 * of three sample prompts, by voice, or with attached images. Sending adds the question to the
 * chat list and hands the question, or the recent message history, to ChatGPTViewModel, either
 * through an iFlytek (讯飞) branch or the other configured mode. LiveData observers then add the
 * answer, show streamed partial text, or roll back on errors, while startAiRequestLiveData drives
 * the lockHistory flag and the send spinner. The open conversation lives in the chat field and is
 * saved to ChatBaseHelper on a background thread whenever the fragment pauses, with its row id
 * kept under the CHATID preference.
 */
package com.dratavex.doudou.ui.fragment.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.CustomDialog;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.App;
import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.bean.ChatBean;
import com.dratavex.doudou.bean.ChatImgBean;
import com.dratavex.doudou.bean.ChatTurboBean;
import com.dratavex.doudou.bean.DbChatBeans;
import com.dratavex.doudou.bean.GptSdkBean;
import com.dratavex.doudou.bean.ImgSendBean;
import com.dratavex.doudou.database.Chat;
import com.dratavex.doudou.database.ChatBaseHelper;
import com.dratavex.doudou.event.RemoveMomentChatEvent;
import com.dratavex.doudou.event.ThirdSdkEvent;
import com.dratavex.doudou.ui.activity.chat.MoreChatActivity;
import com.dratavex.doudou.ui.activity.chat.TextToAudioActivity;
import com.dratavex.doudou.ui.adapter.ChatRecycleAdapter;
import com.dratavex.doudou.ui.adapter.ImgSendAdapter;
import com.dratavex.doudou.ui.customerview.ChatEdTextView;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.RecordingDialog;
import com.dratavex.doudou.ui.viewmodel.ChatGPTViewModel;
import com.dratavex.doudou.ui.viewmodel.HuoShanVoiceViewModel;
import com.dratavex.doudou.utils.AppFileUtil;
import com.dratavex.doudou.utils.ClickUtils;
import com.dratavex.doudou.utils.ImageSelector;
import com.dratavex.doudou.utils.InputMethodUtil;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 问ai页面
 */
public class NewHomeChatFragment extends BaseFragment<ChatGPTViewModel> {
    /**
     * Sample-question panel; it is shown whenever the conversation is empty and hidden once a
     * question is sent.
     */
    @BindView(R.id.ll_def)
    LinearLayout mDefLayout;
    @BindView(R.id.tv_question_0)
    ClickTextView mQuestionTv0;
    @BindView(R.id.tv_question_1)
    ClickTextView mQuestionTv1;
    @BindView(R.id.tv_question_2)
    ClickTextView mQuestionTv2;
    @BindView(R.id.ed_question)
    EditText mQuestionEd;
    @BindView(R.id.iv_send)
    ClickImageView mSendIv;
    @BindView(R.id.rv_home_chat)
    RecyclerView mChatRv;
    @BindView(R.id.rv_img)
    RecyclerView mImgRv;

    @BindView(R.id.lottie_send)
    LottieAnimationView mSendLottie;
    /**
     * Holds streamed partial answer text while an iFlytek reply arrives; resultLiveData clears and
     * hides it when the full answer is ready.
     */
    @BindView(R.id.ed_input)
    ChatEdTextView mEdText;

    /**
     * Backing list of the conversation; items of type 0 are user questions and any other type is
     * sent as an assistant message.
     */
    private ChatRecycleAdapter chatRecycleAdapter;
    private ImgSendAdapter imgSendAdapter;
    /**
     * Registered in onCreate because the Activity Result API only accepts registration before the
     * fragment reaches STARTED.
     */
    private ActivityResultLauncher<Intent> moreActivityResultLauncher;
    private ImageSelector mImageSelector;
    private ChatBaseHelper db;
    /**
     * Conversation currently shown; it may be null after a failed database lookup, and saveChat
     * then inserts a new row.
     */
    private Chat chat;
    private Gson gson = new Gson();
    private long momentChatId = 0; //当前聊天id
    private boolean isUseXf = false;
    private boolean lockHistory = false;//是否锁定历史纪录
    /**
     * Collects images that finished upload and review; its size is compared with the image list to
     * tell when all uploads are done.
     */
    private List<ImgSendBean> checkOkList = new ArrayList<>();
    /**
     * Keeps the question typed with images while the uploads run, so the final request can still
     * use it after the input is cleared.
     */
    private String imgQuestion = "";
    private HuoShanVoiceViewModel huoShanVoiceViewModel;
    private RecordingDialog recordingDialog; //录音dialog
    private CustomDialog mSelectImgDialog;//选择图片dialog
    private boolean shouldTextAni = false; // 是否应该执行打印机动画，有了新对话可执行

    @Override
    protected int layoutId() {
        return R.layout.fragment_chat_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MoreChatActivity returns the chat to open; a null extra means the user wants a blank
        // conversation, so the list and input are reset.
        moreActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Chat chatResult = (Chat) result.getData().getSerializableExtra("chat");
                        if (chatResult != null) {
                            chat = chatResult;
                            loadChat(chat);
                            LogUtils.d("onActivityResult->chat is" + chat.getTitle());
                        } else {
                            LogUtils.d("onActivityResult->chat is null");
                            // A blank Chat with no id makes the next saveChat insert a new row
                            // instead of updating the previous one.
                            chat = new Chat("", "", "");
                            chatRecycleAdapter.setData(new ArrayList<>());
                            if (mQuestionEd != null) {
                                mQuestionEd.setText("");
                            }
                            if (mDefLayout != null) {
                                mDefLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy; the two @Subscribe methods receive events
        // only while registered.
        EventBus.getDefault().register(this);//注册eventBus
        huoShanVoiceViewModel = ViewModelProviders.of(this).get(HuoShanVoiceViewModel.class);

    }

    @Override
    protected void initData() {
        // Created before initChatData runs, because loadChat fills this adapter with the restored
        // messages.
        chatRecycleAdapter = new ChatRecycleAdapter(requireContext(), new ArrayList<>());
        chatRecycleAdapter.setOnItemClickListener(new ChatRecycleAdapter.OnItemClickListener() {
            @Override
            public void onCopy(String msg) {
                copyTxt(msg);
            }

            @Override
            public void onShowImg(String imgPath) {
                JumpUtils.goDoAiImgShow(-1, imgPath);
            }

            @Override
            public void onToAudio(String msg) {
                TextToAudioActivity.start(requireActivity(), checkText(msg));
            }

            @Override
            public void onReDoAI(String question) {
                mQuestionEd.setText(question);
            }
        });
        mChatRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mChatRv.setAdapter(chatRecycleAdapter);

        mQuestionEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the sample panel again only when both the input and the conversation are
                // empty; it never hides it.
                if (TextUtils.isEmpty(mQuestionEd.getText()) && chatRecycleAdapter.getData().isEmpty()) {
                    mDefLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Restores or starts a conversation before the AI configuration is requested.
        initChatData();
        // The model SDK is only initialised for logged-in users; others are sent to login when
        // they try to ask.
        if (APPConfig.isLogin()) {
            initConfig();
        }
        //发图片列表
        imgSendAdapter = new ImgSendAdapter(new ArrayList<>());
        // Both child clicks are blocked while a request runs, so the image list cannot change
        // between upload and answer.
        imgSendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_item_img:
                        if (lockHistory) {
                            ToastUtils.showToast("我们正在处理您的问题，暂时无法操作");
                        } else {

                            JumpUtils.goDoAiImgShow(-1, imgSendAdapter.getData().get(i).getLocalPath());
                        }
                        break;
                    case R.id.iv_delete:
                        if (lockHistory) {
                            ToastUtils.showToast("我们正在处理您的问题，暂时无法操作");
                        } else {
                            // Removing the last image also hides the strip; for example, deleting
                            // the only image leaves size 0 and sets the strip to GONE.
                            imgSendAdapter.remove(i);
                            if (imgSendAdapter.getData().size() == 0) {
                                mImgRv.setVisibility(View.GONE);
                            }
                        }
                        break;
                }
            }
        });
        mImgRv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        mImgRv.setAdapter(imgSendAdapter);
        //图片选择器.
        mImageSelector = new ImageSelector(this);
        mImageSelector.setListener(new ImageSelector.ImageSelectListener() {
            @Override
            public void onImageSelected(String imagePath) {//拍照返回本地地址
                LogUtils.d("onImageSelected=" + imagePath);
            }

            @Override
            public void onOriginImageSelected(Uri fileUri) { //相册返回uri
                LogUtils.d("onOriginImageSelected=" + fileUri);
                // The MIME type from the content resolver gives the file extension, so a picked
                // image of type image/png is saved with the png extension.
                String mimeType = requireActivity().getContentResolver().getType(fileUri);
                @SuppressWarnings("ConstantConditions") String type = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                // A random UUID name stops repeated picks from overwriting each other inside the
                // AI work folder.
                String copyToPath = AppFileUtil.getAIWorkPath() + UUID.randomUUID().toString() + "." + type;
                AppFileUtil.copyFile(requireActivity(), fileUri, new File(copyToPath));
                ImgSendBean imgSendBean = new ImgSendBean(copyToPath);
                // Luban compresses the copy into the cache folder and leaves files below 100 KB as
                // they are; only the compressed file path is used for sending.
                Luban.with(requireActivity())
                        .load(copyToPath)                                   //传入要压缩的图片
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .setTargetDir(AppFileUtil.getAICachePath())                        //设置压缩后文件存储位置
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                LogUtils.d("onStart:开始鲁班压缩 ");
                            }

                            @Override
                            public void onSuccess(File file) {
                                LogUtils.d("onSuccess: 压缩成功 ：");
                                // Opening the compressed file only measures its size for the log;
                                // if that read fails, the image is not added to the send list.
                                try (FileInputStream fis = new FileInputStream(file)) {
                                    int available = fis.available();
                                    LogUtils.d("图片压缩后 size--->:byte:" +
                                            available
                                            + "    kb:" + available / 1024f);

                                } catch (IOException e) {
                                    LogUtils.d("onSuccess: 压缩失败 ：" + e.toString());
                                    e.printStackTrace();
                                    return;
                                }
                                // The bean keeps both the copied original path and the compressed
                                // path; the strip becomes visible once the first image is added.
                                if (file.exists()) {
                                    imgSendBean.setZipPath(file.getAbsolutePath());
                                    imgSendAdapter.addImgData(imgSendBean);
                                    mImgRv.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e("onError: 压缩出错" + e.toString());
                            }
                        }).launch();


            }
        });

    }

    /**
     * 开始讯飞或取ai配置
     */
    private void initConfig() {
        // In iFlytek mode the send button is locked (startAiRequestLiveData true) until
        // xFInitLiveData reports that initialisation finished.
        if (APPConfig.getChatGptMode() == GptSdkBean.MODE_XF) {
            isUseXf = true;
            viewModel.startAiRequestLiveData.postValue(true);
        }
        viewModel.initXFSdk();
    }

    @Override
    protected void initViewModel() {
        // Any initialisation result, success or not, releases the send lock and spinner.
        viewModel.xFInitLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.startAiRequestLiveData.postValue(false);
            }
        });
        // Each non-empty streamed chunk is appended to the partial answer view, which is made
        // visible on the first chunk.
        viewModel.xfResIngMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                if (!TextUtils.isEmpty(str)) {
                    mEdText.setVisibility(View.VISIBLE);
                    mEdText.append(str);
                    shouldTextAni = false;
                }

            }
        });
        viewModel.resultLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                // The finished answer replaces any streamed partial text, so the temporary view is
                // emptied and hidden first.
                if (null != mEdText) {
                    mEdText.setText("");
                    mEdText.setVisibility(View.GONE);
                }
                //最后一个item 是等待回答的提问
                if (!TextUtils.isEmpty(result) && !chatRecycleAdapter.getData().isEmpty() && chatRecycleAdapter.getData().get(chatRecycleAdapter.getData().size() - 1).getType() == 0) {
                    // An answer is added only when the last item is a waiting question (type 0);
                    // an empty result, or a list ending with an answer, adds nothing.
                    String msg = viewModel.replaceOpenAiWord(result);
                    chatRecycleAdapter.addMsg(new ChatBean(1, msg, true));
                    mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);
                }
            }
        });

        viewModel.openAiErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(s);
                }

                // Drops the unanswered question on error; for example, a list ending with a type-0
                // item loses that item so a failed question does not stay in the history.
                if (chatRecycleAdapter != null) {
                    List<ChatBean> data = chatRecycleAdapter.getData();
                    if (data.size() > 0 && data.get(data.size() - 1).getType() == 0) {
                        data.remove(data.size() - 1);
                        chatRecycleAdapter.setData(data);
                    }
                }
                showSendLoad(false);
            }
        });
        // iFlytek errors clear streamed text and the spinner but leave the question in the list,
        // unlike the error handler above.
        viewModel.xFErrorLiveData.observe(this, new Observer<String>() { //讯飞出错结果
            @Override
            public void onChanged(String s) {

                if (null != mEdText) {
                    mEdText.setText("");
                    mEdText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(s);
                }
                showSendLoad(false);
            }
        });

        viewModel.startAiRequestLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // lockHistory mirrors the request state, so every posted value both locks the
                // image controls and switches the send spinner.
                lockHistory = aBoolean;
                showSendLoad(aBoolean);
            }
        });
        // Each upload result arrives separately; with three images, the third result makes the
        // counts equal and starts the image question.
        viewModel.uploadImgLiveData.observe(this, new Observer<ImgSendBean>() {
            @Override
            public void onChanged(ImgSendBean imgSendBean) {
                //上传完成.
                checkOkList.add(imgSendBean);
                LogUtils.d("图片已上传并且审核" + checkOkList.size() + "," + imgSendAdapter.getData().size());
                // Compared with the images still in the list, so the request fires only once every
                // attached image has reported back.
                if (checkOkList.size() == imgSendAdapter.getData().size()) {
                    LogUtils.d("提交到openAI");
                    String question = imgQuestion;
                    mDefLayout.setVisibility(View.GONE);
                    doImgQuestion(checkOkList, question);
                }
            }
        });
        huoShanVoiceViewModel.asrResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // Recognised speech replaces the input text, and the cursor moves to its end
                    // so the user can keep typing.
                    mQuestionEd.setText(s);
                    mQuestionEd.setSelection(mQuestionEd.getText().length());
                    if (recordingDialog != null) {
                        recordingDialog.setMsg(s);
                    }
                }
            }
        });
        huoShanVoiceViewModel.asrVolLiveData.observe(this, new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                if (recordingDialog != null) {
                    // Volume is scaled by 100 for the wave view; a level of 0.37 becomes 37.
                    recordingDialog.setWaveValues((int) (aDouble * 100));
                }
            }
        });

    }

    /**
     * Dispatches every clickable control on the screen by view id.
     */
    @OnClick({R.id.iv_send, R.id.tv_question_0, R.id.tv_question_1, R.id.tv_question_2, R.id.iv_more, R.id.iv_add, R.id.iv_record})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_more:
                //打开更多聊天页面
                if (!ClickUtils.isFastDoubleClick()) {
                    // The current chat is passed so the history screen can show it; its choice
                    // returns through moreActivityResultLauncher.
                    Intent moreIntent = new Intent(requireActivity(), MoreChatActivity.class);
                    moreIntent.putExtra("chat", chat);
                    moreActivityResultLauncher.launch(moreIntent);
                }
                break;
            case R.id.iv_send:
                //检查问题
                String editText = mQuestionEd.getText().toString();
                // Empty input stops here with a prompt; the message is built in doChatGPT, which
                // starts the typing animation flag as well.
                if (TextUtils.isEmpty(editText)) {
                    ToastUtils.showToast("请输入问题吧~");
                    return;
                }
                shouldTextAni = true;
                doChatGPT(editText, false, false);
                break;
            case R.id.iv_add:
                //发送图片
                if (lockHistory) {
                    ToastUtils.showToast("我们正在处理您的问题，暂时无法操作");
                } else {
                    // At most five images are allowed, and non-VIP users only one; for example, a
                    // non-VIP user with one image already gets the one-image toast.
                    if (imgSendAdapter.getItemCount() >= 5) {
                        ToastUtils.showToast("目前最大支持同时添加5张图片");
                    } else {
                        if (imgSendAdapter.getItemCount() >= 1 && !APPConfig.isVip()) {
                            ToastUtils.showToast("免费用户最多支持添加1张图");
                        } else {
                            showImgSelectDialog();

                        }
                    }
                }

                break;
            case R.id.iv_record:
                //语音识别
                if (APPConfig.isLogin()) {
                    // Voice input needs login and the record permission; the recording dialog
                    // opens only after the permission dialog grants it.
                    showPermissionDialog(() -> showRecordDialog(), App.getIntance().recordPermissions, "权限申请", "语音输入功能需要使用麦克风识别您的声音");
                } else {
                    JumpUtils.goLogin();
                }

                break;
            // Sample questions pass isDemo true, so they are sent even when the user has no
            // requests left.
            case R.id.tv_question_0:
                mDefLayout.setVisibility(View.GONE);
                String question = "写一篇微信公众号新闻简讯，活动是阳光幼儿园游大观园，赏夏日荷，戏西山水，识中华美，突出孩子们的欢乐与收获，字数800字左右";
                doChatGPT(question, true, false);

                break;
            case R.id.tv_question_1:
                question = "我正在进行大观公园小吃街投标工作，大观公园是一个非常不错的景点，有很大的人流量，我们公司是做东北烤串的，请帮我出一份投标计划，突然我们入驻小吃街后，能给大观公园带来活力，不会影响环境问题";
                doChatGPT(question, true, false);
                mDefLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_question_2:
                question = "请为我详细讲解英语时态的知识，我是一名初中生，用我所能理解的表述告诉我";
                doChatGPT(question, true, false);
                mDefLayout.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 读取上次的聊天id,按设置开始新对话或恢复上次的聊天
     */
    private void initChatData() {
        // The database helper is created once and reused by saveChat on the background thread.
        if (db == null) {
            db = new ChatBaseHelper(requireContext());
        }
        // A stored value of another type makes the cast fail; the exception is caught and
        // momentChatId keeps its previous value.
        try {
            momentChatId = (Long) SPUtils.getParam("CHATID", 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loadNewChat preference chooses between a fresh conversation and reopening the last
        // saved one.
        if ((boolean) SPUtils.getParam("loadNewChat", false)) {
            addNewChat();
        } else {
            // getChat may give null for an unknown id such as 0, and loadChat then shows an empty
            // conversation.
            chat = db.getChat(momentChatId);
            loadChat(chat);
        }
    }

    /**
     * 添加新聊天
     */
    private void addNewChat() {
        // A non-empty conversation is saved before the blank one replaces it; an already empty one
        // is only confirmed with a toast.
        if (!chatRecycleAdapter.getData().isEmpty()) {
            saveChat();
            chat = new Chat("", "", "");
            chatRecycleAdapter.setData(new ArrayList<>());
            mQuestionEd.setText("");
        } else {
            ToastUtils.showToast("已加载新对话");
        }
        mDefLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the shown conversation with a stored Chat whose chat text is a JSON DbChatBeans;
     * null, empty JSON or no messages all clear the list and show the sample panel.
     */
    private void loadChat(Chat chats) {
        chat = chats;
        // Only a chat with stored content updates momentChatId and the CHATID preference, so the
        // same conversation reopens on the next start.
        if (chats != null && !TextUtils.isEmpty(chats.getChat())) {
            momentChatId = chats.getId();
            SPUtils.setParam("CHATID", momentChatId);
            DbChatBeans chatList = gson.fromJson(chats.getChat(), DbChatBeans.class);
            // The iFlytek context id is restored only when present; otherwise the view model keeps
            // whatever context it already had.
            if (chatList != null && !TextUtils.isEmpty(chatList.getXfContextId())) {
                viewModel.myXFContext = chatList.getXfContextId();
            }
            if (chatList != null && chatList.getChatBeans() != null && chatRecycleAdapter != null) {
                List<ChatBean> chatBeans = chatList.getChatBeans();
                if (chatBeans != null && chatBeans.size() > 0) {
                    chatRecycleAdapter.setData(chatBeans);
                    if (mChatRv != null) {
                        mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);
                    }
                    mDefLayout.setVisibility(View.GONE);
                } else {
                    if (chatRecycleAdapter != null) {
                        chatRecycleAdapter.setData(new ArrayList<>());
                    }
                    mDefLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (chatRecycleAdapter != null) {
                    chatRecycleAdapter.setData(new ArrayList<>());
                }
                mDefLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (chatRecycleAdapter != null) {
                chatRecycleAdapter.setData(new ArrayList<>());
            }
            mDefLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 对问题进行本地检查选择功能模式,并且通过gpt审核
     */
    private void doChatGPT(String question, boolean isDemo, boolean isRedo) {
        // Checks run in order: empty question, login, then quota; a question with images goes
        // through the upload path and a text question is sent right away.
        if (TextUtils.isEmpty(question)) {
            ToastUtils.showToast("请输入你的问题");
            return;
        }
        // Remaining free requests are read here but not changed in this method.
        int requestCount = (int) SPUtils.getParam("requestCount", 0);
        if (!APPConfig.isLogin()) {
            ToastUtils.showToast("登录后才能提问哦~");
            JumpUtils.goLogin();
            return;
        }
        // Allowed when any one holds: VIP, requests left, a sample question, or charging switched
        // off; otherwise the user is sent to the payment screen.
        if (APPConfig.isVip() || requestCount > 0 || isDemo || !APPConfig.isToll()) { //1.vip用户. 2.还有剩余提问次数. 3.示例问题. 4.不是收费模式
            if (!imgSendAdapter.getData().isEmpty()) { //有图
                // Earlier upload results are cleared so the count check in the uploadImgLiveData
                // observer starts from zero.
                checkOkList.clear();
                imgQuestion = question;
                if (APPConfig.getAiImgUnderstandMode() == GptSdkBean.MODE_XF) { //免费讯飞
                    // In iFlytek image mode the local compressed files are used directly, with no
                    // upload or review step.
                    doXfImgQuestion(imgSendAdapter.getData(), question);
                    mDefLayout.setVisibility(View.GONE);
                } else {//同时上传图片并且审核
                    // Other modes upload and review each image first; the request itself is sent
                    // by doImgQuestion once every result has arrived.
                    viewModel.uploadFileAndCheck(imgSendAdapter.getCheckImg());
                    viewModel.startAiRequestLiveData.postValue(true);
                }
            } else {//文字
                // The question is added to the list before the history window is built, so it
                // becomes the window's last entry.
                chatRecycleAdapter.addMsg(new ChatBean(0, question));
                mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);
                // The filtered question is used only in the redo prefix below; the window itself
                // is read from the stored messages.
                question = viewModel.replaceOpenAiWord(question);//屏蔽词判断
                List<ChatTurboBean> chatTurboBeans = new CopyOnWriteArrayList<>();
                // Sends at most the last 12 messages as context; with 20 items the loop starts at
                // index 8, and with 12 or fewer it starts at 0.
                for (int i = chatRecycleAdapter.getItemCount() - 12 > 0 ? chatRecycleAdapter.getItemCount() - 12 : 0; i < chatRecycleAdapter.getItemCount(); i++) {
                    chatRecycleAdapter.getData().get(i).getMsg();
                    String msg = chatRecycleAdapter.getData().get(i).getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        chatTurboBeans.add(new ChatTurboBean(chatRecycleAdapter.getData().get(i).getType() == 0 ? "user" : "assistant", msg));
                    }
                }
                // Empty messages are skipped, so an empty window sends nothing, though the input
                // is still cleared and the spinner shown.
                if (chatTurboBeans.size() > 0) {
                    ChatTurboBean[] chatTurboBeansArr = new ChatTurboBean[chatTurboBeans.size()];
                    for (int i = 0; i < chatTurboBeansArr.length; i++) {
                        chatTurboBeansArr[i] = chatTurboBeans.get(i);
                    }
                    // For a redo the last entry, the repeated question, is rewritten with a
                    // request to answer it again.
                    if (isRedo) {
                        chatTurboBeansArr[chatTurboBeansArr.length - 1].setContent("请重新回答这个问题：" + question);
                    }
                    if (APPConfig.getChatGptMode() == GptSdkBean.MODE_XF) {//使用讯飞 星火模型。
                        // When the SDK is not ready, this call only starts initialisation, and the
                        // message is not sent on this path.
                        if (viewModel.isXFInit) {
                            viewModel.sendXFChat(chatTurboBeansArr);
                        } else {

                            viewModel.initXFSdk();
                        }
                    } else {
                        viewModel.doOpenAiTextCensor(chatTurboBeansArr, 4095, false, APPConfig.getChatGptMode());
                    }
                }

                mQuestionEd.setText("");
                showSendLoad(true);
                mDefLayout.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
            JumpUtils.goPay();
        }

    }

    /**
     * 显示发送loading.意思也是开始chatgpt的请求
     */
    public void showSendLoad(boolean show) {
        // Showing the spinner also drops focus and hides the keyboard, so the pending question is
        // not edited while the request runs.
        if (show) {
            mSendIv.setVisibility(View.GONE);
            mSendLottie.setVisibility(View.VISIBLE);
            mQuestionEd.clearFocus();
            InputMethodUtil.hideInputMethod(getContext(), mQuestionEd);
        } else {
            mSendIv.setVisibility(View.VISIBLE);
            mSendLottie.setVisibility(View.GONE);
        }
    }


    /**
     * 弹出图片选择的dialog
     */
    private void showImgSelectDialog() {
        // Camera use goes through the permission dialog first, while the album is opened directly;
        // the dialog closes after either choice.
        mSelectImgDialog = CustomDialog.show(requireActivity(), R.layout.dialog_img_select, (dialog, v) -> {
            dialog.setCanCancel(true);
            v.findViewById(R.id.tv_camera).setOnClickListener(vv -> {
                        //相机
                        showPermissionDialog(() -> mImageSelector.takePhoto(), App.getIntance().cameraPermissions, "权限申请", "我们需要使用摄像头拍摄图片");
                        mSelectImgDialog.doDismiss();
                    }
            );
            v.findViewById(R.id.tv_cover).setOnClickListener(vv -> {
                        //相册
                        mImageSelector.pickPhoto();
                        mSelectImgDialog.doDismiss();
                    }
            );
        });
    }

    /**
     * openai 图片理解
     */
    private void doImgQuestion(List<ImgSendBean> checkOkList, String question) {
        // Releases the upload lock before the review results are checked, so a rejected image
        // leaves the controls usable.
        viewModel.startAiRequestLiveData.postValue(false);
        String[] imgUrls = new String[checkOkList.size()];
        for (int i = 0; i < checkOkList.size(); i++) {
            // A review code other than 0 stops the request; the toast counts from 1, so a failure
            // at index 1 names the second image.
            if (checkOkList.get(i).getIsShenHeCode() != 0) {
                ToastUtils.showToast("第" + (i + 1) + "张图片审核不通过，请删除后重试");
                LogUtils.d("doImgQuestion->有违规图片");
                return;
            }
            imgUrls[i] = checkOkList.get(i).getNetUrl();
        }
        LogUtils.d("doImgQuestion->开始访问");
        // The question bubble shows the uploaded image URLs, and the strip is cleared because
        // these images are now part of the conversation.
        chatRecycleAdapter.addMsg(new ChatBean(0, question, imgUrls));
        mQuestionEd.setText("");
        mImgRv.setVisibility(View.GONE);
        mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);
        imgSendAdapter.setNewData(new ArrayList<>());
        // All images and the question go together in one ChatImgBean, so the model receives them
        // as a single message.
        ChatImgBean[] chatImgBeans = new ChatImgBean[1];
        chatImgBeans[0] = ChatImgBean.chatImgBean(question, imgUrls);
        viewModel.doGpt4oImgCensor(chatImgBeans, 1024, false);
    }

    /**
     * 讯飞大模型图片理解
     */
    private void doXfImgQuestion(List<ImgSendBean> checkOkList, String question) {
        // Images are never uploaded here; the bubble shows the local compressed paths instead of
        // network URLs.
        viewModel.startAiRequestLiveData.postValue(false);
        String[] imgUrls = new String[checkOkList.size()];
        for (int i = 0; i < checkOkList.size(); i++) {
            imgUrls[i] = checkOkList.get(i).getZipPath();
        }
        LogUtils.d("doXfImgQuestion->开始访问");
        chatRecycleAdapter.addMsg(new ChatBean(0, question, imgUrls));
        mQuestionEd.setText("");
        mImgRv.setVisibility(View.GONE);
        mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);
        imgSendAdapter.setNewData(new ArrayList<>());
        // Only the first image's compressed bytes are sent to the iFlytek model, even when several
        // images are listed.
        viewModel.doShenHeXFImgIntelligence(question, AppFileUtil.convertFileToByteArray(checkOkList.get(0).getZipPath()), false);//占时只支持单张图理解

    }

    //=======================历史存储相关=====================================

    private boolean saveChat() {
        // Data, iFlytek context and chat are copied on the calling thread, so the background task
        // keeps working on the state as it was when saving began.
        List<ChatBean> data = new ArrayList<>(chatRecycleAdapter.getData());
        String xfContext = viewModel.myXFContext;
        Chat current = chat;
        // Runs on the database executor; the method always returns true straight away, before the
        // write has finished.
        AppExecutors.runDbIO(() -> {
            if (db == null) {
                db = new ChatBaseHelper(getContext());
            }
            // Conversations with fewer than two messages are not saved; a single unanswered
            // question leaves no row.
            if (db != null && data.size() > 1) {
                DbChatBeans chatList = new DbChatBeans(data);
                if (!TextUtils.isEmpty(xfContext)) {
                    chatList.setXfContextId(xfContext);
                }
                // An existing row is updated in place; a chat with no row yet, or a null chat,
                // becomes a new row instead.
                if (current != null && db.getChat(current.getId()) != null) {//更新
                    current.setChat(gson.toJson(chatList));
                    db.updateChat(current);
                    long chatId = current.getId();
                    LogUtils.d("saveChat updateChat=" + chatId);
                    momentChatId = chatId;
                    SPUtils.setParam("CHATID", chatId);
                } else {//新增
                    // A new row takes the first message, normally the user's first question, as
                    // its title.
                    String title = data.get(0).getMsg();

                    Chat inserted = new Chat(title, gson.toJson(chatList), "");
                    long ret = db.insertChat(inserted);
                    Chat saved = db.getChat(ret);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // The field is switched to the saved row only if it still refers to the
                        // chat that was saved, so a conversation opened meanwhile is not replaced.
                        if (chat == current) {
                            chat = saved;
                        }
                    });
                    LogUtils.d("saveChat insertChat=" + ret);
                    momentChatId = ret;
                    SPUtils.setParam("CHATID", momentChatId);
                }

            }
        });
        LogUtils.d("saveChat finish");
        return true;
    }

    /**
     * 显示语音识别的dialog.
     */
    private void showRecordDialog() {
        // A new dialog is made each time; its listener drives the voice model, and results come
        // back through the asrResult and asrVolLiveData observers.
        recordingDialog = new RecordingDialog(requireActivity(), R.style.ActionSheetDialogStyle);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThirdSdkEvent(ThirdSdkEvent event) {
        // Starts the voice recognition model again when a ThirdSdkEvent is posted.
        if (huoShanVoiceViewModel != null) {
            huoShanVoiceViewModel.init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause saves the conversation, so leaving the screen keeps the current messages.
        saveChat();
    }

    @Override
    public void onDestroy() {
        // Unregisters before closing the iFlytek session, so events no longer reach this fragment
        // while it is torn down.
        EventBus.getDefault().unregister(this);
        viewModel.closeXFAI();
        super.onDestroy();
    }

    //清除上下文点击删除之后的动作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveMomentChatEvent(RemoveMomentChatEvent event) {
        // Clears the screen to a blank conversation without saving it, unlike addNewChat, which
        // saves first.
        chat = new Chat("", "", "");
        chatRecycleAdapter.setData(new ArrayList<>());
        mQuestionEd.setText("");
        mDefLayout.setVisibility(View.VISIBLE);
    }
}
