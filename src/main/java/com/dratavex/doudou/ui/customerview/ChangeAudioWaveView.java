/*
 * Draws two mirrored, scrolling sine waves whose height eases toward a target amplitude, as an
 * animated voice indicator. Callers set the target with setAmplitude, and each onDraw moves the
 * drawn amplitude relAmplitude one pixel toward it. It then rebuilds both paths across the full
 * width, advances the phase mTheta and schedules the next frame 10 ms later, so once drawn the
 * view keeps animating itself. The height stored by onSizeChanged sets the vertical placement of
 * the waves and the cap on offset.
 */
package com.dratavex.doudou.ui.customerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.dratavex.doudou.R;

/**
 * 语音发送的样式
 */
public class ChangeAudioWaveView extends View {
    /**
     * 画笔
     */
    private Paint mPaint;
    private Paint mPaint2;

    /**
     * 波的路径
     */
    private Path mPath;
    private Path mPath2;

    /**
     * 波纹大小
     */
    private int mWaveSize = dpToPx(1);

    /**
     * 波纹颜色
     */
    private int mWaveColor = getResources().getColor(R.color.colorTheme1);
    private int mWaveColor2 = getResources().getColor(R.color.colorTheme2);


    private int w;
    private int h;

    /**
     * Phase in radians; onDraw advances it by 0.1 per frame and keeps it in 0..2π.
     */
    private float mTheta = 0;

    /**
     * amplitude is the target in pixels; relAmplitude is the value actually drawn and follows
     * amplitude by one pixel per frame.
     */
    int amplitude = 0;
    int relAmplitude = 0;

    /**
     * Extra downward shift of the first wave and upward shift of the mirrored one; it is reset to
     * h/10 on resize, ramped up while amplitude is nonzero and cleared to zero while amplitude is
     * zero.
     */
    private int offset;
    private boolean isActive = false;

    public ChangeAudioWaveView(Context context) {
        super(context);
        initView();
    }

    public ChangeAudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChangeAudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ChangeAudioWaveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * 将dp转换为px
     */
    public int dpToPx(int size) {
        return Math.round(getResources().getDisplayMetrics().density * size);
    }

    /**
     * 初始化波纹数据
     */
    private void initView() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置画笔的宽度
        mPaint.setStrokeWidth(mWaveSize);
        mPaint.setStyle(Paint.Style.STROKE);
        // 设置画笔的颜色
        mPaint.setColor(mWaveColor);
        mPath = new Path();

        mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置画笔的宽度
        mPaint2.setStrokeWidth(mWaveSize);
        mPaint2.setStyle(Paint.Style.STROKE);
        // 设置画笔的颜色
        mPaint2.setColor(mWaveColor2);
        mPath2 = new Path();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        offset = h / 10;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Eases by one step per frame, so going from 0 to a target of 20 takes 20 frames, about
        // 200 ms plus draw time at the 10 ms delay.
        if (relAmplitude != amplitude) {
            if (relAmplitude > amplitude) {

                relAmplitude--;
            } else {
                relAmplitude++;
            }
        }

        int viewWidth = getWidth();
        // 清除掉上一次的路径
        mPath.reset();
        mPath2.reset();
        // i is a float, so i / viewWidth is a fraction of one period; y = h/2 - rel +
        // rel·sin(...), so the wave spans h/2 - 2·rel to h/2, e.g. h = 100 and rel = 20 give
        // 10..50.
        for (float i = 0; i <= viewWidth; i++) {
            // 正弦曲线的Y值，一个宽度为一个周期，mTheta为初相，振幅为relAmplitude
            float y = (float) (Math.sin((i / viewWidth) * 2 * Math.PI + mTheta) * (float) relAmplitude + h/2 - relAmplitude);


            // 有音量时偏移量逐渐增加到高度的十分之一，无音量时归零
            if (amplitude != 0) {
                // offset changes inside the point loop, so when amplitude turns nonzero it climbs
                // one pixel per x sample: with h = 100 the first ten samples get 1 to 10 and the
                // rest stay at 10.
                if (offset < h / 10) {
                    offset++;
                }
            } else {
                offset = 0;
            }

            // i == 0 是第一根线的起始点。
            if (i == 0) {
                // The second path uses h - y - offset, which reflects the first path's point about
                // the vertical center, so with h = 100 a point at 20 on the first wave sits at 80
                // on the second.
                mPath.moveTo(i, y + offset);
                mPath2.moveTo(i, h - y - offset);
            } else {
                mPath.lineTo(i, y + offset);
                mPath2.lineTo(i, h - y - offset);
            }
        }
        canvas.drawPath(mPath, mPaint);
        canvas.drawPath(mPath2, mPaint2);
        // 初相每次增加
        mTheta += 0.1;
        // 保持初相在 0 到 2π 之间
        if (mTheta >= 2 * Math.PI) {
            // Subtracting 2π instead of resetting to 0 keeps the phase continuous, so the wave
            // does not jump at the wrap.
            mTheta = (float) (mTheta - 2 * Math.PI);
        }
            // Re-posts a redraw every 10 ms whatever the amplitude, so the animation runs for as
            // long as the view keeps drawing.
            postInvalidateDelayed(10);
    }

    /**
     * 设置颜色
     * @param color
     */
    public void setWaveColor(int color) {
        // color is a resource id, not a color value; only the first paint changes, and the
        // mirrored wave keeps mWaveColor2.
        this.mWaveColor = getResources().getColor(color);
        if (mPaint != null) {
            mPaint.setColor(mWaveColor);
        }
        this.postInvalidate();
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Sets only the target; the drawn wave reaches it gradually over the following frames.
     */
    public void setAmplitude(int amplitude) {
        this.amplitude = amplitude;
    }

    public void setRelAmplitude(int relAmplitude) {
        // Sets the drawn amplitude directly, skipping the per-frame easing; later frames ease it
        // from there toward amplitude.
        this.relAmplitude = relAmplitude;
    }
}
