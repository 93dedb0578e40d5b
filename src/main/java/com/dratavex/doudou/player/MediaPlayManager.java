/*
 * Wraps one shared MediaPlayer for loading, playing and timing audio, and reports its state to a
 * single registered listener. Loading resets the player, sets the path and prepares it
 * asynchronously. The prepared callback then starts playback only if the shouldPlay flag allows
 * it. While playing, a countdown timer ticking every 10 ms pushes progress to the listener, and
 * pause, stop, reload and release cancel it. The duration queries prepare synchronously on that
 * same player, so they replace whatever was loaded. After release the instance is unusable, and
 * getInstance builds a new one.
 */
package com.dratavex.doudou.player;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;

import java.io.IOException;

public class MediaPlayManager {
    /**
     * Lazily created shared instance, cleared by release.
     */
    private static MediaPlayManager mediaPlayManager = null;
    private MediaPlayer mediaPlayer;
    private MediaPlayInterface mediaPlayInterface;
    private CountDownTimer countDownTimer;
    /**
     * Read by the prepared callback. playAudio sets it true and the load-only methods set it
     * false.
     */
    private boolean shouldPlay = true;
    /**
     * Set true by the prepared callback even when playback is not started.
     */
    private boolean isReady = false;
    /**
     * True only after stop() halted a playing player. replay then has to prepare again before
     * start.
     */
    private boolean isStopped = false;

    /**
     * Synchronized so concurrent first calls cannot build two players.
     */
    public static synchronized MediaPlayManager getInstance() {
        if (mediaPlayManager == null) {
            mediaPlayManager = new MediaPlayManager();
        }
        return mediaPlayManager;
    }

    /**
     * Both listeners are registered once here, at construction.
     */
    private MediaPlayManager() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Set before the shouldPlay check so load-only callers still see the player as
                // ready.
                isReady = true;
                if (mediaPlayInterface != null) mediaPlayInterface.playerReady(mp.getDuration());
                if (!shouldPlay) return;
                mp.start();
                if (mediaPlayInterface != null)
                    mediaPlayInterface.playStart(mp.getCurrentPosition(), mp.getDuration());
                // The timer runs for the whole duration, not the time remaining.
                startAudioProgressTimer(mp.getDuration());
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mediaPlayInterface != null)
                    mediaPlayInterface.playEnd(mp.getCurrentPosition(), mp.getDuration());
            }
        });
    }

    public void playAudio(String audioPath) {
        if (mediaPlayer == null) return;
        shouldPlay = true;
        isReady = false;
        isStopped = false;
        try {
            // setDataSource is only valid on an idle player, so reset must come first.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 设置播放文件
    public void setPlayAudio(String audioPath) {
        if (mediaPlayer == null) return;
        shouldPlay = false;
        isReady = false;
        isStopped = false;
        // Stops progress reports left over from the previous source.
        if (countDownTimer != null) countDownTimer.cancel();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取音乐文件的时长
    public long getAudioDuration(String audioPath) {
        long duration = 0;
        if (mediaPlayer == null) return duration;
        shouldPlay = false;
        isReady = false;
        isStopped = false;
        if (countDownTimer != null) countDownTimer.cancel();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    /**
     * For example, 125000 ms gives 125 s, which is formatted as "02:05". If loading fails, the
     * result stays "00:00".
     */
    public String getAudioTime(String audioPath) {
        String time = "00:00";
        if (mediaPlayer == null) return time;
        shouldPlay = false;
        isReady = false;
        isStopped = false;
        if (countDownTimer != null) countDownTimer.cancel();
        int duration = 0;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            time = secondToTime(duration / 1000);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return time;
    }

    //重新播放
    public void replay() {
        if (mediaPlayer == null) return;
        if (isStopped) {
            // Keeps the prepared listener from starting playback itself, since start is called
            // directly below.
            shouldPlay = false;
            try {
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            isStopped = false;
        }
        mediaPlayer.start();
        if (mediaPlayInterface != null)
            mediaPlayInterface.playRestart(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        startAudioProgressTimer(mediaPlayer.getDuration());
    }

    /**
     * Any failure, such as an unsupported speed or a player in the wrong state, is caught and
     * printed.
     */
    public void setSpeed(float speed) {
        if(mediaPlayer !=null){
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
            } catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    public void setVol(float vol){
        if(mediaPlayer !=null){
            try {
                // Uses the same gain for the left and right channels.
                mediaPlayer.setVolume(vol, vol);
            } catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    // 暂停播放
    public void pause() {
        if (mediaPlayer == null) return;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayInterface != null) {
            mediaPlayInterface.playPause(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        }
    }

    // 调整进度
    public void seekTo(int ms) {
        if (mediaPlayer == null) return;
        // SEEK_CLOSEST seeks to the nearest frame rather than the nearest sync point.
        mediaPlayer.seekTo(ms, MediaPlayer.SEEK_CLOSEST);
    }

    // 停止播放
    public void stop() {
        if (mediaPlayer == null) return;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            isStopped = true;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayInterface != null) {
            mediaPlayInterface.playEnd(mediaPlayer.getDuration(), mediaPlayer.getDuration());
        }
    }

    /**
     * Replaces any running timer, so at most one reports progress at a time.
     */
    private void startAudioProgressTimer(int millisInFuture) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks during a pause or stop send nothing.
                if (mediaPlayer.isPlaying() && mediaPlayInterface != null)
                    mediaPlayInterface.playing(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
            }

            @Override
            public void onFinish() {
                // Sends one final report when the countdown ends, whatever the player state.
                if (mediaPlayInterface != null)
                    mediaPlayInterface.playing(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
            }
        };
        countDownTimer.start();
    }

    /**
     * Afterwards mediaPlayer is null, so every method on this object returns early. The next
     * getInstance call builds a fresh manager.
     */
    public void release() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaPlayManager != null) {
            mediaPlayManager = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mediaPlayInterface = null;
        mediaPlayManager = null;
        isReady = false;
    }

    /**
     * For example, 3725 s gives 1 h, 2 min and 5 s, which becomes "01:02:05". Under one hour, the
     * hours field is left out.
     */
    public String secondToTime(long second) {
        long hours = second / 3600;
        long minutes = (second % 3600) / 60;
        second = second % 3600 % 60;
        if (hours > 0) {
            return unitFormat(hours) + ":" + unitFormat(minutes) + ":" + unitFormat(second);
        } else {
            return unitFormat(minutes) + ":" + unitFormat(second);
        }
    }

    /**
     * Pads 0–9 to two digits. Negative values and values of 10 or more are left as they are.
     */
    private static String unitFormat(long i) {
        String str = "";
        if (i >= 0 && i < 10) {
            str = "0" + i;
        } else {
            str = "" + i;
        }
        return str;
    }

    /**
     * Returns null after release.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public boolean isReady() {
        return isReady;
    }

    public void setMediaPlayInterface(MediaPlayInterface mediaPlayInterface) {
        this.mediaPlayInterface = mediaPlayInterface;
    }

    /**
     * Lets callers override the flag that the prepared callback otherwise sets.
     */
    public void setReady(boolean ready) {
        isReady = ready;
    }
}
