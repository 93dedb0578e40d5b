/*
 * Turns a local audio file, a video, or an existing note's recording into an MP3 inside the note's
 * folder, lets the user preview it, and submits it for text extraction. initData builds or reuses
 * the note, starts the copy or extraction through the view model, and wires the player and seek
 * bar. The observers registered in initViewModel carry the flow on. The prepared audio sets the
 * duration and player source. The submit button checks limits and uploads. The upload result is
 * forwarded to the transcription request. A successful reply saves the note and opens the result
 * screen. The note object, submitDuration and one progress dialog are shared across all these
 * steps.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.bean.ProgressBean;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.net.res.SubByteDanceRes;
import com.dratavex.doudou.player.MediaPlayInterface;
import com.dratavex.doudou.player.MediaPlayManager;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.DataSyncDialog;
import com.dratavex.doudou.ui.viewmodel.AudioToTxtViewModel;
import com.dratavex.doudou.utils.ClickUtils;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ShareHelper;
import com.dratavex.doudou.utils.ShareUriHelper;
import com.dratavex.doudou.utils.TimeUtil;
import com.dratavex.doudou.utils.ToastUtils;

import java.io.File;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 转换音/视频成文字
 * path   视频或音频本地路径
 * type   当前是视频、音频还是已有笔记的音频
 * note   已有笔记
 */
public class AudioToTxtActivity extends BaseActivity<AudioToTxtViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.tv_file_name)
    TextView mFileNameTv;

    @BindView(R.id.tv_file_duration)
    TextView mFileDurationTv;

    @BindView(R.id.iv_play)
    ClickImageView mPlayIv;

    @BindView(R.id.sb_audio_play)
    SeekBar mAudioPlaySb;  //进度条

    @BindView(R.id.tv_time_moment)
    TextView mMomentTimeTv;  //当前播放时间

    @BindView(R.id.tv_time_duration)
    TextView mDurationTimeTv; //总时长

    /**
     * Any value other than 0, 1 or 2 matches no case in initData's switch, so no audio is
     * prepared.
     */
    @Autowired
    int type;//0 本地音频 / 1 本地视频 / 2 已有笔记的音频
    @Autowired
    String path;
    @Autowired
    Note note;

    private DataSyncDialog dataSyncDialog;
    private String finalAudioPath;//提取后的音频路径
    /**
     * Remembers whether audio was playing when a seek-bar drag began, so releasing the drag
     * resumes playback only in that case.
     */
    private boolean lastPlay = false;
    /**
     * Length of the prepared audio, compared against millisecond limits in subTaskToServer. It
     * stays 0 until getAudioLiveData fires, and 0 is rejected, so submitting early does nothing.
     */
    private long submitDuration = 0;

    @Override
    protected void initData() {
        // Only a note that was not passed in is created here, with a fresh UUID and both statuses
        // at 0.
        if (note == null) {
            note = new Note();
            note.setCreate_time(System.currentTimeMillis());
            note.setType("Audio");
            note.setTxtStatus(0);
            note.setStatus(0);
            note.setUuid(UUID.randomUUID().toString());
            LogUtils.d("inputPath=" + path);
        }

        dataSyncDialog = new DataSyncDialog(this, "准备中");
        String inputName = "";
          // Derived from the note's resource folder, so it must come after the note exists.
          finalAudioPath = FileUtil.getNoteResPath(note) + "audio.mp3";
        if (dataSyncDialog != null) {
            dataSyncDialog.show();
        }
        //OSS初始化
        viewModel.initOss();

        if (!TextUtils.isEmpty(path)) {
            mFileNameTv.setText("文件名：" + new File(path).getName());
            mTitleTv.setText("提交任务");
            File iFile = new File(path);
            // Returning here skips the conversion switch and the player and seek-bar listeners.
            if (!iFile.exists()) {
                finish();
                return;
            }
            //显示文件名，去掉后缀
            inputName = iFile.getName();
            // Cuts at the last dot: "talk.final.mp3" gives "talk.final", and a name with no dot is
            // kept whole.
            if (inputName.contains(".")) {
                inputName = inputName.substring(0, inputName.lastIndexOf("."));
            }
            // A picked file names the new note; type 2 keeps its note's own name.
            note.setName("文案提取_" + inputName);
        }
        // Picks the source to convert into finalAudioPath. 0 copies the picked file, 1 hands the
        // video to videoToMp3, and 2 copies the note's own recording. The finished path comes back
        // through getAudioLiveData.
        switch (type) {
            case 0:
                viewModel.copyMp3(path, finalAudioPath);
                break;
            case 1:
                viewModel.videoToMp3(path, finalAudioPath);
                break;
            case 2:
                //已有笔记的录音文件
                viewModel.copyMp3(note.getAudioPath(), finalAudioPath);
                mFileNameTv.setText("文件名：" + note.getName());
                break;
        }

        MediaPlayManager.getInstance().setMediaPlayInterface(new MediaPlayInterface() {
            @Override
            public void playerReady(int currentTime) {

            }

            // Each tick sets the progress and the maximum, then formats both labels from the seek
            // bar's own values.
            @Override
            public void playing(int currentTime, int maxTime) {

                mAudioPlaySb.setProgress(currentTime);
                mAudioPlaySb.setMax(maxTime);
                mDurationTimeTv.setText(TimeUtil.getTimeString(mAudioPlaySb.getMax()));
                mMomentTimeTv.setText(TimeUtil.getTimeString(mAudioPlaySb.getProgress()));
            }

            @Override
            public void playStart(int currentTime, int duration) {
                mAudioPlaySb.setMax(duration);
            }

            @Override
            public void playEnd(int currentTime, int duration) {
                mAudioPlaySb.setProgress(0);
                mPlayIv.setBackgroundResource(R.drawable.ic_play);
            }

            @Override
            public void playPause(int currentTime, int duration) {
                mPlayIv.setBackgroundResource(R.drawable.ic_play);
            }

            @Override
            public void playRestart(int currentTime, int duration) {
                mPlayIv.setBackgroundResource(R.drawable.ic_pause);
            }
        });


        mAudioPlaySb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for player updates as well as user drags, so the time labels track either
                // source.
                mAudioPlaySb.setProgress(mAudioPlaySb.getProgress());
                mDurationTimeTv.setText(TimeUtil.getTimeString(mAudioPlaySb.getMax()));
                mMomentTimeTv.setText(TimeUtil.getTimeString(mAudioPlaySb.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing during the drag stops playing() callbacks from moving the thumb under
                // the user's finger.
                lastPlay = MediaPlayManager.getInstance().getMediaPlayer().isPlaying();
                MediaPlayManager.getInstance().pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the position where the thumb was dropped.
                MediaPlayManager.getInstance().seekTo(mAudioPlaySb.getProgress());
                if (lastPlay) {
                    MediaPlayManager.getInstance().replay();
                }
            }
        });
    }


    /**
     * Checks run in a fixed order before uploading. A non-VIP file over 300000 ms goes to the pay
     * screen. Any file over 1200000 ms, or of length 0, is refused. A non-VIP user with no
     * remaining extractions goes to the pay screen. For example, a 6-minute file passes for a VIP
     * but sends a non-VIP to payment. The count is not spent here, only after a successful
     * submission.
     */
    private void subTaskToServer() {
        //非vip用户，最大5分钟
        if (!APPConfig.isVip()) {
            if (submitDuration > 5 * 60 * 1000) {
                ToastUtils.showToast("时长超过5分钟，请升级会员后再试");
                JumpUtils.goPay2();
                return;
            }
        }

        if (submitDuration > 20 * 60 * 1000) {
            ToastUtils.showToast("暂不支持该时长，我们目前支持0~20分钟的文件提取文案");
            return;
        } else if (submitDuration == 0) {
            ToastUtils.showToast("暂不支持该时长，我们目前支持0~20分钟的文件提取文案");
            return;
        }

        //非VIP需有剩余提取次数
        if (!APPConfig.isVip()) {
            // The default of 0 means a non-VIP user with no stored count cannot submit.
            int toTextCount = (int) SPUtils.getParam("toTextCount", 0);
            if (toTextCount <= 0) {
                ToastUtils.showToast("您的提取次数已用尽，请升级会员");
                JumpUtils.goPay2();
                return;
            }
        }
        if (dataSyncDialog != null) {
            dataSyncDialog.show();
        }
        // The uploaded location comes back through uploadAudioLiveData, which continues the chain.
        viewModel.uploadFile(note);
    }

    @Override
    protected void initViewModel() {
        // Once the MP3 is ready, reads its length, loads it into the player, and points
        // note.audioPath at the prepared copy. Play and share both use this path afterwards. It
        // also closes the preparation dialog.
        viewModel.getAudioLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String audioPath) {
                LogUtils.d("getAudiopath=" + audioPath);
                submitDuration = MediaPlayManager.getInstance().getAudioDuration(audioPath);
                mFileDurationTv.setText("时长：" + TimeUtil.getShowTime(submitDuration));
                MediaPlayManager.getInstance().setPlayAudio(audioPath);
                mDurationTimeTv.setText(TimeUtil.getShowTime(submitDuration));
                note.setAudioPath(audioPath);
                if (dataSyncDialog != null) {
                    dataSyncDialog.dismiss();
                }
            }
        });

        viewModel.uploadAudioLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String uploadAudioPath) {
                LogUtils.d("uploadAudioPath=" + uploadAudioPath);
                viewModel.submitFileToByteDance(uploadAudioPath);
            }
        });

        // The dialog is closed for every outcome, and a null reply ends silently. Only a reply
        // whose inner response has code 1000 counts as success.
        viewModel.subAudioLiveData.observe(this, new Observer<SubByteDanceRes>() {
            @Override
            public void onChanged(SubByteDanceRes res) {
                if (dataSyncDialog != null) {
                    dataSyncDialog.dismiss();
                }
                if (res == null) {
                    return;
                }
                if (res.getResp() != null && res.getResp().getCode() == 1000) {
                    // Saves the task id and marks the note's text status as 2. Type 2 updates the
                    // existing row, and any other type inserts a new one.
                    note.setTxtTaskId(res.getResp().getId());
                    note.setTxtStatus(2);
                    DatabaseHelper databaseHelper = new DatabaseHelper(getApplicationContext());
                    long insertNote;
                    if (type == 2) {
                        insertNote = databaseHelper.updateNote(note);
                    } else {
                        insertNote = databaseHelper.insertNote(note);
                    }
                    int toTextCount = (int) SPUtils.getParam("toTextCount", 0);
                    // Decrements without going below zero, for VIP and non-VIP users alike: 3
                    // becomes 2, and 0 stays 0.
                    toTextCount = toTextCount > 0 ? toTextCount - 1 : toTextCount;
                    SPUtils.setParam("toTextCount", toTextCount);
                    LogUtils.d("insertNote->" + insertNote);
                    ToastUtils.showToast("任务提交成功，请稍后查看结果");
                    // Posts an event to listeners for history updates, then opens the result
                    // screen for this note and closes this one.
                    EventBus.getDefault().post(new UpdateHistoryEvent());
                    JumpUtils.goAudioResult(note);
                    finish();
                } else {
                    if (res.getCode() != null) {
                        ToastUtils.showToast("任务提交失败，错误代码：" + res.getCode());
                    } else {
                        ToastUtils.showToast("任务提交失败，错误代码");
                    }
                }

            }
        });

        viewModel.uploadProgressLiveData.observe(this, new Observer<ProgressBean>() {
            @Override
            public void onChanged(ProgressBean progressBean) {
                if (dataSyncDialog != null) {
                    // Progress values are cast to int for the dialog.
                    dataSyncDialog.setProgressMax((int) progressBean.getMax());
                    dataSyncDialog.setProgress((int) progressBean.getProgress());
                }
            }
        });

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_audio_to_txt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @OnClick({R.id.iv_back, R.id.iv_play, R.id.tv_submit_task, R.id.iv_share_audio})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                // Before the player is ready, the first tap starts the note's audio. After that,
                // taps toggle between pause and replay and swap the icon to match.
                if (MediaPlayManager.getInstance().isReady()) {
                    if (MediaPlayManager.getInstance().getMediaPlayer().isPlaying()) {
                        MediaPlayManager.getInstance().pause();
                        mPlayIv.setBackgroundResource(R.drawable.ic_play);
                    } else {
                        MediaPlayManager.getInstance().replay();
                        mPlayIv.setBackgroundResource(R.drawable.ic_pause);
                    }
                } else {
                    MediaPlayManager.getInstance().playAudio(note.getAudioPath());
                    mPlayIv.setBackgroundResource(R.drawable.ic_pause);
                }
                break;
            case R.id.tv_submit_task:
                // Repeated quick taps are ignored so a single tap cannot upload twice.
                if (!ClickUtils.isFastDoubleClick()) {
                    subTaskToServer();
                }
                break;
            case R.id.iv_share_audio:
                // Shares the prepared audio file, labelled with the note's name.
                ShareHelper.shareAudioFile(this,
                        ShareUriHelper.rxGenShareFileUri(this, note.getAudioPath(), note.getName()));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing on destroy stops playback once the screen closes.
        MediaPlayManager.getInstance().release();
    }

}
