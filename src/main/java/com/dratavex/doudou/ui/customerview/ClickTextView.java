/*
 * Gives the same press feedback as ClickImageView: setPressed dims the text view to 0.6 alpha
 * while pressed and restores full alpha on release.
 */
package com.dratavex.doudou.ui.customerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带按压反馈的TextView：按下时变半透明，松开后恢复。
 */
public class ClickTextView extends AppCompatTextView {

    /**
     * 按下时的透明度
     */
    private static final float PRESSED_ALPHA = 0.6f;

    public ClickTextView(Context context) {
        super(context);
    }

    public ClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // An alpha set from outside is replaced by 1 each time the press ends.
        setAlpha(pressed ? PRESSED_ALPHA : 1f);
    }
}
