/*
 * Splits each touch between list scrolling and row sliding. onInterceptTouchEvent records the down
 * point, picks the row and its menu width, and claims the gesture once the finger moves far
 * enough, mostly sideways. onTouchEvent then scrolls that row's content by hand and, on release,
 * snaps it open or closed with the Scroller. computeScroll applies that animation frame by frame.
 * flingView, menuWidth, lastX and the velocity tracker are shared by both handlers during one
 * gesture.
 */
package com.dratavex.doudou.ui.customerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可侧滑的RecyclerView：开启后，条目向左滑动露出右侧菜单。
 * 条目根布局须是 ViewGroup，最后一个子View为菜单（固定宽度，排在占满宽度的内容右侧），滑动距离即菜单宽度。
 * 同一时间只展开一条，按在其它位置时已展开的条目收回。
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * 松手时超过该速度（px/s）按方向直接展开或收回
     */
    private static final int SNAP_VELOCITY = 600;

    private final Scroller scroller;
    private final int touchSlop;
    private VelocityTracker velocityTracker;

    /**
     * Off by default; while off, both touch handlers defer to RecyclerView.
     */
    private boolean slide = false;
    /**
     * Set only when the intercept claims a move; onTouchEvent handles a slide only while this is
     * true.
     */
    private boolean isSliding;
    /**
     * 正在滑动或已展开的条目
     */
    private View flingView;
    /**
     * Zero means this gesture cannot slide: the row has no menu, no row is under the finger, or
     * the touch only closed another row.
     */
    private int menuWidth;
    private float firstX;
    private float firstY;
    private float lastX;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 是否开启侧滑
     */
    public void setSlide(boolean slide) {
        this.slide = slide;
        if (!slide) {
            closeBySlide();
        }
    }

    /**
     * 收回已展开的条目
     */
    public void closeBySlide() {
        if (flingView != null && flingView.getScrollX() != 0) {
            smoothScrollItemTo(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!slide) {
            return super.onInterceptTouchEvent(e);
        }
        float x = e.getX();
        float y = e.getY();
        trackVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running snap at its current offset, so a row can be grabbed
                // mid-animation.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                View touched = findChildViewUnder(x, y);
                // Example: row A is open and the finger lands on row B. A is closed, flingView
                // stays A so computeScroll keeps animating it, and menuWidth 0 blocks sliding B in
                // this gesture.
                if (flingView != null && flingView != touched && flingView.getScrollX() != 0) {
                    // 按在其它位置时先收回已展开的条目，这次手势不侧滑
                    closeBySlide();
                    menuWidth = 0;
                } else {
                    // touched is null when the finger lands between rows; getMenuWidth then
                    // returns 0.
                    flingView = touched;
                    menuWidth = getMenuWidth(touched);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - firstX);
                // Example with a touch slop of 8: moving 20 px sideways and 5 px down claims the
                // gesture; 20 sideways and 25 down leaves it to the list.
                if (menuWidth > 0 && dx > touchSlop && dx > Math.abs(y - firstY)) {
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isSliding || flingView == null) {
            return super.onTouchEvent(e);
        }
        trackVelocity(e);
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes lastX - x positive, which raises scrollX and
                // reveals the menu. The offset is clamped to 0..menuWidth.
                int scrollX = (int) (flingView.getScrollX() + lastX - x);
                flingView.scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give velocity in px/s, the same unit as SNAP_VELOCITY.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                boolean open;
                // Example with a 200 px menu: releasing at -900 px/s opens the row wherever it is.
                // A slow release at scrollX 120 opens it (120 > 100), and one at 80 closes it.
                if (Math.abs(xVelocity) > SNAP_VELOCITY) {
                    open = xVelocity < 0;
                } else {
                    open = flingView.getScrollX() > menuWidth / 2;
                }
                smoothScrollItemTo(open ? menuWidth : 0);
                isSliding = false;
                releaseVelocity();
                break;
        }
        // Every event of a claimed slide is consumed, so the list does not scroll meanwhile.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The Scroller only computes positions. Each frame applies its current X to flingView and
        // asks for another frame until computeScrollOffset returns false.
        if (flingView != null && scroller.computeScrollOffset()) {
            flingView.scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    private void smoothScrollItemTo(int targetX) {
        int startX = flingView.getScrollX();
        // Animates for 250 ms from the current offset; a negative distance closes the row.
        scroller.startScroll(startX, 0, targetX - startX, 0, 250);
        postInvalidateOnAnimation();
    }

    /**
     * 菜单宽度：条目根布局最后一个子View的宽度
     */
    private int getMenuWidth(View item) {
        // A non-ViewGroup row or one with a single child gives 0 and never slides. A row not yet
        // laid out also gives 0.
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    private void trackVelocity(MotionEvent e) {
        if (velocityTracker == null) {
            // One tracker per gesture: obtained on the first tracked event, recycled at up or
            // cancel.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            // recycle returns the tracker to the pool, so the field is cleared to make the next
            // gesture obtain a fresh one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
