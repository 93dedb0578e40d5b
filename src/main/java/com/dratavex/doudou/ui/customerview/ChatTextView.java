/*
 * Reveals text with a typewriter effect. A worker thread grows a prefix of the string by one
 * character every 10 ms and posts an update message; the Handler sets that prefix on the view and
 * reports progress and line-count changes, then reports completion after the last character.
 * mTextString is the state shared between the worker and the Handler. The two entry points differ
 * in which listeners they use: one fires the progress listener's start, the other stores a finish
 * listener.
 */
package com.dratavex.doudou.ui.customerview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ChatTextView extends AppCompatTextView {
    private Context mContext;

    private String mTextString = "";

    private int UPDATE_MSG = 1002;
    private int FINISH_MSG = 1003;

    /**
     * Last reported line count; it starts at 0 and is not reset between runs, so a nonzero count
     * on the first update of the first run fires lineChange.
     */
    private int momentLine = 0;

    private OnTextProgressListener onTextProgressListener;
    private OnTextHandlerListener onTextHandlerListener;

    /**
     * Bound to the Looper of the constructing thread; returning false lets Handler.handleMessage
     * run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 如果更新的消息，setText
            if (msg.what == UPDATE_MSG) {
                // Reads the shared field when the message is handled rather than when it was sent,
                // so if messages queue up the view shows the newest prefix and can skip
                // intermediate ones.
                setText(mTextString);
                if(onTextProgressListener != null){
                    onTextProgressListener.progress();
                }
                // lineChange fires only when wrapping adds or removes a line, e.g. once when a
                // growing sentence spills onto line two.
                if (getLineCount() != momentLine) {
                    momentLine = getLineCount();
                    if(onTextProgressListener != null){
                        onTextProgressListener.lineChange();
                    }
                }
            } else if (msg.what == FINISH_MSG) {
                if(onTextProgressListener != null){
                    onTextProgressListener.finish();
                }
                if(onTextHandlerListener != null){
                    onTextHandlerListener.onFinish();
                }
            }
            return false;
        }
    });



    public ChatTextView(Context context) {
        super(context);
        this.mContext = context;
    }

    public ChatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public ChatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }


    /**
     * 加入文字处理方法 ，开启线程，发送消息。
     * @param text 源文字
     */
    public void setTextHandler(final String text) {
        this.mTextString = text;
        // start fires synchronously on the calling thread, before any character is shown.
        if(onTextProgressListener != null){
            onTextProgressListener.start();
        }
        // 创建一个线程逐字发送
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Empty text sends no update, only the finish message, so finish still fires; with
                // "hi" the updates show "h", then "hi", then finish.
                for (int i = 0; i < text.length(); i++) {
                    mTextString = text.substring(0, i + 1);
                    try {
                        Thread.sleep(10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Message msg = new Message();
                    msg.what = UPDATE_MSG;
                    handler.sendMessage(msg);

                }

                // Sent from the same thread after the loop, so it is queued behind every update
                // message and finish arrives last.
                Message msg = new Message();
                msg.what = FINISH_MSG;
                handler.sendMessage(msg);
            }
        }).start();
    }


    /**
     * Does not call the progress listener's start; the finish listener stays stored, so later runs
     * through either overload also call its onFinish.
     */
    public void setTextHandler(final String text, OnTextHandlerListener onTextHandlerListener) {
        this.mTextString = text;
        this.onTextHandlerListener = onTextHandlerListener;
        // 创建一个线程逐字发送
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < text.length(); i++) {
                    mTextString = text.substring(0, i + 1);
                    try {
                        Thread.sleep(10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Message msg = new Message();
                    msg.what = UPDATE_MSG;
                    handler.sendMessage(msg);
                }
                Message msg = new Message();
                msg.what = FINISH_MSG;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Progress callbacks other than start run on the Handler's thread; start runs on the caller's
     * thread.
     */
    public void setOnTextProgressListener(OnTextProgressListener onTextProgressListener) {
        this.onTextProgressListener = onTextProgressListener;
    }

    public interface OnTextProgressListener{
        void start();
        void progress();
        void lineChange();
        void finish();
    }


    public interface OnTextHandlerListener{
        void onFinish();
    }
}
