/*
 * Reports progress as a state int plus a current and a maximum count. Both counts are longs, so
 * sizes above Integer.MAX_VALUE fit.
 */
package com.dratavex.doudou.bean;

public class ProgressBean {
    private int state;

    /**
     * Takes the state first, then progress, then max. Nothing checks that progress stays within 0
     * to max.
     */
    public ProgressBean(int state, long progress, long max) {
        this.state = state;
        this.progress = progress;
        this.max = max;
    }

    public long getMax() {
        return max;
    }

    public long getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Progress and max are never compared or clamped here, so any ratio a caller derives must
     * handle max of 0.
     */
    private long progress;
    private long max;
}
