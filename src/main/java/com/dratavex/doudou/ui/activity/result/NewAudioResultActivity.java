/*
 * Shows the result of extracting text from a note's audio or video. It has three pager tabs
 * (timeline, plain text, AI rewrite) filled from a JSON file on disk, an audio player bar, and a
 * menu to copy, edit, share and rename. The note arrives through injected Intent extras. initView
 * wires the pager, animations and player, then loadNote either shows a waiting layout and polls
 * the transcription task, or parses the saved JSON into the fragments. Results from the view
 * model, the rewrite screen and fragment edits are written back to the JSON file and often the
 * database, followed by an UpdateHistoryEvent and usually another loadNote.
 */
package com.dratavex.doudou.ui.activity.result;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.CustomDialog;
import com.dratavex.doudou.APPConfig;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.bean.SaveTxtJsonBean;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.player.MediaPlayInterface;
import com.dratavex.doudou.player.MediaPlayManager;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.fragment.result.GptResultFragment;
import com.dratavex.doudou.ui.fragment.result.TimeLineResultFragment;
import com.dratavex.doudou.ui.fragment.result.TxtResultFragment;
import com.dratavex.doudou.ui.viewmodel.AudioToTxtViewModel;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.InputMethodUtil;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ShareHelper;
import com.dratavex.doudou.utils.ShareUriHelper;
import com.dratavex.doudou.utils.TimeUtil;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewAudioResultActivity extends BaseActivity<AudioToTxtViewModel> {
    /**
     * Package-private so the generated ARouter injector can assign them from Intent extras;
     * initView and most methods below dereference note without a null check.
     */
    int type;
    String path;
    Note note;

    @Override
    protected int layoutId() {
        return R.layout.activity_audio_result_new;
    }

    @BindView(R.id.tv_title)
    TextView mTitleTv;

    @BindView(R.id.iv_note_type)
    ImageView mNoteTypeImgIv;
    @BindView(R.id.tv_note_name)
    TextView mNoteNameTv;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleTv.setText("提取结果");
        LogUtils.d("note="+note.toString());
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // gson must exist before loadNote, called at the end of this method, parses the saved JSON
        // with it.
        gson = new Gson();
        // The add order matches getPageTitle, so page index 0, 1 and 2 mean timeline, text and AI
        // result everywhere, including onPageSelected and the copy menu.
        fragments.add(timeLineResultFragment);
        fragments.add(txtResultFragment);
        fragments.add(gptResultFragment);
        mResultVP.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the order in which fragments were added; any other position gets
                // an empty title.
                switch (position) {
                    case 0:
                        return "时间线";
                    case 1:
                        return "文本";
                    case 2:
                        return "二创";
                }
                return "";
            }
        });
        mResultVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the timeline page offers editing, so moving to the text or AI page hides
                // the edit button and ends any edit in progress on the timeline fragment.
                switch (position) {
                    case 0:
                        mMenuEditTv.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 2:
                        mMenuEditTv.setVisibility(View.GONE);
                        if (timeLineResultFragment != null) {
                            timeLineResultFragment.completeEdit();
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any scroll-state change sets the lock, and it clears only when the pager is idle
                // again (state 0). While it is set, the player's playing callback leaves the seek
                // bar and time labels alone.
                lockFragmentDataRefer = true;
                if (state == 0) {
                    lockFragmentDataRefer = false;
                }
            }
        });
        mResultTab.setupWithViewPager(mResultVP);

        initAnim();
        initPlayer();
        loadNote();
    }

    @Override
    protected void initData() {
        // Handles the answer to checkByteDanceTask. Response code 1000 counts as finished: the
        // whole response plus its text go to the note's JSON file, the text alone to its txt file,
        // and the note is marked status 1, renamed, stored and redrawn. A null or other result
        // schedules message 200 five seconds later while retryCount is below 3; the handler
        // callback then runs the recheck and counts it.
        viewModel.audioToTxtResultLiveData.observe(this, res -> {
            if (res != null && res.getResp().getCode() == 1000) {
                String txt = res.getResp().getText();
                saveTxtJsonBean = new SaveTxtJsonBean();
                saveTxtJsonBean.setTxt(txt);
                saveTxtJsonBean.setByteDanceToTxtRes(res);
                FileUtil.textWriteToFile(gson.toJson(saveTxtJsonBean), note.getJsonFilePath());
                FileUtil.textWriteToFile(txt, note.getTxtFilePath());
                note.setTxtPath(note.getTxtFilePath());
                note.setTxtStatus(1);
                ToastUtils.showToast("提取成功");
                if (!TextUtils.isEmpty(txt)) {
                    // Long text gives a 19-character prefix. With 25 characters of text the name
                    // gets characters 0 to 18; text of 20 characters or fewer is used whole.
                    if (txt.length() > 20) {
                        note.setName("文案提取_" + txt.substring(0, 19));
                    } else {
                        note.setName("文案提取_" + txt);
                    }
                }
                // The database row and history list are refreshed before initPlayer and loadNote
                // redraw this screen from the updated note.
                new DatabaseHelper(NewAudioResultActivity.this).updateNote(note);
                EventBus.getDefault().post(new UpdateHistoryEvent());
                initPlayer();
                loadNote();
            } else {
                ToastUtils.showToast("提取中");
                if (retryCount < 3) {
                    mHandler.sendEmptyMessageDelayed(200, 5000);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_menu_share_audio, R.id.iv_play, R.id.tv_menu_copy_txt,
            R.id.tv_menu_edit, R.id.tv_result, R.id.tv_note_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_play:
                // When the manager already holds prepared audio, the button toggles pause and
                // resume. Otherwise it starts the note's audio path with playAudio.
                if (MediaPlayManager.getInstance().isReady()) {
                    if (MediaPlayManager.getInstance().getMediaPlayer().isPlaying()) {
                        MediaPlayManager.getInstance().pause();//暂停
                        mPlayIv.setBackgroundResource(R.drawable.ic_play);
                    } else {
                        MediaPlayManager.getInstance().replay();//播放
                        mPlayIv.setBackgroundResource(R.drawable.ic_pause);
                    }
                } else {
                    MediaPlayManager.getInstance().playAudio(note.getAudioPath());
                    mPlayIv.setBackgroundResource(R.drawable.ic_pause);
                }
                break;
            case R.id.tv_menu_copy_txt:
                //复制文字
                if (mResultVP != null) {
                    ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData;
                    String hint = "";
                    // The copied content follows the visible page. The text and AI pages read
                    // saveTxtJsonBean directly, so it has to be set by loadNote, initData or
                    // updateSaveJson first.
                    switch (mResultVP.getCurrentItem()) {
                        case 0:
                            mClipData = null;
                            if (timeLineResultFragment != null) {
                                mClipData = ClipData.newPlainText(null, timeLineResultFragment.getLineResult());
                            }
                            hint = "已复制时间线";
                            break;
                        case 1:
                            mClipData = ClipData.newPlainText(null, saveTxtJsonBean.getTxt());
                            hint = "已复制文本";
                            break;
                        case 2:
                            mClipData = ClipData.newPlainText(null, saveTxtJsonBean.getOpenAIChangeResult());
                            hint = "已复制二创结果";
                            break;
                        default:
                            mClipData = null;
                            break;
                    }
                    // Clipboard, vibration and toast happen only when a clip was built; an unknown
                    // page index copies nothing.
                    if (mClipData != null) {
                        mClipboard.setPrimaryClip(mClipData);
                        vibrator();
                        ToastUtils.showToast(hint);
                    }
                }
                break;
            case R.id.tv_menu_edit:
                // The note whose UUID equals this hard-coded constant cannot be edited. The same
                // constant also changes the quota check in retryGpt and the retry dialog.
                if (note.getUuid().equals("adb98d77-9201-456e-85ef-60ddce5ec378")){
                    ToastUtils.showToast("示例音频不支持修改");
                    return;
                }
                if (timeLineResultFragment != null) {
                    timeLineResultFragment.switchEditMode();
                }
                break;
            case R.id.tv_menu_share_audio:
                ShareHelper.shareAudioFile(NewAudioResultActivity.this, ShareUriHelper.rxGenShareFileUri(NewAudioResultActivity.this,
                        note.getAudioPath(), note.getName()));
                break;
            case R.id.tv_result:
                // Manual refresh: any pending delayed recheck is removed so only this immediate
                // query runs. A note without a task id does nothing.
                if (!TextUtils.isEmpty(note.getTxtTaskId())) {
                    mHandler.removeMessages(200);
                    viewModel.checkByteDanceTask(note.getTxtTaskId());
                }
                break;
            case R.id.tv_note_name:
                showRenameDialog();
                break;
        }
    }

    @BindView(R.id.rl_audio_control)
    RelativeLayout mAudioControlLayout;
    @BindView(R.id.sb_audio_play)
    SeekBar mAudioPlaySb;
    @BindView(R.id.iv_play)
    ClickImageView mPlayIv;
    @BindView(R.id.tv_name)
    TextView mAudioNameTv;
    @BindView(R.id.tv_time_duration)
    TextView mDurationTimeTv;
    @BindView(R.id.tv_time_moment)
    TextView mMomentTimeTv;
    private boolean lastPlay = false;
    private Gson gson;
    private SaveTxtJsonBean saveTxtJsonBean;
    @BindView(R.id.ll_wait_result)
    LinearLayout mWaitLayout;
    @BindView(R.id.tab_result)
    TabLayout mResultTab;
    @BindView(R.id.vp_result)
    ViewPager mResultVP;
    private Vibrator vibrator;

    @BindView(R.id.ll_menu)
    LinearLayout mMenuLayout;
    @BindView(R.id.tv_menu_edit)
    ClickTextView mMenuEditTv;
    @BindView(R.id.tv_menu_copy_txt)
    ClickTextView mMenuCopyTv;
    @BindView(R.id.tv_menu_share_audio)
    ClickTextView mMenuShareAudioTv;

    private Handler mHandler;

    private void initAnim() {
        // The out animation hides the control bar when it ends and the in animation shows it when
        // it ends; switchEditMode starts them.
        mLayoutInAnimation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        mLayoutOutAnimation = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_out);
        mLayoutOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAudioControlLayout.setVisibility(View.GONE);
            }

        });
        mLayoutInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAudioControlLayout.setVisibility(View.VISIBLE);
            }

        });
    }

    //显示播放进度
    private void showProgressTxt(int progress) {
        // The same playback position goes to the text and timeline fragments; the AI result
        // fragment is not given it.
        if (txtResultFragment != null) {
            txtResultFragment.showProgressTxt(progress);
        }
        if (timeLineResultFragment != null) {
            timeLineResultFragment.showProgressTxt(progress);
        }
    }

    //播放器初始化
    private void initPlayer() {
        // Only notes of type audio, in any letter case, get the player setup and listeners; for
        // other types this method changes nothing.
        if (note.getType().equalsIgnoreCase("audio")) {
            mTitleTv.setText("提取结果");
            mAudioControlLayout.setVisibility(View.VISIBLE);
            mAudioNameTv.setText(String.valueOf(note.getName()));
            mPlayIv.setBackgroundResource(R.drawable.ic_play);
            // The path is handed to the manager up front, yet the first tap on the play button
            // still calls playAudio when the manager does not report ready.
            MediaPlayManager.getInstance().setPlayAudio(note.getAudioPath());
            MediaPlayManager.getInstance().setMediaPlayInterface(new MediaPlayInterface() {
                @Override
                public void playing(int mediaTime, int secondTime) {
                    showProgressTxt(mediaTime);
                    // mediaTime is the current position and secondTime the total length. The seek
                    // bar and labels update when the pager is not scrolling, or when position
                    // equals length, so the final position is shown even mid-swipe.
                    if (!lockFragmentDataRefer || mediaTime == secondTime) {
                        if (mAudioPlaySb != null && mDurationTimeTv != null) {
                            mAudioPlaySb.setMax(secondTime);
                            mAudioPlaySb.setProgress(mediaTime);
                            mDurationTimeTv.setText(TimeUtil.getTimeString(mAudioPlaySb.getMax()));
                            mMomentTimeTv.setText(TimeUtil.getTimeString(mAudioPlaySb.getProgress()));
                        }
                    }
                }

                @Override
                public void playStart(int mediaTime, int secondTime) {
                    mAudioPlaySb.setMax(secondTime);
                    // nextCheckTime goes back to 0 whenever playback starts, ends or is seeked;
                    // other code reads and sets it through getNextCheckTime and setNextCheckTime.
                    nextCheckTime=0;
                }

                @Override
                public void playEnd(int mediaTime, int secondTime) {
                    // At the end the bar and the fragments' position return to 0 and the icon
                    // shows play again.
                    mAudioPlaySb.setProgress(0);
                    showProgressTxt(0);
                    mPlayIv.setBackgroundResource(R.drawable.ic_play);
                    nextCheckTime=0;
                }

                @Override
                public void playPause(int mediaTime, int secondTime) {
                    // The pause and restart callbacks keep the icon in step even when playback
                    // changes outside the play button, as in switchEditMode or the rewrite
                    // methods.
                    mPlayIv.setBackgroundResource(R.drawable.ic_play);
                }

                @Override
                public void playRestart(int mediaTime, int secondTime) {
                    mPlayIv.setBackgroundResource(R.drawable.ic_pause);
                }

                @Override
                public void playerReady(int maxTime) {
                    if (mAudioPlaySb != null && mDurationTimeTv != null) {
                        mAudioPlaySb.setMax(maxTime);
                        mDurationTimeTv.setText(TimeUtil.getTimeString(mAudioPlaySb.getMax()));
                    }
                }
            });
            // Dragging pauses playback and records whether it was playing. Releasing seeks to the
            // bar's position and resumes only if it was playing, so a paused note stays paused
            // after a seek.
            mAudioPlaySb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    MediaPlayManager.getInstance().seekTo(mAudioPlaySb.getProgress());
                    nextCheckTime=0;
                    if (lastPlay) {
                        MediaPlayManager.getInstance().replay();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    lastPlay = MediaPlayManager.getInstance().getMediaPlayer().isPlaying();
                    MediaPlayManager.getInstance().pause();
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mAudioPlaySb.setProgress(mAudioPlaySb.getProgress());
                    // Refreshes both time labels on every progress change, including those made by
                    // the player callbacks.
                    mDurationTimeTv.setText(TimeUtil.getTimeString(mAudioPlaySb.getMax()));
                    mMomentTimeTv.setText(TimeUtil.getTimeString(mAudioPlaySb.getProgress()));
                }
            });
        }
    }

    /**
     * Counts the delayed rechecks run by the handler callback. Nothing here resets it, so at most
     * three happen while this activity lives.
     */
    private int retryCount = 0;
    private Animation mLayoutInAnimation;
    private Animation mLayoutOutAnimation;

    /**
     * The three fragments are created once with the activity and never reassigned here; their
     * order in this list defines the page indices.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TimeLineResultFragment timeLineResultFragment = new TimeLineResultFragment();
    private TxtResultFragment txtResultFragment = new TxtResultFragment();
    private GptResultFragment gptResultFragment = new GptResultFragment();

    /**
     * True while the pager is mid-scroll; read by the player's playing callback.
     */
    private boolean lockFragmentDataRefer = false;

    private void loadNote() {
        // Audio and video get different badge backgrounds; any other type keeps the current one.
        if (note.getType().equalsIgnoreCase("audio")) {
            mNoteTypeImgIv.setBackgroundResource(R.drawable.shape_menu_bg_0);
        } else if (note.getType().equalsIgnoreCase("video")) {
            mNoteTypeImgIv.setBackgroundResource(R.drawable.shape_menu_bg_1);
        }
        mNoteNameTv.setText(String.valueOf(note.getName()));
        mNoteNameTv.setSelected(true);
        // The AI fragment receives the note on every call, whatever its status.
        if (gptResultFragment != null) {
            gptResultFragment.setNote(note);
        }
        // Status 2 shows the waiting layout with tabs, pager and menu hidden, and queries the task
        // if there is a task id. The answer arrives in the observer set up in initData. Any other
        // status shows the results.
        if (note.getTxtStatus() == 2) {
            if (!TextUtils.isEmpty(note.getTxtTaskId())) {
                viewModel.checkByteDanceTask(note.getTxtTaskId());
            }
            mWaitLayout.setVisibility(View.VISIBLE);
            mResultTab.setVisibility(View.GONE);
            mResultVP.setVisibility(View.GONE);
            mMenuLayout.setVisibility(View.GONE);
        } else {
            mWaitLayout.setVisibility(View.GONE);
            mResultTab.setVisibility(View.VISIBLE);
            mResultVP.setVisibility(View.VISIBLE);
            mMenuLayout.setVisibility(View.VISIBLE);
            // The timeline always receives a parsed bean. The text and AI fragments only get data
            // when their fields are non-empty. An empty read leaves saveTxtJsonBean unchanged.
            String jsonStr = FileUtil.readFileContent(note.getJsonFilePath(), 0);
            if (!TextUtils.isEmpty(jsonStr)) {
                saveTxtJsonBean = gson.fromJson(jsonStr, SaveTxtJsonBean.class);
                if (saveTxtJsonBean != null) {
                    if (timeLineResultFragment != null) {
                        timeLineResultFragment.setData(saveTxtJsonBean);
                    }
                    if (!TextUtils.isEmpty(saveTxtJsonBean.getTxt())) {
                        if (txtResultFragment != null) {
                            txtResultFragment.setSaveTxtJsonBean(saveTxtJsonBean);
                        }
                    }
                    if (!TextUtils.isEmpty(saveTxtJsonBean.getOpenAIChangeResult())) {
                        if (gptResultFragment != null) {
                            gptResultFragment.loadGpt(saveTxtJsonBean.getOpenAIChangeResult());
                        }
                    }
                }
            }
        }
    }


    //更新字幕数据
    public void updateSaveJson(SaveTxtJsonBean saveTxtJsonBean) {
        // Takes an edited bean. It replaces the cached one, refreshes the timeline and text
        // fragments, overwrites the note's JSON file and posts UpdateHistoryEvent. The AI fragment
        // and the database row are left as they are.
        this.saveTxtJsonBean = saveTxtJsonBean;
        if (timeLineResultFragment != null) {
            timeLineResultFragment.setData(saveTxtJsonBean);
        }
        if (txtResultFragment != null) {
            txtResultFragment.setSaveTxtJsonBean(saveTxtJsonBean);
        }
        FileUtil.textWriteToFile(gson.toJson(saveTxtJsonBean), note.getJsonFilePath());
        EventBus.getDefault().post(new UpdateHistoryEvent());
    }

    //切换编辑模式
    public void switchEditMode(boolean isEdit) {
        // Entering edit mode pauses playback and slides the player bar out; it becomes GONE when
        // the animation ends. Leaving slides it back and hides the soft keyboard.
        if (isEdit) {
            MediaPlayManager.getInstance().pause();//暂停
            mAudioControlLayout.startAnimation(mLayoutOutAnimation);
        } else {
            mAudioControlLayout.startAnimation(mLayoutInAnimation);
            InputMethodUtil.hideInputMethod(NewAudioResultActivity.this);
        }
        // The edit button reads as a done button while editing and returns to its edit label
        // afterwards.
        if (isEdit) {
            mMenuEditTv.setText("完成");
        } else {
            mMenuEditTv.setText("编辑文本");
        }
    }

    public void vibrator() {
        if (vibrator != null) {
            // A 100 ms vibration, skipped if no Vibrator service was obtained.
            vibrator.vibrate(100);
        }
    }

    //设置播放点
    public void setPlayPosition(long playPosition) {
        // The position is narrowed from long to int. The seek bar is moved at once as well as the
        // player.
        MediaPlayManager.getInstance().seekTo((int) playPosition);
        mAudioPlaySb.setProgress((int) playPosition);
    }

    /**
     * gpt
     */
    public void goDoGpt() {
        // Checks run in order: non-empty text, then login, then quota. Playback is paused once the
        // text check passes. The quota blocks only when the user is not VIP, the stored
        // requestCount is 0 or below (0 when unset) and isToll returns true. For example, a
        // non-VIP with requestCount 0 goes to the pay screen only while isToll is true. Passing
        // all three opens the rewrite screen with empty tips, flag false and request code 200,
        // which onActivityResult handles.
        String txt = saveTxtJsonBean.getTxt();
        if (TextUtils.isEmpty(txt)) {
            ToastUtils.showToast("文本为空");
            return;
        }
        MediaPlayManager.getInstance().pause();//暂停
        int requestCount = (int) SPUtils.getParam("requestCount", 0);
        if (!APPConfig.isLogin()) {
            ToastUtils.showToast("登录后才能二创哦~");
            JumpUtils.goLogin();
            return;
        }
        if (!APPConfig.isVip() && requestCount <= 0&&APPConfig.isToll()) {
            ToastUtils.showToast("您今天的二创次数已用尽，请明天再试吧");
            JumpUtils.goPay();
            return;
        }
        JumpUtils.goGetNewTxtByGpt(txt, "", false, this, 200);
    }

    public void retryGpt(String tips) {
        // Same checks as goDoGpt but with the user's tips. The note whose UUID matches the
        // constant skips the quota check and is passed with the flag true; every other note passes
        // false.
        String txt = saveTxtJsonBean.getTxt();
        if (TextUtils.isEmpty(txt)) {
            ToastUtils.showToast("文本为空");
            return;
        }
        MediaPlayManager.getInstance().pause();//暂停
        int requestCount = (int) SPUtils.getParam("requestCount", 0);
        if (!APPConfig.isLogin()) {
            ToastUtils.showToast("登录后才能二创哦~");
            JumpUtils.goLogin();
            return;
        }
        if (!APPConfig.isVip() && requestCount <= 0&&!note.getUuid().equals("adb98d77-9201-456e-85ef-60ddce5ec378")&&APPConfig.isToll()) {
            ToastUtils.showToast("您今天的二创次数已用尽，请明天再试吧");
            JumpUtils.goPay();
            return;
        }
        JumpUtils.goGetNewTxtByGpt(txt, tips, note.getUuid().equals("adb98d77-9201-456e-85ef-60ddce5ec378"), this, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 with RESULT_OK carries the rewrite result. gptStatus is incremented and
        // stored first. Then the JSON file is re-read and only its AI result field is replaced
        // before writing it back, so the other saved fields stay as on disk. If the file reads as
        // empty the result is not saved, though the success toast still shows. loadNote then
        // redraws from the file.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("gptResult");
            note.setGptStatus(note.getGptStatus() + 1);
            new DatabaseHelper(NewAudioResultActivity.this).updateNote(note);
            EventBus.getDefault().post(new UpdateHistoryEvent());
            String jsonStr = FileUtil.readFileContent(note.getJsonFilePath(), 0);
            if (!TextUtils.isEmpty(jsonStr)) {
                saveTxtJsonBean = gson.fromJson(jsonStr, SaveTxtJsonBean.class);
                saveTxtJsonBean.setOpenAIChangeResult(result);
                FileUtil.textWriteToFile(gson.toJson(saveTxtJsonBean), note.getJsonFilePath());
            }
            ToastUtils.showToast("二创成功");
            loadNote();
        }
    }

    private CustomDialog mRenameDialog;
    private CustomDialog mRetryGptDialog;

    private void showRenameDialog() {
        // setCanCancel(false) leaves the two buttons as the way to close it. The hint shows the
        // current name. An empty entry keeps the old name but still closes the dialog. A non-empty
        // one is saved through the view model, shown, and announced with UpdateHistoryEvent.
        mRenameDialog = CustomDialog.show(this, R.layout.dialog_edit_name, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView mTitle = v.findViewById(R.id.tv_title);
            EditText mEditName = v.findViewById(R.id.ed_rename);
            TextView mRenameSureTv = v.findViewById(R.id.tv_ok);
            TextView mRenameCancelTv = v.findViewById(R.id.tv_cancel);
            mTitle.setText("重命名");
            mEditName.setHint(note.getName());
            mRenameSureTv.setText("确定");
            mRenameCancelTv.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener(o -> {
                String newName = mEditName.getText().toString();
                if (!TextUtils.isEmpty(newName)) {
                    note.setName(newName);
                    viewModel.updateNote(note);
                    mNoteNameTv.setText(newName);
                    EventBus.getDefault().post(new UpdateHistoryEvent());
                }
                mRenameDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(o -> {
                mRenameDialog.doDismiss();
            });
        });
    }
    //--重新二创
    public void showRetryGptDialog(){
        // The demo label appears only for the note matching the UUID constant. Empty tips keep the
        // dialog open with a toast. Non-empty tips go to retryGpt, and the dialog closes whatever
        // retryGpt decides, even when it redirects to login or pay.
        mRetryGptDialog = CustomDialog.show(this, R.layout.dialog_edit_retry_gpt, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView mTitle = v.findViewById(R.id.tv_title);
            EditText tipsEd = v.findViewById(R.id.ed_tips);
            TextView okTv = v.findViewById(R.id.tv_ok);
            TextView cancelTv = v.findViewById(R.id.tv_cancel);
            if (note.getUuid().equals("adb98d77-9201-456e-85ef-60ddce5ec378")){
                v.findViewById(R.id.tv_demo).setVisibility(View.VISIBLE);
            }
            okTv.setText("生成");
            cancelTv.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener(o -> {
                String tips = tipsEd.getText().toString();
                if (!TextUtils.isEmpty(tips)) {
                    retryGpt(tips);
                    mRetryGptDialog.doDismiss();
                }else{
                    ToastUtils.showToast("为了生成让您满意的结果，请给AI一点提示吧");
                }
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(o -> {
                mRetryGptDialog.doDismiss();
            });
        });
    }
    private int nextCheckTime=0;
    @Override
    protected void onDestroy() {
        // Pending delayed rechecks are removed first so the callback cannot query the view model
        // after the activity is gone; the shared player is released after super.onDestroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        MediaPlayManager.getInstance().release();
    }

    public int getNextCheckTime() {
        return nextCheckTime;
    }

    public void setNextCheckTime(int nextCheckTime) {
        this.nextCheckTime = nextCheckTime;
    }

    // Re-checks the transcription task, at most three times
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // Each delivered message counts as one retry whether or not a task id exists.
            // Returning false also lets the Handler run its own handleMessage, which does nothing
            // for a plain Handler.
            if (retryCount < 3) {
                if (!TextUtils.isEmpty(note.getTxtTaskId())) {
                    viewModel.checkByteDanceTask(note.getTxtTaskId());
                }
                retryCount++;
            }
            return false;
        }
    };

    {
        // Instance initializers run in textual order after the callback field above is assigned,
        // so the Handler gets a non-null callback. It binds to the Looper of the thread that
        // constructs the activity.
        mHandler = new Handler(callback);
    }
}
