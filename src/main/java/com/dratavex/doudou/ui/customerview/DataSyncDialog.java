/*
 * Modal progress dialog whose layout and views are bound only in onCreate, which Dialog runs on
 * the first show. Settings made before that are either kept in fields and applied in onCreate, or
 * dropped. The cancel text dismisses the dialog and then notifies the listener, while the back key
 * and outside taps do not close it.
 */
package com.dratavex.doudou.ui.customerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dratavex.doudou.R;

/**
 * 同步数据弹出框
 */
public class DataSyncDialog extends Dialog {

    private Context mContext;
    private ClickTextView mCancelTv;
    private TextView mMsg;
    private ProgressBar progressBar;
    /**
     * Kept as a field so setCantCancel takes effect even when it is called before onCreate has
     * bound the view.
     */
    private boolean showCancel = true;
    private String msg = "";

    private OnDialogListener onDialogListener;

    /**
     * 带消息的构造
     * @param context 上下文
     * @param msg 消息
     */
    public DataSyncDialog(Context context, String msg) {
        super(context);
        mContext = context;
        this.msg = msg;
    }

    public DataSyncDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sync);
        // 设置透明背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mMsg = findViewById(R.id.tv_sync);
        mCancelTv = findViewById(R.id.txt_cancel);
        progressBar = findViewById(R.id.pb_progress);
        // Applies a setCantCancel that was called before the first show.
        if(!showCancel){
            mCancelTv.setVisibility(View.GONE);
        }
        // A null or empty message leaves the text view with whatever visibility the layout gives
        // it.
        if(!TextUtils.isEmpty(msg)){
            mMsg.setVisibility(View.VISIBLE);
            mMsg.setText(msg);
        }
        // The back key and outside taps will not dismiss the dialog; the cancel text is its only
        // close path here.
        setCancelable(false);
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the listener runs with the dialog already closing.
                dismiss();
                if (onDialogListener != null) {
                    onDialogListener.onCancel();
                }
            }
        });
    }

    public void setCantCancel(){
        showCancel = false;
        if(mCancelTv != null){
            mCancelTv.setVisibility(View.GONE);
        }
    }

    /**
     * Before the first show progressBar is still null and this does nothing; the bar becomes
     * visible on a call made after onCreate.
     */
    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }
    }

    public void setProgressMax(int progressMax) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(progressMax);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 取消同步监听
     */
    public interface OnDialogListener {
        void onCancel();
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
