/*
 * Callbacks through which a player reports readiness, start, restart, progress, pause and end,
 * each with position and total length.
 */
package com.dratavex.doudou.player;

public interface MediaPlayInterface {
    // player preapare 事件
    void playerReady(int totalDuration);
    // 播放器开始播放事件
    void playStart(int current, int playTime);
    /**
     * Fired when playback resumes through a replay call instead of a fresh load.
     */
    void playRestart(int current, int playTime);
    // 播放实时进度： current-当前播放时间, playTime-总时长
    void playing(int current, int playTime);
    // 播放正常暂停：current-暂停位置：playTime-总时长
    void playPause(int current, int playTime);
    // 播放器正常结束：current-结果位置：playTime-总时长
    void playEnd(int current, int playTime);
}
