/*
 * A bottom dialog that drives voice input through its listener. onStart calls startRecord each
 * time the dialog is shown. The finish button calls finishRecord and leaves closing to the caller,
 * and cancel calls cancelRecord before closing. While the dialog is open, the caller pushes
 * recognized text through setMsg and volume through setWaveValues.
 */
package com.dratavex.doudou.ui.customerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dratavex.doudou.databinding.DialogRecordWorkBinding;

/**
 * 语音输入弹出框（布局 dialog_record_work）：显示时开始录音，波纹随音量变化，实时显示识别出的文字；
 * 点击完成按钮结束录音，返回键或点击弹框外取消录音。
 */
public class RecordingDialog extends Dialog {

    private DialogRecordWorkBinding binding;
    private OnRecordingDialogEventListener onRecordingDialogEventListener;

    public RecordingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only after onCreate, which runs on first show, so setMsg and
        // setWaveValues must only be called once the dialog has been shown.
        binding = DialogRecordWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 底部弹出，宽度占满
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        binding.ivToolsChangeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecordingDialogEventListener != null) {
                    onRecordingDialogEventListener.finishRecord();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener must be set before show(), since it is read here. Showing the same dialog
        // again starts another recording.
        if (onRecordingDialogEventListener != null) {
            onRecordingDialogEventListener.startRecord();
        }
    }

    /**
     * 返回键、点击弹框外都会走到这里
     */
    @Override
    public void cancel() {
        if (onRecordingDialogEventListener != null) {
            onRecordingDialogEventListener.cancelRecord();
        }
        // cancelRecord runs before the dialog closes. A plain dismiss(), as the finish path uses,
        // does not pass through here.
        super.cancel();
    }

    /**
     * 显示识别出的文字
     */
    public void setMsg(String msg) {
        binding.tvRecordDialogMsg.setText(msg);
    }

    /**
     * 根据音量设置波纹振幅，最大不超过波纹控件高度的一半
     */
    public void setWaveValues(int value) {
        // Example: with a 100 px tall wave view, a value of 80 becomes amplitude 50. Before layout
        // the height is 0, so the amplitude stays 0.
        binding.changeWave.setAmplitude(Math.min(value, binding.changeWave.getHeight() / 2));
    }

    public void setOnRecordingDialogEventListener(OnRecordingDialogEventListener onRecordingDialogEventListener) {
        this.onRecordingDialogEventListener = onRecordingDialogEventListener;
    }

    /**
     * 录音事件监听
     */
    public interface OnRecordingDialogEventListener {
        /**
         * 弹框显示，开始录音
         */
        void startRecord();

        /**
         * 取消录音（弹框随之关闭）
         */
        void cancelRecord();

        /**
         * 点击完成，结束录音（由调用方关闭弹框）
         */
        void finishRecord();
    }
}
