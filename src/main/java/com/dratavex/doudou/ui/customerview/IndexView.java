/*
 * Draws count filled dots of radius r in a centered row at mid-height, the dot at momentIndex in
 * the theme color and the others in grey. The setters change the count or the index and post a
 * redraw; all sizes are raw pixels, not dp.
 */
package com.dratavex.doudou.ui.customerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dratavex.doudou.R;

/**
 * 圆点指示器，高亮当前位置
 */
public class IndexView extends View {

    private Context context;

    private Paint selectPaint;

    private Paint defPaint;

    /**
     * Seven dots unless setCount changes it.
     */
    private int count = 7;

    private int momentIndex = 0;

    private int r = 12;

    private int margin = 25;

    private int w;

    private int h;


    public IndexView(Context context) {
        super(context);
        initPaint(context);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);

    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context) {
        this.context = context;
        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setColor(getResources().getColor(R.color.colorTheme));

        defPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        defPaint.setStyle(Paint.Style.FILL);
        defPaint.setColor(getResources().getColor(R.color.color_grey_500));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //初始小圆圈x位置
        int rw = (w - (2 * r * count + margin * count)) / 2 - margin + r;
        for (int i = 0; i < count; i++) {
            // An index outside 0..count-1 matches no dot and leaves every dot grey.
            if (i == momentIndex) {
                canvas.drawCircle((2 * r + margin) * i + rw + margin + r, h / 2, r, selectPaint);
            } else {
                canvas.drawCircle((2 * r + margin) * i + rw + margin + r, h / 2, r, defPaint);
            }
        }
    }

    public void setMomentIndex(int momentIndex) {
        this.momentIndex = momentIndex;
        // postInvalidate can be called from any thread, so the index can be updated off the UI
        // thread.
        postInvalidate();
    }

    public void setCount(int count) {
        this.count = count;
        postInvalidate();
    }
}
