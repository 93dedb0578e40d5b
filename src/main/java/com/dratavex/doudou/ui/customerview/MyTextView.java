/*
 * A text view that always reports itself focused, so a single-line marquee keeps scrolling even
 * when another view holds the real focus.
 */
package com.dratavex.doudou.ui.customerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯TextView：始终视为获得焦点，单行且 ellipsize="marquee" 时超长文字会自动滚动（如文件名）。
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        // The real focus state is ignored for this query only.
        return true;
    }
}
