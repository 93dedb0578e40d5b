package com.dratavex.doudou.utils;

import android.os.SystemClock;

/**
 * Guard against repeated taps. One time stamp is shared by every caller, so a second guarded tap
 * anywhere within the interval is ignored.
 */
public class ClickUtils {
    private static final long MIN_CLICK_INTERVAL_MS = 500;
    private static long lastClickTime;

    /**
     * True when the previous accepted tap was less than 500 ms ago. Only accepted taps move the
     * time stamp.
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
