/*
 * Shows a list of audio items loaded through LibViewModel and lets the user preview each one
 * through the shared MediaPlayManager. A chosen item's path is passed to JumpUtils.goAudioToTxt.
 * initData builds the adapter and click handling, then asks the view model to load all music. The
 * result arrives through the LiveData observed in initViewModel, which fills the adapter. Playback
 * state lives in two places that must stay in step: the MediaPlayManager singleton, and the
 * adapter's playing path and playing flag.
 */
package com.dratavex.doudou.ui.activity.lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.bean.MediaBean;
import com.dratavex.doudou.player.MediaPlayInterface;
import com.dratavex.doudou.player.MediaPlayManager;
import com.dratavex.doudou.ui.adapter.AudioFileSelectAdapter;
import com.dratavex.doudou.ui.viewmodel.LibViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AudioSelectActivity extends BaseActivity<LibViewModel> {


    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_nodata)
    TextView mNoDataTv;
    @BindView(R.id.rv_audio)
    RecyclerView mAudioRv;
    /**
     * Must be created before the LiveData observer first fires, because onChanged calls setNewData
     * on it.
     */
    private AudioFileSelectAdapter audioFileSelectAdapter;
    /**
     * Handed to the player before each playAudio call. Only its playEnd does anything: it resets
     * the adapter's playing flag.
     */
    private MediaPlayInterface mediaPlayInterface;
    /**
     * Collects every list delivered by the view model, and the adapter is given this same list
     * object.
     */
    private List<MediaBean> momentMediaList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_audio_file_select;
    }

    @Override
    protected void initData() {

        mTitleTv.setText("选择音频");
        audioFileSelectAdapter = new AudioFileSelectAdapter(new ArrayList<>());
        mAudioRv.setLayoutManager(new LinearLayoutManager(this));
        mAudioRv.setAdapter(audioFileSelectAdapter);
        audioFileSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.rl_item_root:
                        // A row whose path is null or empty shows a toast instead of navigating,
                        // because TextUtils.isEmpty treats both alike. requireNonNull throws if
                        // the adapter has no item at position.
                        if (!TextUtils.isEmpty(Objects.requireNonNull(audioFileSelectAdapter.getItem(position)).getPath())) {
                            JumpUtils.goAudioToTxt(0, Objects.requireNonNull(audioFileSelectAdapter.getItem(position)).getPath());
                        } else {
                            ToastUtils.showToast("该音频暂不支持");
                        }
                        // Playback is stopped and the adapter's flag cleared whether or not
                        // navigation happened, so no preview keeps playing behind the next screen.
                        MediaPlayManager.getInstance().stop();
                        audioFileSelectAdapter.setPlaying(false);

                        break;
                    case R.id.iv_item_play:
                        if (audioFileSelectAdapter != null) {

                            // Tapping the same item that was last played toggles it. Example:
                            // tapping play on item A starts A, and tapping A again while it plays
                            // pauses it. A third tap finds the player idle and calls playAudio
                            // with A's path again.
                            if (audioFileSelectAdapter.getPlayingPath().equalsIgnoreCase(audioFileSelectAdapter.getItem(position).getPath())) {

                                if (MediaPlayManager.getInstance().getMediaPlayer().isPlaying()) {
                                    MediaPlayManager.getInstance().pause();
                                    audioFileSelectAdapter.setPlaying(false);
                                } else {
                                    MediaPlayManager.getInstance().setMediaPlayInterface(mediaPlayInterface);
                                    MediaPlayManager.getInstance().playAudio(audioFileSelectAdapter.getItem(position).getPath());
                                    audioFileSelectAdapter.setPlayingPath(audioFileSelectAdapter.getItem(position).getPath());
                                }
                            } else {

                                // For a different item, the interface is reattached and the new
                                // path is played and recorded as the playing path. The next tap on
                                // that item then takes the toggle branch above.
                                MediaPlayManager.getInstance().setMediaPlayInterface(mediaPlayInterface);
                                MediaPlayManager.getInstance().playAudio(audioFileSelectAdapter.getItem(position).getPath());
                                audioFileSelectAdapter.setPlayingPath(audioFileSelectAdapter.getItem(position).getPath());
                            }

                        }
                        break;
                }
            }
        });

        // Assigned after the click listener is registered. This works because the listener reads
        // this field only when a play icon is tapped.
        mediaPlayInterface = new MediaPlayInterface() {
            @Override
            public void playerReady(int duration) {

            }

            @Override
            public void playStart(int currentPosition, int duration) {

            }

            @Override
            public void playRestart(int currentPosition, int duration) {

            }

            @Override
            public void playing(int currentPosition, int duration) {

            }

            @Override
            public void playPause(int currentPosition, int duration) {

            }

            // Runs when a track finishes. The flag is cleared but the playing path stays set, so
            // tapping that item again goes through the toggle branch and replays it.
            @Override
            public void playEnd(int currentPosition, int duration) {
                if (audioFileSelectAdapter != null) {
                    audioFileSelectAdapter.setPlaying(false);

                }

            }
        };
        // Starts the load whose result reaches the getMusicLibLiveData observer below.
        viewModel.getAllMusic();
    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initViewModel() {
        viewModel.getMusicLibLiveData.observe(this, new Observer<List<MediaBean>>() {
            @Override
            public void onChanged(List<MediaBean> mediaBeans) {
                // Each delivery is appended to the held list rather than replacing it. The
                // empty-state text shows only when the accumulated list has no items.
                momentMediaList.addAll(mediaBeans);
                audioFileSelectAdapter.setNewData(momentMediaList);
                if (momentMediaList.size() == 0) {
                    mNoDataTv.setVisibility(View.VISIBLE);
                } else {
                    mNoDataTv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player after the base teardown, so preview audio does not outlive
        // this screen.
        MediaPlayManager.getInstance().release();
    }
}
