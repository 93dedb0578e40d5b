/*
 * Shows one text-to-speech note: its name, its text and a player for its audio. initView reads the
 * note from the intent. initData fills the views and calls initPlayer, which loads the audio into
 * the shared MediaPlayManager and wires its callbacks and the seek bar to the views. The manager
 * is a singleton shared with other screens, so the activity keeps the instance it used and reloads
 * it in onRestart if getInstance() returns a different one; it releases the player in onDestroy.
 * Taps on the name, play button and menu go through one ButterKnife onClick.
 */
package com.dratavex.doudou.ui.activity.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v2.CustomDialog;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.player.MediaPlayInterface;
import com.dratavex.doudou.player.MediaPlayManager;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.viewmodel.TaskViewModel;
import com.dratavex.doudou.utils.ShareHelper;
import com.dratavex.doudou.utils.ShareUriHelper;
import com.dratavex.doudou.utils.TimeUtil;
import com.dratavex.doudou.utils.ToastUtils;

/**
 * Result of a speech synthesis (route /act/tts/result, extra "note", a note of type TTS whose
 * txtPath holds the spoken text itself). Plays the audio with a seek bar, copies the text, shares
 * the audio, renames the note and opens the synthesis history.
 */
public class TtsResultActivity extends BaseActivity<TaskViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.iv_note_type)
    ImageView mNoteTypeImgIv;
    @BindView(R.id.tv_note_name)
    TextView mNoteNameTv;
    @BindView(R.id.tv_content)
    TextView mNoteContentTv;
    @BindView(R.id.rl_audio_control)
    RelativeLayout mAudioControlLayout;
    @BindView(R.id.iv_play)
    ClickImageView mPlayIv;
    @BindView(R.id.sb_audio_play)
    SeekBar mAudioPlaySb;
    @BindView(R.id.tv_time_moment)
    TextView mMomentTimeTv;
    @BindView(R.id.tv_time_duration)
    TextView mDurationTimeTv;
    @BindView(R.id.tv_name)
    TextView mAudioNameTv;
    @BindView(R.id.ll_menu)
    LinearLayout mMenuLayout;
    /**
     * Menu actions: copy the note text and share its audio file.
     */
    @BindView(R.id.tv_menu_copy_txt)
    ClickTextView mMenuCopyTv;
    @BindView(R.id.tv_menu_share_audio)
    ClickTextView mMenuShareAudioTv;

    /**
     * The note from the intent; renaming changes its name in place and hands the same object to
     * updateNote.
     */
    private Note note;
    /**
     * Whether the audio was playing when a seek bar drag began, so it resumes after the drag.
     */
    private boolean lastPlay = false;
    /**
     * The shared player this screen loaded its audio into. Another screen may release it while
     * this one is in the background, and then getInstance() hands out a new one.
     */
    private MediaPlayManager playManager;
    /**
     * Kept so the dialog's own buttons can dismiss it.
     */
    private CustomDialog mRenameDialog;

    @Override
    protected int layoutId() {
        return R.layout.activity_tts_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The note arrives as a Serializable extra under "note", and every later step reads it
        // from this field.
        note = (Note) getIntent().getSerializableExtra("note");
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        mTitleTv.setText("合成结果");
        mNoteTypeImgIv.setBackgroundResource(R.drawable.shape_menu_bg_0);
        // String.valueOf shows a missing name as the text null instead of throwing.
        mNoteNameTv.setText(String.valueOf(note.getName()));
        mNoteNameTv.setSelected(true);
        mNoteContentTv.setText(note.getTxtPath());
        initPlayer();
    }

    /**
     * Loads the note's audio without starting it; the play button starts it.
     */
    private void initPlayer() {
        // Puts the controls in the stopped state: play icon and progress 0.
        mAudioControlLayout.setVisibility(View.VISIBLE);
        mAudioNameTv.setText(String.valueOf(note.getName()));
        mPlayIv.setBackgroundResource(R.drawable.ic_play);
        mAudioPlaySb.setProgress(0);
        // Remembered so onRestart can tell whether another screen has replaced the shared player.
        playManager = MediaPlayManager.getInstance();
        MediaPlayManager.getInstance().setPlayAudio(note.getAudioPath());
        // Times from these callbacks are used directly as seek bar values and TimeUtil input, so
        // all of them share one unit.
        MediaPlayManager.getInstance().setMediaPlayInterface(new MediaPlayInterface() {
            @Override
            public void playerReady(int totalDuration) {
                // Views are checked for null before use, here and in playing, in case a callback
                // comes after they are gone.
                if (mAudioPlaySb != null && mDurationTimeTv != null) {
                    mAudioPlaySb.setMax(totalDuration);
                    mDurationTimeTv.setText(TimeUtil.getTimeString(totalDuration));
                }
            }

            @Override
            public void playStart(int current, int playTime) {
                mAudioPlaySb.setMax(playTime);
                mPlayIv.setBackgroundResource(R.drawable.ic_pause);
            }

            @Override
            public void playRestart(int current, int playTime) {
                mPlayIv.setBackgroundResource(R.drawable.ic_pause);
            }

            @Override
            public void playing(int current, int playTime) {
                if (mAudioPlaySb != null && mDurationTimeTv != null) {
                    mAudioPlaySb.setMax(playTime);
                    // Progress and both labels follow the player on every tick.
                    mAudioPlaySb.setProgress(current);
                    mDurationTimeTv.setText(TimeUtil.getTimeString(playTime));
                    mMomentTimeTv.setText(TimeUtil.getTimeString(current));
                }
            }

            @Override
            public void playPause(int current, int playTime) {
                mPlayIv.setBackgroundResource(R.drawable.ic_play);
            }

            @Override
            public void playEnd(int current, int playTime) {
                // setProgress(0) also fires onProgressChanged, which resets the moment label to
                // the start.
                mAudioPlaySb.setProgress(0);
                mPlayIv.setBackgroundResource(R.drawable.ic_play);
            }
        });
        mAudioPlaySb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for player updates alike, so while dragging the label
                // shows the thumb position.
                mMomentTimeTv.setText(TimeUtil.getTimeString(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback pauses for the drag, and lastPlay records whether to resume afterwards.
                lastPlay = MediaPlayManager.getInstance().getMediaPlayer().isPlaying();
                MediaPlayManager.getInstance().pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the release point, then resumes only if audio was playing before the
                // drag; releasing at 30000 with a max of 60000 seeks to the middle.
                MediaPlayManager.getInstance().seekTo(mAudioPlaySb.getProgress());
                if (lastPlay) {
                    MediaPlayManager.getInstance().replay();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_note_name, R.id.iv_play, R.id.tv_menu_copy_txt,
            R.id.tv_menu_share_audio, R.id.tv_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_note_name:
                showRenameDialog();
                break;
            case R.id.iv_play:
                // Before the player is ready a tap starts the audio from the beginning; once
                // ready it toggles pause and resume.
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
            case R.id.tv_menu_copy_txt:
                if (TextUtils.isEmpty(note.getTxtPath())) {
                    ToastUtils.showToast("文本为空");
                } else {
                    copyTxt(note.getTxtPath());
                }
                break;
            case R.id.tv_menu_share_audio:
                // The audio file becomes a shareable URI named after the note before the share
                // sheet opens.
                ShareHelper.shareAudioFile(this, ShareUriHelper.rxGenShareFileUri(this,
                        note.getAudioPath(), note.getName()));
                break;
            case R.id.tv_history:
                // Paused first so the audio does not keep playing behind the history screen.
                MediaPlayManager.getInstance().pause();
                TtsHistoryActivity.start(this);
                break;
            default:
                break;
        }
    }

    private void showRenameDialog() {
        mRenameDialog = CustomDialog.show(this, R.layout.dialog_edit_name, (dialog, v) -> {
            // Back and outside taps do not close the dialog; only OK and Cancel dismiss it.
            dialog.setCanCancel(false);
            TextView titleTv = v.findViewById(R.id.tv_title);
            EditText nameEd = v.findViewById(R.id.ed_rename);
            TextView okTv = v.findViewById(R.id.tv_ok);
            TextView cancelTv = v.findViewById(R.id.tv_cancel);
            titleTv.setText("重命名");
            // The current name is only a hint, so the field starts empty.
            nameEd.setHint(note.getName());
            okTv.setText("确定");
            cancelTv.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener(o -> {
                String newName = nameEd.getText().toString();
                // Empty input keeps the old name.
                if (!TextUtils.isEmpty(newName)) {
                    note.setName(newName);
                    // The note is changed in place, so later shares and the rename hint use the
                    // new name.
                    viewModel.updateNote(note);
                    mNoteNameTv.setText(newName);
                    mAudioNameTv.setText(newName);
                }
                // OK closes the dialog whether or not the name changed.
                mRenameDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(o -> mRenameDialog.doDismiss());
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a screen that released the shared player (another result opened from
        // the history): load this note's audio again.
        if (MediaPlayManager.getInstance() != playManager) {
            initPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is shared by all screens, so it is released with this one.
        MediaPlayManager.getInstance().release();
    }
}
