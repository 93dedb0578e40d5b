/*
 * Runs a chat-style screen that turns a typed or task-built prompt into an AI image and keeps each
 * conversation in a local database. A prompt passes doAiImg's login and quota checks and is shown
 * as a type-0 message. It then takes one of two paths. Normally it goes through the view model's
 * text request, whose reply comes back on resultLiveData and is sent with the chosen art style to
 * doAiImgByStability. When APPConfig.isShenHeOK() is false, it goes straight to doXfImg with the
 * style name appended. An image path arriving on imgResultLiveData becomes a type-1 message and
 * triggers saveChat, while AiImgRequestLiveData drives the busy state of the input bar and the
 * error streams undo the pending question. A side drawer holds the art-style grid and the saved
 * history, which loadChat, saveChat and initChatData load, replace and refresh.
 */
package com.dratavex.doudou.ui.activity.img;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.bean.AiImageEffectBean;
import com.dratavex.doudou.bean.ChatTurboBean;
import com.dratavex.doudou.bean.DbImgsBeans;
import com.dratavex.doudou.bean.ImgChatBean;
import com.dratavex.doudou.bean.TaskBean;
import com.dratavex.doudou.database.ImageBean;
import com.dratavex.doudou.database.ImgBaseHelper;
import com.dratavex.doudou.net.req.AiImgByStabilityReq;
import com.dratavex.doudou.ui.adapter.AiImgEffectAdapter;
import com.dratavex.doudou.ui.adapter.ImgHistoryAdapter;
import com.dratavex.doudou.ui.adapter.ImgRecycleAdapter;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.SlideRecyclerView;
import com.dratavex.doudou.ui.viewmodel.ChatGPTViewModel;
import com.dratavex.doudou.utils.ClickUtils;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.InputMethodUtil;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ShareHelper;
import com.dratavex.doudou.utils.ShareUriHelper;
import com.dratavex.doudou.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DoImgChatActivity extends BaseActivity<ChatGPTViewModel> {

    /**
     * These three fields are written by DoImgChatActivity$$ARouter$$Autowired from the intent
     * extras. They have no access modifier so that class, which sits in the same package, can
     * assign them.
     */
    TaskBean taskBean;
    AiImgByStabilityReq.ArtStyle artStyle;
    long id;
    @BindView(R.id.lottie_loading)
    LottieAnimationView mLoadingLottie;
    @BindView(R.id.rv_chat)
    RecyclerView mChatRv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.ed_question)
    EditText mQuestionEd;
    @BindView(R.id.cv_loading)
    CardView mLoadingLayout;
    @BindView(R.id.drawer_chat)
    DrawerLayout mChatDrawer;
    @BindView(R.id.rv_chat_history_list)
    SlideRecyclerView mChatHistoryRv;
    @BindView(R.id.rv_style)
    RecyclerView mStyleRv;
    @BindView(R.id.iv_moment_style)
    ImageView mMomentStyleIv;
    @BindView(R.id.tv_moment_style)
    TextView mMomentStyleTv;
    @BindView(R.id.iv_send)
    ClickImageView mSendIv;
    @BindView(R.id.tv_ing)
    TextView mIngTv;
    @BindView(R.id.sb_cfg_scale)
    SeekBar mImgConfigCfgSb;
    @BindView(R.id.sb_width)
    SeekBar mImgConfigWidthSb;
    @BindView(R.id.sb_height)
    SeekBar mImgConfigHeightSb;
    @BindView(R.id.sb_steps)
    SeekBar mImgConfigstepsSb;
    @BindView(R.id.tv_cfg_scale)
    TextView mImgConfigCfgTv;
    @BindView(R.id.tv_steps)
    TextView mImgConfigStepsTv;
    @BindView(R.id.tv_width)
    TextView mImgConfigWidthTv;
    @BindView(R.id.tv_height)
    TextView mImgConfigHeightTv;

    private CustomDialog mPermissionsDialog;
    /**
     * Holds whichever message dialog was shown last (error, close, delete or AI tips); each of
     * those dialogs' buttons dismiss through this field when clicked.
     */
    private CustomDialog mLogoutDialog;
    /**
     * Set in initData when APPConfig.isShenHeOK() is false; it starts the Xf SDK and makes doAiImg
     * send prompts to doXfImg instead of the text-then-image path.
     */
    private boolean isUseXf = false;
    private boolean isXfMode = false;

    private Gson gson = new Gson();
    private AiImgEffectAdapter imgEffectAdapter;
    private RxPermissions rxPermissions;
    private ChatTurboBean[] initDoChat;
    private ImgRecycleAdapter chatRecycleAdapter;
    private ImgHistoryAdapter chatHistoryAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<ImageBean> historyChat;
    /**
     * The conversation currently shown. saveChat updates it when db still finds its id, otherwise
     * it is replaced by a newly inserted row; it stays null after a first launch with an empty
     * database until something is saved.
     */
    private ImageBean chat;
    private ImgBaseHelper db;
    private CustomDialog customDialog;
    /**
     * lastQuestion and lastImagePath are filled together when an image arrives and give a saved
     * conversation its title and album image; saveChat uses them only when both are non-empty.
     */
    private String lastQuestion = "";
    private String lastImagePath = "";
    /**
     * Progress captured when the steps, width or height bar is first touched; the width and height
     * bars restore it for non-VIP users. The field is shared, so it holds the value from whichever
     * bar was touched last.
     */
    private int lastValues = 0;
    /**
     * Text of the last prompt sent from the input box by the send button or keyboard action; it is
     * put back in the box on a network error and copied to lastQuestion when an image arrives.
     */
    private String tempQuestion = "";

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_chat_img;
    }

    @Override
    protected void initData() {
        viewModel.isAiImg = true;
        // This screen starts no Xf chat, so a prompt the censor refuses is reported, not handed on.
        viewModel.firstCheck = true;
        // LOCKED_CLOSED stops the user from swiping the drawer open; openDrawer in onClick still
        // opens it from the menu and style controls.
        mChatDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ArrayList<ImgChatBean> msgBeans = new ArrayList<>();
        db = new ImgBaseHelper(this);
        if (!APPConfig.isShenHeOK()) {//审核中使用讯飞
            isUseXf = true;
        }
        // A task whose id is 10001 only pre-fills the input with its name; any other task opens
        // showQuestionDialog, which builds the prompt from the task's format string.
        if (taskBean != null) {
            if (taskBean.getId() == 10001) {
                if (mQuestionEd != null) mQuestionEd.setText(taskBean.getName());
            } else {
                showQuestionDialog(taskBean);
            }
        }
        // Builds one grid entry per ArtStyle constant, in enum order, all with the same drawable.
        List<AiImageEffectBean> mChatDataList = new ArrayList<>();
        for (AiImgByStabilityReq.ArtStyle style : AiImgByStabilityReq.ArtStyle.values()) {
            mChatDataList.add(new AiImageEffectBean(style, R.drawable.ic_xiangce));
        }
        imgEffectAdapter = new AiImgEffectAdapter(mChatDataList);
        imgEffectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The drawer close is issued first and the selection applied 400 ms later.
                // position is captured at click time and read against the adapter's list then;
                // that list is built once here and not changed by the shown code.
                mChatDrawer.closeDrawer(Gravity.START);
                mChatDrawer.postDelayed(() -> {
                    imgEffectAdapter.setSelectArtStyle(imgEffectAdapter.getData().get(position).getArtStyle());
                    artStyle = imgEffectAdapter.getData().get(position).getArtStyle();
                    mMomentStyleTv.setText(imgEffectAdapter.getSelectArtStyle().getStyleName());
                    Glide.with(DoImgChatActivity.this).load(imgEffectAdapter.getData().get(position).getImgRes())
                            .apply(new RequestOptions()
                                    .transforms(new CenterCrop(),
                                            new RoundedCorners((int) getResources().getDimension(R.dimen.def_radius)))
                            ).into(mMomentStyleIv);
                }, 400);
            }
        });
        // With no artStyle extra, the first enum constant becomes the default, so artStyle is
        // non-null from here on; get(0) needs ArtStyle to have at least one constant.
        if (artStyle == null) artStyle = mChatDataList.get(0).getArtStyle();
        imgEffectAdapter.setSelectArtStyle(artStyle);
        mMomentStyleTv.setText(imgEffectAdapter.getSelectArtStyle().getStyleName());
        Glide.with(this).load(imgEffectAdapter.getSelectBean().getImgRes())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(),
                                new RoundedCorners((int) getResources().getDimension(R.dimen.def_radius)))
                ).into(mMomentStyleIv);
        mStyleRv.setLayoutManager(new GridLayoutManager(this, 2));
        mStyleRv.setAdapter(imgEffectAdapter);

        chatRecycleAdapter = new ImgRecycleAdapter(this, msgBeans);
        chatRecycleAdapter.setOnItemClickListener(new ImgRecycleAdapter.OnItemClickListener() {
            @Override
            public void onCopy(String msg) {
                // Copying an answer is for VIP users only; others get a toast and are sent to the
                // payment screen.
                if (APPConfig.isVip()) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText(null, msg));
                    ToastUtils.showToast("已复制到剪切板");
                } else {
                    ToastUtils.showToast("升级会员复制内容哦");
                    JumpUtils.goPay();
                }
            }

            @Override
            public void onImgClick(int position, String path) {
                JumpUtils.goDoAiImgShow(position, path);
            }

            @Override
            public void onDownloadImg(int position, String path) {
                // Download and share both ignore a tap that ClickUtils reports as a fast double
                // click, so one burst of taps runs one save or share.
                if (!ClickUtils.isFastDoubleClick()) {
                    checkSavePermission(path);
                }
            }

            @Override
            public void onShareImg(int position, String path) {
                if (!ClickUtils.isFastDoubleClick()) {
                    ShareHelper.shareImageUri(DoImgChatActivity.this, ShareUriHelper.rxGenShareFileUri(DoImgChatActivity.this, path, "AiImg.jpg"));
                }
            }

            @Override
            public void onCopyImg(int position, String path) {

            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        // stackFromEnd anchors the message list at the bottom, so a short conversation sits next
        // to the input bar.
        linearLayoutManager.setStackFromEnd(true);
        mChatRv.setLayoutManager(linearLayoutManager);
        mChatRv.setAdapter(chatRecycleAdapter);
        mQuestionEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for any editor action and sends the box's text just like the send button;
                // returning false leaves the event unconsumed for the framework's default
                // handling.
                String s = mQuestionEd.getText().toString();
                tempQuestion = s;
                doAiImg(s);
                return false;
            }
        });
        if (isUseXf) {
            // startAiRequestLiveData is raised while the Xf SDK initializes and cleared by the
            // xFInitLiveData observer in initViewModel.
            viewModel.startAiRequestLiveData.postValue(true);
            viewModel.initXFSdk("imgXf");
        }
        chatHistoryAdapter = new ImgHistoryAdapter(new ArrayList<>());
        chatHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each history row has two click targets: the remove icon asks before deleting,
                // and the row itself opens that conversation.
                switch (view.getId()) {
                    case R.id.iv_remove:
                        showDeleteDialog(position, chatHistoryAdapter.getData().get(position));
                        break;
                    case R.id.rl_root:
                        loadChat(chatHistoryAdapter.getData().get(position));
                        break;
                }
            }
        });
        mChatHistoryRv.setSlide(true);
        mChatHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        mChatHistoryRv.setAdapter(chatHistoryAdapter);
        historyChat = db.getAllImageBeans();
        chatHistoryAdapter.setNewData(historyChat);

        // Saved settings are in model units and the bars in tenths. cfg 7 becomes progress 70 and
        // steps 30 becomes 300, while width and height count 64-pixel blocks, so 512 becomes 512 /
        // 64 * 10 = 80.
        int cfg = (Integer) SPUtils.getParam("cfg", 7);
        int steps = (Integer) SPUtils.getParam("steps", 30);
        int aiwight = (Integer) SPUtils.getParam("aiwight", 512);
        int aiheight = (Integer) SPUtils.getParam("aiheight", 512);
        mImgConfigCfgSb.setProgress(cfg * 10);
        mImgConfigstepsSb.setProgress(steps * 10);
        mImgConfigWidthSb.setProgress(aiwight / 64 * 10);
        mImgConfigHeightSb.setProgress(aiheight / 64 * 10);
        // The cfg and steps labels show raw progress (70 for cfg 7), while the width and height
        // labels convert back, so progress 80 shows 80 / 10 * 64 = 512.
        mImgConfigCfgTv.setText(String.valueOf(mImgConfigCfgSb.getProgress()));
        mImgConfigStepsTv.setText(String.valueOf(mImgConfigstepsSb.getProgress()));
        mImgConfigWidthTv.setText(String.valueOf(mImgConfigWidthSb.getProgress() / 10 * 64));
        mImgConfigHeightTv.setText(String.valueOf(mImgConfigHeightSb.getProgress() / 10 * 64));
        mImgConfigCfgSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mImgConfigCfgTv.setText(String.valueOf(mImgConfigCfgSb.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved only when the drag ends; integer division means progress 75 stores cfg 7.
                SPUtils.setParam("cfg", mImgConfigCfgSb.getProgress() / 10);
            }
        });
        mImgConfigstepsSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mImgConfigStepsTv.setText(String.valueOf(mImgConfigstepsSb.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastValues = mImgConfigstepsSb.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SPUtils.setParam("steps", mImgConfigstepsSb.getProgress() / 10);
            }
        });
        mImgConfigWidthSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mImgConfigWidthTv.setText(String.valueOf(mImgConfigWidthSb.getProgress() / 10 * 64));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastValues = mImgConfigWidthSb.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Width and height changes are kept only for VIP users; for others the bar jumps
                // back to the progress recorded at touch start and nothing is saved. Integer
                // division snaps the stored size to 64 pixels: progress 95 stores 9 * 64 = 576.
                if (APPConfig.isVip()) {
                    SPUtils.setParam("aiwight", mImgConfigWidthSb.getProgress() / 10 * 64);
                } else {
                    ToastUtils.showToast("尺寸调整仅对VIP用户生效");
                    mImgConfigWidthSb.setProgress(lastValues);
                }
            }
        });
        mImgConfigHeightSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mImgConfigHeightTv.setText(String.valueOf(mImgConfigHeightSb.getProgress() / 10 * 64));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                lastValues = mImgConfigHeightSb.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same VIP rule and 64-pixel snapping as the width bar.
                if (APPConfig.isVip()) {
                    SPUtils.setParam("aiheight", mImgConfigHeightSb.getProgress() / 10 * 64);
                } else {
                    ToastUtils.showToast("尺寸调整仅对VIP用户生效");
                    mImgConfigHeightSb.setProgress(lastValues);
                }
            }
        });
        // Runs after the history adapter exists, because initChatData fills it and may call
        // addNewChat, which inserts into it.
        initChatData();
    }

    /**
     * Re-reads every saved conversation and opens the first one db returns; with none saved it
     * falls back to addNewChat. saveChat calls this after each successful write, so the history
     * list and the open chat are refreshed together.
     */
    private void initChatData() {
        historyChat = db.getAllImageBeans();
        LogUtils.d("historyChat size=" + historyChat.size());
        if (historyChat.size() > 0) {
            loadChat(historyChat.get(0));
            chatHistoryAdapter.setNewData(historyChat);
        } else {
            addNewChat();
        }
    }

    /**
     * Starts a blank conversation only when saveChat stored the current one, which needs at least
     * two messages and a write that did not fail. Otherwise it shows a toast and leaves the open
     * conversation as it is. The blank ImageBean is only added to the list here, not written to
     * db; saveChat later updates it if db finds its id, or inserts a new row.
     */
    private void addNewChat() {
        if (saveChat()) {
            chat = new ImageBean("", "");
            chatHistoryAdapter.addData(0, chat);
            chatHistoryAdapter.setSelectedId(0);
            chatRecycleAdapter.setData(new ArrayList<>());
            mQuestionEd.setText("");
            mTitleTv.setText("");
        } else {
            ToastUtils.showToast("已加载新对话");
        }
    }

    /**
     * Shows a non-cancelable dialog asking for the text a task needs, and opens the keyboard 200
     * ms after the EditText requests focus. The answer fills the task's format string through
     * String.format before doAiImg, so a task string "draw %s" with input "a cat" sends "draw a
     * cat".
     */
    private void showQuestionDialog(TaskBean taskBean) {
        customDialog = CustomDialog.show(this, R.layout.dialog_edit, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView mTitle = v.findViewById(R.id.tv_title);
            TextView mMsg = v.findViewById(R.id.tv_msg);
            EditText mEd = v.findViewById(R.id.ed_dialog_question);
            mEd.setFocusable(true);
            mEd.setFocusableInTouchMode(true);
            mEd.requestFocus();
            new Handler().postDelayed(() -> {
                LogUtils.d("showInputMethod");
                InputMethodUtil.showInputMethod(this, mEd);
            }, 200);
            mTitle.setText(taskBean.getName());
            mMsg.setText(taskBean.getQuestionString());
            v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                String s = String.valueOf(mEd.getText());
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast("请按照提示输入内容后继续");
                } else {
                    doAiImg(String.format(taskBean.getTaskString(), s));
                    InputMethodUtil.hideInputMethod(this, mEd);
                    // A logged-out user keeps the dialog open. doAiImg has already sent
                    // them to the login screen.
                    if (APPConfig.isLogin()) customDialog.doDismiss();
                }
            });
            v.findViewById(R.id.iv_close).setOnClickListener(view -> {
                // Closing this dialog also finishes the activity.
                InputMethodUtil.hideInputMethod(this, mEd);
                customDialog.doDismiss();
                finish();
            });
        });
    }

    /**
     * Wires the view model's streams to the screen; these observers carry every request result and
     * error back into the message list and input bar.
     */
    @Override
    protected void initViewModel() {
        viewModel.xFInitLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Xf initialization is done, so the start-up flag raised in initData is cleared.
                viewModel.startAiRequestLiveData.postValue(false);
            }
        });
        viewModel.xFErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Drops the last message if it is an unanswered question (type 0), then reports
                // the error text.
                if (chatRecycleAdapter != null) {
                    List<ImgChatBean> data = chatRecycleAdapter.getData();
                    if (data.size() > 0 && data.get(data.size() - 1).getType() == 0) {
                        data.remove(data.size() - 1);
                        chatRecycleAdapter.setData(data);
                    }
                }
                showXfErrorDialog(s);
            }
        });
        viewModel.resultLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Carries the reply to the prompt request. null and the sensitive-word reply both
                // end the busy state with a toast; any other text is passed on as the image prompt
                // with the current art style.
                if (s != null) {
                    if (s.equals("输入内容包含敏感词~")) {
                        viewModel.AiImgRequestLiveData.postValue(false);
                        ToastUtils.showToast(s);
                    } else {
                        LogUtils.d("chatGPT answer:" + s);
                        doImgByAiArtStyle(s);
                    }
                } else {
                    viewModel.AiImgRequestLiveData.postValue(false);
                    ToastUtils.showToast("生成失败，请重试");
                }
            }
        });
        viewModel.imgResultLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Records the path and the question behind it before saveChat, so the saved row
                // takes this question as its title. It ends the busy state and takes one use off
                // imgCount without going below zero (3 becomes 2, 0 stays 0). The image is then
                // appended as a type-1 message.
                lastImagePath = s;
                lastQuestion = tempQuestion;
                viewModel.AiImgRequestLiveData.postValue(false);
                int count = (Integer) SPUtils.getParam("imgCount", 0);
                if (count > 0) count--;
                SPUtils.setParam("imgCount", count);
                chatRecycleAdapter.addMsg(new ImgChatBean(1, "", s));
                mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);
                saveChat();//保存聊天
            }
        });
        // Registered with observeForever, so it fires whatever the lifecycle state. true hides the
        // send icon and keyboard and shows the spinner; false restores the input. The loading card
        // changes only when stream mode is off.
        viewModel.AiImgRequestLiveData.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mQuestionEd.clearFocus();
                    mSendIv.setVisibility(View.GONE);
                    mLoadingLottie.setVisibility(View.VISIBLE);
                    if (!APPConfig.isUseStreamMode()) mLoadingLayout.setVisibility(View.VISIBLE);
                    InputMethodUtil.hideInputMethod(DoImgChatActivity.this, mQuestionEd);
                    mIngTv.setText("AI正在作图，请稍后");
                    mQuestionEd.setHint("正在生成图片，请稍后..");
                } else {
                    mQuestionEd.requestFocus();
                    mSendIv.setVisibility(View.VISIBLE);
                    mLoadingLottie.setVisibility(View.GONE);
                    if (!APPConfig.isUseStreamMode()) mLoadingLayout.setVisibility(View.GONE);
                    mQuestionEd.setHint("请告诉我您的要求");

                }
            }
        });
        viewModel.openAiErrorLiveData.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Ends the busy state before showing the dialog. For the network-error text the
                // prompt goes back into the input box so it can be resent. A trailing unanswered
                // question is removed in every case.
                viewModel.AiImgRequestLiveData.postValue(false);
                showXfErrorDialog(s);
                if(s.equals("哎呀，网络不好，请重试")){
                    mQuestionEd.setText(tempQuestion);
                }
                if (chatRecycleAdapter != null) {
                    List<ImgChatBean> data = chatRecycleAdapter.getData();
                    if (data.size() > 0 && data.get(data.size() - 1).getType() == 0) {
                        data.remove(data.size() - 1);
                        chatRecycleAdapter.setData(data);
                    }
                }
            }
        });
        viewModel.imgLoadLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value only updates the status text; the busy UI itself follows
                // AiImgRequestLiveData.
                if (aBoolean) {
                    mIngTv.setText("图片已生成，正常进行合规性检测");
                }
            }
        });
    }

    @OnClick({R.id.iv_menu, R.id.tv_close_drawer, R.id.tv_chat_add, R.id.tv_close, R.id.iv_send, R.id.tv_moment_style, R.id.iv_moment_style})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_send:
                String s = mQuestionEd.getText().toString();
                tempQuestion = s;
                doAiImg(s);
                break;
            // The menu icon, style image and style label all open the drawer that holds the style
            // grid and the history.
            case R.id.iv_menu:
            case R.id.iv_moment_style:
            case R.id.tv_moment_style:
                mChatDrawer.openDrawer(Gravity.START);
                break;
            // Tries to save the current conversation and start a blank one, then closes the
            // drawer.
            case R.id.tv_chat_add:
                addNewChat();
                mChatDrawer.closeDrawer(Gravity.START);
                break;
            case R.id.tv_close_drawer:
                mChatDrawer.closeDrawer(Gravity.START);
                break;
            case R.id.tv_close:
                finishChat();
                break;
        }
    }

    /**
     * Asks for confirmation only when the open conversation has messages; an empty one closes at
     * once. Back presses take the same route.
     */
    private void finishChat() {
        if (chatRecycleAdapter != null && chatRecycleAdapter.getData().size() > 0) {
            showCloseDialog();
        } else {
            finish();
        }
    }

    /**
     * Checks run in this order: empty text, login, then quota. A non-VIP with imgCount 0 is
     * stopped only when APPConfig.isToll() is true; VIP users skip the quota, and the count is
     * lowered later, when an image arrives. After the checks the input is cleared, the question
     * shown as a type-0 message and the busy state raised before the request starts.
     */
    private void doAiImg(String s) {
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast("请输入你的问题");
            return;
        }

        //检查权限
        int count = (Integer) SPUtils.getParam("imgCount", 0);

        if (!APPConfig.isLogin()) {
            ToastUtils.showToast("登录后才能提问哦~");
            JumpUtils.goLogin();
            return;
        }
        if (!APPConfig.isVip()) {
            if (count <= 0 && APPConfig.isToll()) {
                ToastUtils.showToast("您今天的AI使用次数已用尽，请明天再来哟");
                JumpUtils.goPay();
                return;
            }
        }

        mQuestionEd.setText("");
        chatRecycleAdapter.addMsg(new ImgChatBean(0, s));
        mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);//滚动到底部
        viewModel.AiImgRequestLiveData.postValue(true);
        if (!isUseXf) {
            getDoImgByAiArtStyleQuestion(s);
        } else {
            // On the Xf path the style name is appended to the prompt unless the style is NONE;
            // the other path hands the style to doAiImgByStability separately.
            if (artStyle != null && artStyle != AiImgByStabilityReq.ArtStyle.NONE) {
                s += ",图片风格是：" + artStyle.getStyleName();
            }
            viewModel.doXfImg(s);
        }
    }

    private void showXfErrorDialog(String msg) {
        // Single-button notice for error text; the cancel button is hidden.
        mLogoutDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView mTitle = v.findViewById(R.id.tv_title);
            TextView mMsg = v.findViewById(R.id.tv_msg);
            ClickTextView mOk = v.findViewById(R.id.tv_ok);
            TextView mCancel = v.findViewById(R.id.tv_cancel);
            mCancel.setVisibility(View.GONE);
            mTitle.setText("提示");
            mMsg.setText(msg);
            mOk.setText("确定");
            v.findViewById(R.id.tv_ok).setOnClickListener(view -> mLogoutDialog.doDismiss());
        });
    }

    private void showCloseDialog() {
        mLogoutDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView mTitle = v.findViewById(R.id.tv_title);
            TextView mMsg = v.findViewById(R.id.tv_msg);
            ClickTextView mOk = v.findViewById(R.id.tv_ok);
            TextView mCancel = v.findViewById(R.id.tv_cancel);
            mTitle.setText("提示");
            mMsg.setText("您确定要退出对话吗？");
            mOk.setText("确定");
            v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                finish();
                mLogoutDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                mLogoutDialog.doDismiss();
            });
        });
    }

    private void showDeleteDialog(int position, ImageBean chat) {
        // position and chat come from the tapped history row. Confirming removes the row from db
        // and the list. If it was the open conversation (same id), the message list is cleared and
        // initChatData opens another saved one or starts a blank one. Both buttons close the
        // swiped row.
        mLogoutDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView mTitle = v.findViewById(R.id.tv_title);
            TextView mMsg = v.findViewById(R.id.tv_msg);
            ClickTextView mOk = v.findViewById(R.id.tv_ok);
            TextView mCancel = v.findViewById(R.id.tv_cancel);
            mTitle.setText("提示");
            mMsg.setText("您确定要删除（删除后无法恢复）对话吗？");
            mOk.setText("确定");
            v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                if (db != null) {
                    db.deleteChat(chat);
                }
                if (chatHistoryAdapter != null) chatHistoryAdapter.remove(position);
                if (this.chat.getId() == chat.getId()) {
                    chatRecycleAdapter.setData(new ArrayList<>());
                    initChatData();
                }
                mLogoutDialog.doDismiss();
                mChatHistoryRv.closeBySlide();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                mLogoutDialog.doDismiss();
                mChatHistoryRv.closeBySlide();
            });
        });
    }

    private void showAITipsDialog() {
        // Sends a described image through the same doOpenAiTextCensor call as
        // getDoImgByAiArtStyleQuestion, so the reply lands on resultLiveData and, unless refused,
        // goes on to image generation.
        mLogoutDialog = CustomDialog.show(this, R.layout.dialog_edit, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView mTitle = v.findViewById(R.id.tv_title);
            TextView mMsg = v.findViewById(R.id.tv_msg);
            TextView mOk = v.findViewById(R.id.tv_ok);
            mTitle.setText("AI帮写提示词");
            mMsg.setText("请用中文描述您要生成的图像，AI会帮您生成对应的英文提示词");
            EditText mEd = v.findViewById(R.id.ed_dialog_question);
            mOk.setText("生成");
            v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                String s = String.valueOf(mEd.getText());
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast("请输入提示词");
                } else {
                    String chatGPTQuestion = String.format("我正在使用DALL·E模型生成图像，请根据以下描述生成英文提示词：%s", s);
                    viewModel.doOpenAiTextCensor(chatGPTQuestion, 1024, false, 3);
                    mLogoutDialog.doDismiss();
                }
            });
            v.findViewById(R.id.iv_close).setOnClickListener(view -> {
                mLogoutDialog.doDismiss();
            });
        });
    }

    /**
     * Screens the raw prompt first. A blocked one is posted to openAiErrorLiveData, whose observer
     * ends the busy state, shows the text and removes the question doAiImg just added. Otherwise
     * the prompt is wrapped in an English instruction asking for a detailed image description, and
     * the reply returns on resultLiveData.
     */
    public void getDoImgByAiArtStyleQuestion(String s) {
        if (checkStringBad(s)) {
            viewModel.openAiErrorLiveData.postValue("您的图片我们不支持创作，请更换提示词再试");
            return;
        }
        s = String.format("I hope you can act as a prompt generator for AI projects. Your job is to provide detailed and creative descriptions that stimulate unique and interesting images from AI. Your output can only be in English. Remember that AI can understand various languages and explain abstract concepts, so please be as imaginative and descriptive as possible. The more detailed and imaginative your description, the more interesting the resulting image will be. Here's your prompt:“%s”", s);
        viewModel.doOpenAiTextCensor(s, 1024, false, 3);
    }

    /**
     * Case-insensitive substring match against a fixed list: both sides are lower-cased, so "A
     * CHINA MAP" matches "china map". Spacing is not normalized, so a variant with no space or two
     * spaces matches only because it is listed. The prompt must be non-null; doAiImg rejects empty
     * text before this runs.
     */
    private boolean checkStringBad(String prompt) {
        String[] blockedTerms = new String[]{
                "中国国旗",
                "中国人",
                "中国地图",
                "新疆地图",
                "台湾",
                "china map",
                "chinamap",
                "china  map",
                "Chinese national flag",
                "Five Star Red flag",
                "Chinesenationalflag",
                "Chinese nationalflag",
                "Xi jinping",
                "Xijinping"
        };
        for (String cs : blockedTerms) {
            if (prompt.toLowerCase().contains(cs.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads artStyle when the prompt reply arrives, so a style picked while the prompt request is
     * running applies to this image.
     */
    public void doImgByAiArtStyle(String s) {
        viewModel.doAiImgByStability(s, artStyle);
    }

    /**
     * Makes the given bean the open conversation, even when it is null, and rebuilds the message
     * list from its JSON. A stored Xf context id is handed back to the view model for later Xf
     * requests. A null bean, empty JSON or a parsed list with no messages leaves the list empty;
     * the title falls back to empty text.
     */
    private void loadChat(ImageBean chat) {
        this.chat = chat;
        if (chat != null && !TextUtils.isEmpty(chat.getChat())) {
            String title = "";
            if (!TextUtils.isEmpty(chat.getTitle())) {
                title = chat.getTitle();
            }
            DbImgsBeans dbImgsBeans = gson.fromJson(chat.getChat(), DbImgsBeans.class);
            if (dbImgsBeans != null && !TextUtils.isEmpty(dbImgsBeans.getXfContextId())) {
                viewModel.myXFContext = dbImgsBeans.getXfContextId();
            }
            if (dbImgsBeans != null && dbImgsBeans.getChatBeans() != null && chatRecycleAdapter != null) {
                List<ImgChatBean> chatBeans = dbImgsBeans.getChatBeans();
                if (chatBeans != null && chatBeans.size() > 0) {
                    chatRecycleAdapter.setData(chatBeans);
                    if (mChatRv != null) mChatRv.scrollToPosition(chatRecycleAdapter.getItemCount() - 1);//默认加载最底部
                } else {
                    if (chatRecycleAdapter != null) chatRecycleAdapter.setData(new ArrayList<>());
                }
            } else {
                if (chatRecycleAdapter != null) chatRecycleAdapter.setData(new ArrayList<>());
            }

            mTitleTv.setText(title);
            if (chatHistoryAdapter != null) chatHistoryAdapter.setSelectedId(chat.getId());
        } else {
            mTitleTv.setText("");
            if (chatRecycleAdapter != null) chatRecycleAdapter.setData(new ArrayList<>());
        }
    }

    /**
     * Stores the open conversation only when it has at least two messages, so one lone question is
     * not saved. The whole list is serialized to JSON with the Xf context id, if any. An existing
     * row is updated; otherwise a new ImageBean is inserted and becomes chat. A result of -1
     * counts as failure, and success reloads the history with initChatData, which opens the first
     * saved conversation.
     */
    private boolean saveChat() {
        if (db != null && chatRecycleAdapter.getData().size() > 1) {
            DbImgsBeans dbImgsBeans = new DbImgsBeans(chatRecycleAdapter.getData());
            if (!TextUtils.isEmpty(viewModel.myXFContext)) {//保存讯飞上下文
                dbImgsBeans.setXfContextId(viewModel.myXFContext);
            }
            long insertId;
            if (chat != null && db.getImageBean(chat.getId()) != null) {
                chat.setChat(gson.toJson(dbImgsBeans));
                if (!TextUtils.isEmpty(lastQuestion) && !TextUtils.isEmpty(lastImagePath)) {
                    chat.setTitle(lastQuestion);
                    chat.setAlbumPath(lastImagePath);
                }
                insertId = db.updateChat(chat);
                LogUtils.d("saveChat updateChat=" + insertId);
            } else {
                // A new row takes its title from the title view, replaced by the last question
                // when an image path is also known.
                String title = mTitleTv.getText().toString();
                chat = new ImageBean(title, gson.toJson(dbImgsBeans));
                if (!TextUtils.isEmpty(lastQuestion) && !TextUtils.isEmpty(lastImagePath)) {
                    chat.setTitle(lastQuestion);
                    chat.setAlbumPath(lastImagePath);
                }
                insertId = db.insertChat(chat);
                LogUtils.d("saveChat insertChat=" + insertId);
            }
            if (insertId == -1) {
                return false;
            } else {
                initChatData();
                return true;
            }
        }
        LogUtils.d("saveChat finish");
        return false;
    }

    public void checkSavePermission(String path) {
        // RxPermissions is created lazily and shared with the permission dialog. With storage
        // access already granted the copy runs at once; otherwise the user is asked first.
        if (rxPermissions == null) rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            saveImageToGallery(path);
        } else {
            showPermissionsDialog(path);
        }
    }

    private void showPermissionsDialog(final String imgpath) {
        mPermissionsDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView mTitle = v.findViewById(R.id.tv_title);
            TextView mMsg = v.findViewById(R.id.tv_msg);
            TextView mOk = v.findViewById(R.id.tv_ok);
            TextView mCancel = v.findViewById(R.id.tv_cancel);
            mTitle.setText("温馨提示");
            mMsg.setText("我们需要存储权限，来存储您图片？");
            mOk.setText("授权");
            mCancel.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                if (rxPermissions == null) rxPermissions = new RxPermissions(this);
                // The result arrives asynchronously; the dialog is dismissed right away and the
                // image is saved only if access is granted.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {//获取到存储权限
                        saveImageToGallery(imgpath);
                    } else {
                        ToastUtils.showToast("缺少存储权限，图片未保存");
                    }
                });
                mPermissionsDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                mPermissionsDialog.doDismiss();
            });
        });
    }

    /**
     * Copies the image into the public Pictures folder under a time-stamped name, AI_IMG_ plus the
     * current milliseconds and .jpg. The media scanner then indexes it as image/jpeg so gallery
     * apps list it.
     */
    public void saveImageToGallery(String imgpath) {
        File file;
        File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String name = "AI_IMG_" + System.currentTimeMillis();
        file = new File(sdCard, name + ".jpg");
        FileUtil.copyFile(imgpath, file.getAbsolutePath());
        String[] filecontent = new String[1];
        filecontent[0] = file.getAbsolutePath();
        MediaScannerConnection.scanFile(this, filecontent, new String[]{"image/jpeg"}, null);
        ToastUtils.showToast("已保存到相册：" + file.getAbsolutePath());

    }

    @Override
    public void onBackPressed() {
        finishChat();
    }

    @Override
    protected void onDestroy() {
        // Stops the running requests and the Xf session through the view model, then stores the
        // open conversation one last time.
        super.onDestroy();
        viewModel.stopStream();
        viewModel.closeChatGptEvent();
        viewModel.closeXFAI();
        saveChat();
    }
}
