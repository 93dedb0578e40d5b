/*
 * Produces a deeper rewrite of the given text and returns it to the calling activity as the
 * "gptResult" extra. initData builds a prompt from txt, adding the tips when they are non-empty,
 * and sends it through doOpenAiTextCensor. If that path reports an error, the view model sets up
 * XF; a successful init resends the same prompt there, and a failed one closes the screen. A
 * Handler tick rotates waiting messages and shows the cancel button, back presses are ignored
 * while a request is flagged as running, and an XF error shows a dialog whose OK button closes the
 * screen.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kongzue.dialog.v2.CustomDialog;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.viewmodel.ChatGPTViewModel;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.ArrayList;

public class GetNewTxtByGptActivity extends BaseActivity<ChatGPTViewModel> {

    String txt; // 原始文案
    String tips; // 创作技巧
    boolean isDemo; // 是否来自示例文案

    @BindView(R.id.tv_msg) TextView mMsgTv;
    @BindView(R.id.tv_cancel) TextView mCancelTv;

    private CustomDialog mLogoutDialog;
    private DatabaseHelper db;
    private int msgTimeCount = 0;
    private int retryAd = 3;

    private Gson gson = new Gson();
    /**
     * Kept so that the XF path resends exactly the prompt first given to doChatGPT.
     */
    private String originPrompt;

    private boolean canBack = true;
    /**
     * The first tick is posted 6 s after sending, and later ticks follow every 8 s, so the
     * messages show at 6, 14, 22, 30 and 38 s. The cancel button appears with the fifth message.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Once the views are unbound this returns without posting again, which ends the chain.
            if (mMsgTv == null) {
                return false;
            }
            switch (msgTimeCount){
                case 0:
                    mMsgTv.setText("正在启用专属通道加速创作，请耐心等待");
                    break;
                case 1:
                    mMsgTv.setText("感谢您的耐心等待，文案正在做最后调整");
                    break;
                case 2:
                    mMsgTv.setText("文案已经准备就绪，文案正在优化中");
                    break;
                case 3:
                    mMsgTv.setText("马上就好");
                    break;
                case 4:
                    mMsgTv.setText("文案正在进行合规审查");
                    // The case falls into default, which only breaks, so the cancel button stays
                    // visible.
                    mCancelTv.setVisibility(View.VISIBLE);
                default:
                    break;
            }
            mHandler.sendEmptyMessageDelayed(200, 8000);
            msgTimeCount++;
            return false;
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.activity_get_new_txt_by_gpt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        new ArrayList<>();
        db = new DatabaseHelper(this);

        originPrompt = String.format("请对下面的文章进行二次创作，使其更有深度，仅输出创作好的文章：%s", txt);

        if(!TextUtils.isEmpty(tips)){
            // The tips variant adds a line of creation points before the source text; an empty or
            // null tips value keeps the plain prompt.
            originPrompt = String.format("请对下面的文章进行二次创作，使其更有深度，(创作要点：%s)，仅输出创作好的文章：%s", tips, txt);
        }

        doChatGPT(originPrompt);
        // Cancelling closes the screen without setResult, so the caller gets the default cancelled
        // result.
        mCancelTv.setOnClickListener(view -> finish());
    }

    @Override
    protected void initViewModel() {
        // While true, onBackPressed ignores back presses.
        viewModel.startAiRequestLiveData.observeForever(request -> {
            if (request) {
                canBack = false;
            } else {
                canBack = true;
            }
        });

        viewModel.xFInitLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On successful init the rewrite prompt is sent, with tips when given. A
                // failed init closes the screen.
                if(aBoolean){
                    doXfGPT(originPrompt);
                }else{
                    ToastUtils.showToast("生成引擎初始化失败");
                    finish();
                }
            }
        });

        viewModel.xfResIngMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Partial XF output is only logged; the status text keeps the tick messages.
                LogUtils.d("xfResIngMutableLiveData=>" + s);
            }
        });

        // 成功
        viewModel.resultLiveData.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 将生成结果返回给调用方
                Intent returnIntent = new Intent();
                // The caller reads the text under the key "gptResult".
                returnIntent.putExtra("gptResult", s);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

        // 如果openai失败 自动使用讯飞生成
        viewModel.openAiErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Starts XF setup; its outcome comes back through xFInitLiveData, which resends
                // originPrompt or closes the screen.
                viewModel.initXFSdk("chatXf"); // 改用讯飞生成
                LogUtils.d("open AI失败 使用讯飞来生成");
            }
        });

        viewModel.xFErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LogUtils.d("讯飞失败，退出本次生成");
                // Shows a message dialog; the screen closes only when its OK button is pressed.
                showLogoutDialog(s);
            }
        });
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId())
        {
            default:
                break;
        }
    }

    private void doChatGPT(String txt) {
        LogUtils.d("doChatGPT->size=" + txt.length());
        String subString = txt;
        // The cut applies to the whole prompt, so for a long txt the end of the text is dropped
        // and the instruction at the front is kept.
        if (txt.length() > 2048) {
            subString = txt.substring(0, 2048);
        }
        LogUtils.d("doChatGPT->subSize=" + subString.length());
        viewModel.doOpenAiTextCensor(subString, 2048, false, APPConfig.getTextGptMode());
        mHandler.sendEmptyMessageDelayed(200, 6000);
    }

    private void doXfGPT(String txt) {
        LogUtils.d("doChatGPT->size=" + txt.length());
        String subString = txt;
        if (txt.length() > 2048) {
            subString = txt.substring(0, 2048);
        }
        LogUtils.d("doChatGPT->subSize=" + subString.length());
        viewModel.sendXFMsg(subString);
        // Removing the pending tick first keeps a single chain running; the count continues from
        // where it stood, with the next tick 6 s later.
        mHandler.removeMessages(200);
        mHandler.sendEmptyMessageDelayed(200, 6000);
    }

    private void showLogoutDialog(String s){
        mLogoutDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView msgTitle = v.findViewById(R.id.tv_title);
            TextView msgContent = v.findViewById(R.id.tv_msg);
            ClickTextView msgOk = v.findViewById(R.id.tv_ok);
            TextView msgCancel = v.findViewById(R.id.tv_cancel);
            msgCancel.setVisibility(View.GONE);
            msgTitle.setText("提示");
            msgContent.setText(s);
            msgOk.setText("确定");
            v.findViewById(R.id.tv_ok).setOnClickListener(v1 -> {
                // The screen is finished first and the dialog is dismissed after it.
                finish();
                mLogoutDialog.doDismiss();
            });
        });
    }

    @Override
    public void onBackPressed() {
        if (canBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops streaming, closes the chat event and drops any pending tick; no XF close is called
        // here.
        super.onDestroy();
        viewModel.stopStream();
        viewModel.closeChatGptEvent();
        mHandler.removeMessages(200);
    }
}
