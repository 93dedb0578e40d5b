/*
 * Draws a switch as a rounded track with a round knob, and a click flips it between off and on. A
 * single progress value from 0 to 1 drives everything painted: the track fill and border colours,
 * the knob position and the fade of the optional indicators. onSizeChanged turns the view size
 * into the track rectangle and knob range that onDraw reads. setChecked updates the state and
 * notifies the listener at once, while moveButton either jumps progress to its end value or
 * animates it there.
 */
package com.dratavex.doudou.ui.customerview;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dratavex.doudou.R;

/**
 * 自绘的开关按钮：圆角轨道加一个圆形滑块，点击切换开/关并回调 OnCheckedChangeListener。
 * 外观由 R.styleable.SwitchButton 的 sb_* 属性配置。
 */
public class SwitchButton extends View {

    /**
     * Size used when the parent does not fix one; with density 2 this gives 116 by 72 px.
     */
    private static final int DEFAULT_WIDTH_DP = 58;
    private static final int DEFAULT_HEIGHT_DP = 36;

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();

    private boolean checked;
    private int checkedColor;
    private int uncheckColor;
    private int backgroundColor;
    private int buttonColor;
    private float borderWidth;
    private boolean enableEffect;
    private int effectDuration;
    private boolean shadowEffect;
    private int shadowColor;
    private float shadowRadius;
    private float shadowOffset;
    private boolean showIndicator;
    private int checkLineColor;
    private float checkLineWidth;
    private int uncheckCircleColor;
    private float uncheckCircleRadius;
    private float uncheckCircleWidth;

    /**
     * 滑块位置：0 为关，1 为开
     */
    private float progress;
    /**
     * Kept only so that a new move can cancel the one still running.
     */
    private ValueAnimator animator;

    /**
     * These five values are zero until onSizeChanged runs.
     */
    private float trackRadius;
    private float buttonRadius;
    private float buttonMinX;
    private float buttonMaxX;
    private float centerY;

    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyleAttr, 0);
        checked = ta.getBoolean(R.styleable.SwitchButton_sb_checked, false);
        checkedColor = ta.getColor(R.styleable.SwitchButton_sb_checked_color, 0xFF4CD964);
        uncheckColor = ta.getColor(R.styleable.SwitchButton_sb_uncheck_color, 0xFFDDDDDD);
        backgroundColor = ta.getColor(R.styleable.SwitchButton_sb_background, 0xFFFFFFFF);
        buttonColor = ta.getColor(R.styleable.SwitchButton_sb_button_color, 0xFFFFFFFF);
        borderWidth = ta.getDimension(R.styleable.SwitchButton_sb_border_width, dpToPx(1));
        enableEffect = ta.getBoolean(R.styleable.SwitchButton_sb_enable_effect, true);
        effectDuration = ta.getInt(R.styleable.SwitchButton_sb_effect_duration, 300);
        shadowEffect = ta.getBoolean(R.styleable.SwitchButton_sb_shadow_effect, true);
        shadowColor = ta.getColor(R.styleable.SwitchButton_sb_shadow_color, 0x33000000);
        shadowRadius = ta.getDimension(R.styleable.SwitchButton_sb_shadow_radius, dpToPx(2));
        shadowOffset = ta.getDimension(R.styleable.SwitchButton_sb_shadow_offset, dpToPx(1));
        showIndicator = ta.getBoolean(R.styleable.SwitchButton_sb_show_indicator, false);
        checkLineColor = ta.getColor(R.styleable.SwitchButton_sb_checkline_color, 0xFFFFFFFF);
        checkLineWidth = ta.getDimension(R.styleable.SwitchButton_sb_checkline_width, dpToPx(1));
        uncheckCircleColor = ta.getColor(R.styleable.SwitchButton_sb_uncheckcircle_color, 0xFFAAAAAA);
        uncheckCircleRadius = ta.getDimension(R.styleable.SwitchButton_sb_uncheckcircle_radius, dpToPx(4));
        uncheckCircleWidth = ta.getDimension(R.styleable.SwitchButton_sb_uncheckcircle_width, dpToPx(1));
        ta.recycle();

        // Starting at the matching end means the first frame shows no motion.
        progress = checked ? 1f : 0f;
        buttonPaint.setColor(buttonColor);
        if (shadowEffect) {
            // The shadow is offset only downward, by shadowOffset.
            buttonPaint.setShadowLayer(shadowRadius, 0, shadowOffset, shadowColor);
            // 阴影需要软件绘制
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        setClickable(true);
    }

    private float dpToPx(float dp) {
        return getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses an exact spec as given, caps the default at an AT_MOST limit and uses
        // the default when the spec is unspecified.
        int width = resolveSize(Math.round(dpToPx(DEFAULT_WIDTH_DP)), widthMeasureSpec);
        int height = resolveSize(Math.round(dpToPx(DEFAULT_HEIGHT_DP)), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 四周留出阴影和边框的空间
        float inset = Math.max(shadowEffect ? shadowRadius + shadowOffset : 0, borderWidth);
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        float right = w - getPaddingRight() - inset;
        float bottom = h - getPaddingBottom() - inset;
        trackRect.set(left, top, right, bottom);
        trackRadius = trackRect.height() / 2;
        // The knob is smaller than the track by the border width so the stroke stays visible
        // around it; a 30 px high track with a 2 px border gives radius 15 and knob radius 13.
        buttonRadius = trackRadius - borderWidth;
        centerY = trackRect.centerY();
        // The knob's centre moves between the centres of the two round ends of the track.
        buttonMinX = left + trackRadius;
        buttonMaxX = right - trackRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 轨道：底色从背景色过渡到选中色，边框从未选中色过渡到选中色
        paint.setStyle(Paint.Style.FILL);
        // At progress 0.5 the fill is the colour halfway between the background colour and the
        // checked colour.
        paint.setColor((Integer) argbEvaluator.evaluate(progress, backgroundColor, checkedColor));
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        // Half of the stroke lies outside trackRect, which is why onSizeChanged kept the inset.
        paint.setColor((Integer) argbEvaluator.evaluate(progress, uncheckColor, checkedColor));
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, paint);

        if (showIndicator) {
            // 开启时左侧显示竖线，关闭时右侧显示圆圈
            paint.setColor(checkLineColor);
            paint.setStrokeWidth(checkLineWidth);
            // setColor also sets the colour's own alpha, so setAlpha has to come after it;
            // progress 0.5 gives Math.round(127.5) = 128.
            paint.setAlpha(Math.round(255 * progress));
            // Each indicator sits at the end the knob has left: the line fades in on the left as
            // the switch turns on, and the circle on the right fades out.
            float lineX = buttonMinX;
            canvas.drawLine(lineX, centerY - uncheckCircleRadius, lineX, centerY + uncheckCircleRadius, paint);
            paint.setColor(uncheckCircleColor);
            paint.setStrokeWidth(uncheckCircleWidth);
            paint.setAlpha(Math.round(255 * (1 - progress)));
            canvas.drawCircle(buttonMaxX, centerY, uncheckCircleRadius, paint);
        }

        // The knob position is linear in progress; with buttonMinX 20, buttonMaxX 80 and progress
        // 0.25 it sits at 35.
        float buttonX = buttonMinX + (buttonMaxX - buttonMinX) * progress;
        canvas.drawCircle(buttonX, centerY, buttonRadius, buttonPaint);
    }

    @Override
    public boolean performClick() {
        // Toggling first means click listeners called by super already see the new state.
        toggle();
        return super.performClick();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置开关状态，状态改变时回调监听。
     */
    public void setChecked(boolean checked) {
        // Setting the same state does nothing: no redraw and no callback.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // checked changes at once, so isChecked returns the new state while progress is still
        // moving.
        moveButton(checked ? 1f : 0f);
        if (onCheckedChangeListener != null) {
            // The listener is called right away, before any animation has finished.
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    /**
     * 滑块移到目标位置，开启动效且已布局时做动画
     */
    private void moveButton(float target) {
        if (animator != null) {
            // Cancelling stops the old update listener from writing progress; the new move starts
            // from the current progress, so a reversal in mid-move carries on from where the knob
            // is.
            animator.cancel();
        }
        // Without effects, or before layout has given the view its geometry, progress jumps to its
        // end value.
        if (!enableEffect || !isLaidOut()) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        // Each move takes the full duration however far it goes, for example from 0.4 to 1 still
        // takes 300 ms.
        animator.setDuration(effectDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * 开关状态改变监听
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
