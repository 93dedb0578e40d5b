/*
 * Runs an AI chat screen where the user types a question or attaches up to five images, and a
 * ChatGPTViewModel carries the request out. A text question is sent with recent context, while
 * images first go through an upload-and-review batch. Text goes either to the XF SDK or to an
 * OpenAI-style text call, depending on the configured mode; the XF path streams partial text into
 * mEdText before the final reply is added to the message list. startAiRequestLiveData drives both
 * the send spinner and lockHistory, which blocks image edits while a request is running. On pause
 * the conversation is saved as JSON through ChatBaseHelper, and its id is kept under the "CHATID"
 * preference so initChatData can reload it.
 */
package com.dratavex.doudou.ui.activity.chat;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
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
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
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
import com.dratavex.doudou.ui.adapter.ChatRecycleAdapter;
import com.dratavex.doudou.ui.adapter.ImgSendAdapter;
import com.dratavex.doudou.ui.customerview.ChatEdTextView;
import com.dratavex.doudou.ui.customerview.ChatTextView;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.viewmodel.ChatGPTViewModel;
import com.dratavex.doudou.utils.AppFileUtil;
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
 * Ai聊天
 */
public class ChatActivity extends BaseActivity<ChatGPTViewModel> {

    @BindView(R.id.rv_home_chat)
    RecyclerView mChatRv;//对话列表
    @BindView(R.id.rv_img)
    RecyclerView mImgRv;//待发送的图片列表
    @BindView(R.id.ed_input)
    ChatEdTextView mEdText;//回复
    private ImgSendAdapter imgSendAdapter;//待发送的图片列表
    private ChatRecycleAdapter chatRecycleAdapter;
    @BindView(R.id.ed_question)
    EditText mQuestionEd;//提问输入框
    @BindView(R.id.tv_question_0)
    ClickTextView mQuestionTv0;
    @BindView(R.id.tv_question_1)
    ClickTextView mQuestionTv1;
    @BindView(R.id.tv_question_2)
    ClickTextView mQuestionTv2;
    @BindView(R.id.iv_send)
    ClickImageView mSendIv;//提交
    @BindView(R.id.lottie_send)
    LottieAnimationView mSendLottie;//提交Loading
    @BindView(R.id.ll_def)
    LinearLayout mDefLayout;//初始问题布局

    /**
     * Opens the camera or gallery; picked images come back through the listener set in initData,
     * where they are copied, compressed and queued for sending.
     */
    private ImageSelector mImageSelector;
    private CustomDialog mSelectImgDialog;//选择图库弹窗
    /**
     * The conversation row on screen. It is null when the database has no row for the stored id, a
     * blank Chat after a reset, and is re-read from the database after saveChat inserts it.
     */
    private Chat chat;
    /**
     * Created lazily by initChatData or saveChat, whichever runs first.
     */
    private ChatBaseHelper db;
    private Gson gson = new Gson();
    /**
     * Id of the current row, mirrored into the "CHATID" preference; it stays 0 if reading that
     * preference throws.
     */
    private long momentChatId = 0;
    /**
     * Set to true only by initConfig when the configured mode is XF; nothing here clears it.
     */
    private boolean isUseXf = false;
    /**
     * Mirrors the latest startAiRequestLiveData value, so adding, deleting or viewing queued
     * images is refused while a request or SDK start-up is pending.
     */
    private boolean lockHistory = false;

    /**
     * Receives every bean reported by uploadImgLiveData, whether it passed review or not;
     * doImgQuestion checks each one's review code before sending.
     */
    private List<ImgSendBean> checkOkList = new ArrayList<>();//审核通过的图片列表
    /**
     * The filtered question text, saved by doChatGPT before an image upload batch starts so it can
     * be sent with the images once all uploads report back.
     */
    private String imgQuestion = "";

    @Override
    protected int layoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Set only when the user sends typed text, cleared by preset questions, and cleared once
     * streamed XF text arrives.
     */
    private boolean shouldTextAni = false;

    /**
     * Wires the message list, input watcher, queued-image list, image picker and result launcher,
     * then restores the last chat and, for logged-in users, starts the AI SDK.
     */
    @Override
    protected void initData() {

        //对话列表初始化
        chatRecycleAdapter = new ChatRecycleAdapter(this, new ArrayList<>());
        // These text-progress callbacks only log; none of them scrolls or changes state.
        chatRecycleAdapter.setOnTextProgressListener(new ChatTextView.OnTextProgressListener() {
            @Override
            public void lineChange() {
                LogUtils.d("lineChange->lineChange：" + mChatRv.getHeight());
            }

            @Override
            public void progress() {

            }

            @Override
            public void finish() {
                LogUtils.d("lineChange->lineChange");
            }

            @Override
            public void start() {

            }
        });
        // Only copy and image preview act; the audio and redo callbacks are empty.
        chatRecycleAdapter.setOnItemClickListener(new ChatRecycleAdapter.OnItemClickListener() {
            @Override
            public void onCopy(String txt) {
                copyTxt(txt);
            }

            @Override
            public void onToAudio(String txt) {

            }

            @Override
            public void onShowImg(String path) {
                JumpUtils.goDoAiImgShow(-1, path);
            }

            @Override
            public void onReDoAI(String question) {

            }
        });
        mChatRv.setLayoutManager(new LinearLayoutManager(this));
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
                // Brings back the preset-question panel only when the input is cleared and the
                // conversation has no messages, so clearing the box in a running chat leaves the
                // panel hidden.
                if (TextUtils.isEmpty(mQuestionEd.getText()) && chatRecycleAdapter.getData().isEmpty()) {
                    mDefLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        //初始化会话
        initChatData();

        //星火相关配置
        if (APPConfig.isLogin()) {
            // Skipped for guests; onThirdSdkEvent can call initConfig later.
            initConfig();
        }

        imgSendAdapter = new ImgSendAdapter(new ArrayList<>());
        // Both child actions return early while lockHistory is set, so the queued list cannot
        // change in the middle of an upload batch.
        imgSendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.iv_delete: //删除图片
                        if (lockHistory) {
                            ToastUtils.showToast("我们正在处理您的问题，暂时无法操作");
                            return;
                        }
                        imgSendAdapter.remove(i);
                        // Hides the horizontal list once its last image is removed, matching its
                        // GONE state when nothing is queued.
                        if (imgSendAdapter.getData().size() == 0) {
                            mImgRv.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.iv_item_img://查看图片
                        if (lockHistory) {
                            ToastUtils.showToast("我们正在处理您的问题，暂时无法操作");
                            return;
                        }
                        JumpUtils.goDoAiImgShow(-1, imgSendAdapter.getData().get(i).getLocalPath());
                        break;
                }
            }
        });
        mImgRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mImgRv.setAdapter(imgSendAdapter);

        mImageSelector = new ImageSelector(this);
        mImageSelector.setListener(new ImageSelector.ImageSelectListener() {
            @Override
            public void onImageSelected(String imagePath) {
                LogUtils.d("onImageSelected=" + imagePath);
            }

            @Override
            public void onOriginImageSelected(Uri uri) {
                LogUtils.d("onOriginImageSelected=" + uri);
                //构建一个地址
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                // The file extension comes from the content's MIME type, e.g. "image/png" gives
                // "png", and the name gets a random UUID so repeated picks never overwrite each
                // other.
                ContentResolver contentResolver = getContentResolver();
                String type = contentResolver.getType(uri);
                String extension = mimeTypeMap.getExtensionFromMimeType(type);
                String path = AppFileUtil.getAIWorkPath() + UUID.randomUUID().toString() + "." + extension;
                //拷贝图片到工作目录
                AppFileUtil.copyFile(ChatActivity.this, uri, new File(path));

                //这里开始图片压缩
                ImgSendBean imgSendBean = new ImgSendBean(path);

                // The copy is compressed into the cache directory; ignoreBy(100) is Luban's size
                // threshold in KB, below which the image is not compressed. The image is queued
                // only in onSuccess, so a failed compression leaves the list unchanged.
                Luban.with(ChatActivity.this)
                        .load(path)
                        .ignoreBy(100)
                        .setTargetDir(AppFileUtil.getAICachePath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // 压缩开始前调用
                                LogUtils.d("onStart:开始鲁班压缩 ");
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                LogUtils.d("onSuccess: 压缩成功 ：");

                                // The stream is opened only to log the compressed size; an
                                // IOException here returns before the image is queued.
                                try (FileInputStream fis = new FileInputStream(file)) {
                                    int size = fis.available();
                                    LogUtils.d("图片压缩后 size--->:byte:" + size + "    kb:" + (float) size / 1024f);
                                } catch (IOException e) {
                                    LogUtils.d("onSuccess: 压缩失败 ：" + e.toString());
                                    e.printStackTrace();
                                    return;
                                }

                                // The queued bean keeps both the original copy (shown in preview)
                                // and the compressed file (the zip path used for upload).
                                if (file.exists()) {
                                    imgSendBean.setZipPath(file.getAbsolutePath());
                                    imgSendAdapter.addImgData(imgSendBean);
                                    mImgRv.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                LogUtils.e("onError: 压缩出错" + e.toString());
                            }
                        }).launch();
            }
        });

        // registerForActivityResult must run before the activity reaches STARTED, so this
        // registration depends on initData running during creation. A returned "chat" extra loads
        // that conversation; an OK result without one resets to a blank chat.
        moreActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                Chat chat1 = (Chat) result.getData().getSerializableExtra("chat");
                // A blank Chat with empty fields stands for an unsaved new conversation; saveChat
                // later inserts it because no row matches its id.
                if (chat1 == null) {
                    LogUtils.d("onActivityResult->chat is null");
                    chat = new Chat("", "", "");
                    chatRecycleAdapter.setData(new ArrayList<>());
                    mQuestionEd.setText("");
                    mDefLayout.setVisibility(View.VISIBLE);
                } else {
                    chat = chat1;
                    loadChat(chat1);
                    LogUtils.d("onActivityResult->chat is" + chat.getTitle());
                }
            }
        });
    }

    /**
     * Assigned in initData; it is null until initData has run.
     */
    private ActivityResultLauncher<Intent> moreActivityResultLauncher;

    /**
     * Single click handler for the add-image, preset-question, history and send buttons.
     */
    @OnClick({R.id.iv_add, R.id.tv_question_0, R.id.tv_question_1, R.id.tv_question_2, R.id.iv_more, R.id.iv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add: // 添加图片
                if (lockHistory) {
                    ToastUtils.showToast("我们正在处理您的问题，暂时无法操作");
                    return;
                }
                // The cap of five is checked before the VIP rule, so with five images queued
                // everyone sees the five-image message. With one image queued, a non-VIP user is
                // refused by the second check.
                if (imgSendAdapter.getItemCount() >= 5) {
                    ToastUtils.showToast("目前最大支持同时添加5张图片");
                    return;
                }

                if (imgSendAdapter.getItemCount() >= 1 && !APPConfig.isVip()) {
                    ToastUtils.showToast("免费用户最多支持添加1张图");
                    return;
                }

                showImgSelectDialog();
                break;

            // Preset questions call doChatGPT with needExample true, which skips the daily-quota
            // check and turns off shouldTextAni.
            case R.id.tv_question_0:
                mDefLayout.setVisibility(View.GONE);
                doChatGPT("写一篇微信公众号新闻简讯，活动是阳光幼儿园游大观园，赏夏日荷，戏西山水，识中华美，突出孩子们的欢乐与收获，字数800字左右", true);
                break;
            case R.id.tv_question_1:
                doChatGPT("我正在进行大观公园小吃街投标工作，大观公园是一个非常不错的景点，有很大的人流量，我们公司是做东北烤串的，请帮我出一份投标计划，突然我们入驻小吃街后，能给大观公园带来活力，不会影响环境问题", true);
                mDefLayout.setVisibility(View.GONE);
                break;

            case R.id.tv_question_2:
                doChatGPT("请为我详细讲解英语时态的知识，我是一名初中生，用我所能理解的表述告诉我", true);
                mDefLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_more:
                JumpUtils.goChat();
                break;
            // Empty input only shows a toast; otherwise the typed text is sent as a normal
            // question that counts against the quota.
            case R.id.iv_send: //提交提问或者提交图片
                String chatInfo = mQuestionEd.getText().toString();
                if (TextUtils.isEmpty(chatInfo)) {
                    ToastUtils.showToast("请输入问题吧~");
                } else {
                    shouldTextAni = true;
                    doChatGPT(chatInfo, false);
                }
                break;
        }
    }

    /**
     * Binds every ViewModel stream to the UI; together these observers close each request by
     * hiding the spinner, whether the outcome is a result or an error.
     */
    @Override
    protected void initViewModel() {
        // When the XF SDK reports start-up, the lock set by initConfig is released by posting
        // false.
        viewModel.xFInitLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.startAiRequestLiveData.postValue(false);
            }
        });

        // Streamed XF chunks are appended to the temporary reply view, which stays visible until
        // resultLiveData or xFErrorLiveData clears it.
        viewModel.xfResIngMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    mEdText.setVisibility(View.VISIBLE);
                    mEdText.append(s);
                    shouldTextAni = false;
                }
            }
        });

        // The final reply replaces the streamed preview: the preview is emptied and hidden, then
        // the filtered text is added as a type-1 (assistant) message.
        viewModel.resultLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String openAiStr) {
                if (mEdText != null) {
                    mEdText.setText("");
                    mEdText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(openAiStr)) {
                    openAiStr = viewModel.replaceOpenAiWord(openAiStr);
                    // The third argument is the inverse of shouldTextAni. It is false only for a
                    // typed question whose reply did not arrive through XF streaming, since a
                    // streamed chunk clears the flag.
                    chatRecycleAdapter.addMsg(new ChatBean(1, openAiStr, !shouldTextAni));
                    mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);
                }
            }
        });

        // On an OpenAI error, the unanswered question is dropped from the list. For example, with
        // items [user, assistant, user] the trailing type-0 item is removed, leaving two; if the
        // last item is an assistant reply, nothing is removed.
        viewModel.openAiErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showToast(error);
                }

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

        // XF errors clear the streamed preview but, unlike the OpenAI path, leave the user's
        // question in the list.
        viewModel.xFErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (mEdText != null) {
                    mEdText.setText("");
                    mEdText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(s);
                }
                showSendLoad(false);
            }
        });

        // This is the single place where lockHistory changes, and it also drives the spinner; true
        // locks image edits and false unlocks them.
        viewModel.startAiRequestLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                lockHistory = show;
                showSendLoad(show);
            }
        });

        // Each uploaded image reports here once. With three queued images, the third report makes
        // the counts equal (3 == 3), which triggers the combined send.
        viewModel.uploadImgLiveData.observe(this, new Observer<ImgSendBean>() {
            @Override
            public void onChanged(ImgSendBean imgSendBean) {
                checkOkList.add(imgSendBean);
                LogUtils.d("图片已上传并且审核" + checkOkList.size() + "," + imgSendAdapter.getData().size());
                if (checkOkList.size() == imgSendAdapter.getData().size()) {
                    LogUtils.d("提交到openAI");
                    // The image path sends the filtered info that doChatGPT stored before the
                    // upload batch began, once all uploads have reported back.
                    String text = imgQuestion;
                    mDefLayout.setVisibility(View.GONE);
                    doImgQuestion(checkOkList, text);
                }
            }
        });
    }

    /**
     * In XF mode this locks the UI until xFInitLiveData reports start-up. initXFSdk is called in
     * every mode, so a non-XF mode also triggers the SDK start.
     */
    private void initConfig() {
        if (APPConfig.getChatGptMode() == GptSdkBean.MODE_XF) {
            isUseXf = true;
            viewModel.startAiRequestLiveData.postValue(true);
        }
        viewModel.initXFSdk();
    }

    /**
     * Runs before initConfig in initData, so the restored chat's XF context id is already on the
     * ViewModel when the SDK starts.
     */
    private void initChatData() {
        if (db == null) {
            db = new ChatBaseHelper(this);
        }
        // If the preference cannot be read as a long, the exception is swallowed and momentChatId
        // keeps its previous value, 0 on first run.
        try {
            //对话详情的id
            momentChatId = (long) SPUtils.getParam("CHATID", 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The "loadNewChat" preference chooses between saving the current list and starting fresh,
        // or reopening the chat stored under "CHATID".
        boolean loadNew = (boolean) SPUtils.getParam("loadNewChat", false);
        if (loadNew) {
            addNewChat();
        } else {
            loadChat(chat = db.getChat(momentChatId));
        }
    }

    /**
     * When saveChat refuses (one or no messages), the current chat and its messages stay as they
     * are; only a toast appears. The preset panel is shown in both cases.
     */
    private void addNewChat() {
        if (saveChat()) {
            chat = new Chat("", "", "");
            chatRecycleAdapter.setData(new ArrayList<>());
            mQuestionEd.setText("");
        } else {
            ToastUtils.showToast("已加载新对话");
        }
        mDefLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the given row as the current chat first, even when it is null or empty, so a later
     * save compares against this row.
     */
    private void loadChat(Chat chat) {
        this.chat = chat;
        if (chat == null || TextUtils.isEmpty(chat.getChat())) {
            if (chatRecycleAdapter != null) {
                chatRecycleAdapter.setData(new ArrayList<>());
            }
            mDefLayout.setVisibility(View.VISIBLE);
            return;
        }

        // The id is written back to "CHATID" only for a row with saved content, so empty rows
        // never become the chat restored at launch.
        momentChatId = chat.getId();
        SPUtils.setParam("CHATID", momentChatId);
        DbChatBeans dbChatBeans = gson.fromJson(chat.getChat(), DbChatBeans.class);
        // Restoring the stored XF context id lets an XF conversation continue in the same context;
        // an empty id leaves the ViewModel's current value untouched.
        if (dbChatBeans != null && !TextUtils.isEmpty(dbChatBeans.getXfContextId())) {
            viewModel.myXFContext = dbChatBeans.getXfContextId();
        }

        // Any missing piece (unparseable JSON, no message list, or no adapter yet) falls back to
        // an empty list with the preset panel.
        if (dbChatBeans == null || dbChatBeans.getChatBeans() == null || chatRecycleAdapter == null) {
            if (chatRecycleAdapter != null) {
                chatRecycleAdapter.setData(new ArrayList<>());
            }
            mDefLayout.setVisibility(View.VISIBLE);
        } else {
            List<ChatBean> chatBeans = dbChatBeans.getChatBeans();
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
        }
    }

    /**
     * Sends one question. The guards run in order: empty text, login, then quota. After that the
     * text is filtered and goes either through the image upload batch or straight out as text with
     * context.
     */
    private void doChatGPT(String info, boolean needExample) {
        // Set before any guard, so the flag changes even when the question is then rejected.
        shouldTextAni = !needExample;
        //增加发送逻辑
        if (TextUtils.isEmpty(info)) {
            ToastUtils.showToast("请输入你的问题");
            return;
        }
        // The remaining free-request count is read before the login check, but it only matters in
        // the quota condition below.
        int count = (int) SPUtils.getParam("requestCount", 0);
        if (!APPConfig.isLogin()) {
            ToastUtils.showToast("登录后才能提问哦~");
            JumpUtils.goLogin();
            return;
        }

        // Only a non-VIP user with no requests left, asking a typed question while the toll
        // setting is on, is sent to payment; preset questions always pass this check.
        if (!APPConfig.isVip() && count <= 0 && !needExample && APPConfig.isToll()) {
            //引导去支付
            ToastUtils.showToast("升级会员继续提问，或者明天再试哦~");
            JumpUtils.goPay();
            return;
        }

        //对提问内容整改
        info = viewModel.replaceOpenAiWord(info);
        // With images queued, nothing is added to the list yet; doImgQuestion adds the question
        // once every upload has reported back through uploadImgLiveData.
        if (imgSendAdapter.getData().size() > 0) {
            // The collected results are cleared so the count comparison in uploadImgLiveData
            // starts from zero for this batch.
            checkOkList.clear();
            imgQuestion = info;
            //先上传并审核图片
            viewModel.uploadFileAndCheck(imgSendAdapter.getCheckImg());
            viewModel.startAiRequestLiveData.postValue(true);
        } else {
            // Type 0 marks a user message; the context loop below reads that type to pick the
            // role.
            ChatBean chatBean = new ChatBean(0, info);
            chatRecycleAdapter.addMsg(chatBean);
            mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);

            CopyOnWriteArrayList<ChatTurboBean> sendMsg = new CopyOnWriteArrayList<>();

            //只带上最近的6条消息作为上下文
            int i = 0;
            // Keeps at most the six newest items, including the question just added. With 10
            // items, i starts at 4 and indexes 4 to 9 are sent; with 3 items, 3 - 6 is negative,
            // so i stays 0 and all three are sent.
            if (chatRecycleAdapter.getItemCount() - 6 > 0) {
                i = chatRecycleAdapter.getItemCount() - 6;
            }

            for (; i < chatRecycleAdapter.getItemCount(); i++) {
                String chatMsg = chatRecycleAdapter.getData().get(i).getMsg();

                if (!TextUtils.isEmpty(chatMsg)) {
                    // Items with empty text are skipped, and every non-zero type is sent with the
                    // assistant role.
                    sendMsg.add(new ChatTurboBean(chatRecycleAdapter.getData().get(i).getType() == 0 ? "user" : "assistant", chatMsg));
                }
            }
            if (sendMsg.size() > 0) {
                ChatTurboBean[] chats = new ChatTurboBean[sendMsg.size()];
                for (int j = 0; j < chats.length; j++) {
                    chats[j] = sendMsg.get(j);
                }
                //添加类型，确认是openAI还是星火
                if (APPConfig.getChatGptMode() == GptSdkBean.MODE_XF) {//星火大模型
                    // If the SDK has not started yet, this call only starts it, and the question
                    // is not sent to XF.
                    if (viewModel.isXFInit) {
                        viewModel.sendXFChat(chats);
                    } else {
                        viewModel.initXFSdk();
                    }
                } else {
                    // The 4095 argument and the mode are passed through to the ViewModel
                    // unchanged.
                    viewModel.doOpenAiTextCensor(chats, 4095, false, APPConfig.getChatGptMode());
                }
            }
            // The input and panel are reset for both branches above, even when the context list
            // came out empty and no request was made.
            mQuestionEd.setText("");
            showSendLoad(true);
            mDefLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the send icon for the Lottie spinner, and hides the keyboard when loading starts.
     */
    public void showSendLoad(boolean open) {
        if (open) {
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
     * Each option asks for the matching permission before opening the camera or gallery, and
     * dismisses the chooser right after the request is made.
     */
    private void showImgSelectDialog() {
        mSelectImgDialog = CustomDialog.show(this, R.layout.dialog_img_select, (dialog, v) -> {
            dialog.setCanCancel(true);
            v.findViewById(R.id.tv_camera).setOnClickListener(v1 -> {
                showPermissionDialog(() -> mImageSelector.takePhoto(), App.getIntance().cameraPermissions,
                        "权限申请", "我们需要使用摄像头拍摄图片");
                mSelectImgDialog.doDismiss();
            });

            v.findViewById(R.id.tv_cover).setOnClickListener(v12 -> {
                showPermissionDialog(() -> mImageSelector.pickPhoto(), App.getIntance().coverGalleryPermissions,
                        "权限申请", "我们需要访问您的相册");
                mSelectImgDialog.doDismiss();

            });
        });
    }

    /**
     * 基于图库的提问
     */
    private void doImgQuestion(List<ImgSendBean> imgSendBeans, String qestion) {
        // Releases the upload lock before checking review results, so if an image fails, the user
        // can delete it and send again.
        viewModel.startAiRequestLiveData.postValue(false);
        //所有图片均检测通过，
        String[] nets = new String[imgSendBeans.size()];
        for (int i = 0; i < imgSendBeans.size(); i++) {
            // A non-zero review code on any image stops the whole send and reports its 1-based
            // position, e.g. a failure at index 1 names image 2. All queued images stay in place.
            if (imgSendBeans.get(i).getIsShenHeCode() != 0) {
                ToastUtils.showToast("第" + (i + 1) + "张图片审核不通过，请删除后重试");
                LogUtils.d("doImgQuestion->有违规图片");
                return;
            }
            // Only the network URLs from the uploads are sent and stored in the message; local
            // paths are not.
            nets[i] = imgSendBeans.get(i).getNetUrl();
        }
        LogUtils.d("doImgQuestion->开始访问");
        //添加
        ChatBean chatBean = new ChatBean(0, qestion, nets);
        chatRecycleAdapter.addMsg(chatBean);
        mQuestionEd.setText("");
        mImgRv.setVisibility(View.GONE);
        mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);
        // The queued list is emptied only after a successful send, which also restarts the image
        // limits in the add handler.
        imgSendAdapter.setNewData(new ArrayList<>());
        ChatImgBean[] chatImgBeans = {
                ChatImgBean.chatImgBean(qestion, nets)
        };
        // The question and all image URLs go out as a single image request; 1024 is passed to the
        // ViewModel unchanged.
        viewModel.doGpt4oImgCensor(chatImgBeans, 1024, false);
    }

    /**
     * 存储当前聊天
     */
    private boolean saveChat() {

        if (db == null) {
            db = new ChatBaseHelper(this);
        }

        // Requires more than one message, so a lone unanswered question is never saved. The list
        // is serialized together with the XF context id when one is set.
        if (db != null && chatRecycleAdapter.getData().size() > 1) {
            DbChatBeans dbChatBeans = new DbChatBeans(chatRecycleAdapter.getData());
            if (!TextUtils.isEmpty(viewModel.myXFContext)) {
                dbChatBeans.setXfContextId(viewModel.myXFContext);
            }
            long id;
            // An existing row is matched by the current chat's id. A blank Chat matches no row, so
            // it falls through to insert.
            if (chat != null && db.getChat(chat.getId()) != null) {
                //不为null说明曾经打开过此详情
                chat.setChat(gson.toJson(dbChatBeans));
                db.updateChat(chat);
                id = chat.getId();
                LogUtils.d("saveChat updateChat=" + id);
            } else {
                // A new row is titled with the text of the first message in the list.
                chat = new Chat(chatRecycleAdapter.getData().get(0).getMsg(), gson.toJson(dbChatBeans), "");
                id = db.insertChat(chat);
                // The row is re-read after insert so chat carries the id assigned by the database,
                // and the next save updates it instead of inserting a duplicate.
                chat = db.getChat(id);
                LogUtils.d("saveChat insertChat=" + id);
            }
            // The saved id becomes the one restored at next launch.
            momentChatId = id;
            //保存当前对话id，打开app时加载此次详情
            SPUtils.setParam("CHATID", id);
            return true;
        } else {
            LogUtils.d("saveChat finish");
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause persists the conversation before the app goes to the background or
        // another screen opens.
        saveChat();
    }

    @Override
    public void onDestroy() {
        // Unregistering from EventBus stops the two subscriber methods from being called after
        // destroy; the XF session is then closed.
        EventBus.getDefault().unregister(this);
        viewModel.closeXFAI();
        super.onDestroy();
    }

    /**
     * Resets the screen to a blank chat without saving first, so the messages shown are dropped
     * from the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveMomentChatEvent(RemoveMomentChatEvent event) {
        chat = new Chat("", "", "");
        chatRecycleAdapter.setData(new ArrayList<>());
        mQuestionEd.setText("");
        mDefLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Re-runs the SDK setup, including the XF lock, when a third-party SDK event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThirdSdkEvent(ThirdSdkEvent event) {
        initConfig();
    }

}
