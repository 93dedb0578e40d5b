/*
 * Appends a string to the field one character at a time. A background thread paces the characters
 * 66 ms apart, and a Handler carries each one back to the thread that built the view, where append
 * runs. onTouchEvent consumes every touch without calling the superclass, so the usual EditText
 * touch handling is never reached.
 */
package com.dratavex.doudou.ui.customerview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ChatEdTextView extends AppCompatEditText {
    private Context mContext;

    private String mTextString = "";

    private int UPDATE_MSG = 1002;
    /**
     * Created as a field initializer, so it is bound to the Looper of the thread constructing the
     * view; append therefore runs there, not on the worker thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 如果是更新的消息，追加文字
            if (msg.what == UPDATE_MSG) {
                append((CharSequence) msg.obj);

            }
            return false;
        }
    });



    public ChatEdTextView(Context context) {
        super(context);
        this.mContext = context;
    }

    public ChatEdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public ChatEdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }


    /**
     * 加入文字处理方法 ，开启线程，发送消息。
     * @param text 源文字
     */
    public void setTextHandler(final String text) {
        this.mTextString = text;
        // 创建一个线程逐字发送
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each character goes out as its own message after its sleep, so a 10-character
                // string takes about 660 ms, and the characters are added after whatever the field
                // already holds.
                for (int i = 0; i < text.length(); i++) {
                    mTextString = text.substring(i, i + 1);
                    try {
                        Thread.sleep(66);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Message msg = new Message();
                    msg.what = UPDATE_MSG;
                    // The message carries the character itself, so the Handler never reads
                    // mTextString.
                    msg.obj = text.substring(i, i + 1);
                    handler.sendMessage(msg);

                }
            }
        }).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
