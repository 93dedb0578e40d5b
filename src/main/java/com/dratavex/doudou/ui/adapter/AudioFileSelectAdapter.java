/*
 * Lists audio files with name, type, duration and size, and marks the file currently playing with
 * an animation and a pause icon. The screen calls setPlayingPath when playback starts and
 * setPlaying(false) when it stops. Both change the shared playingPath and isPlaying fields, which
 * convert reads on every bind.
 */
package com.dratavex.doudou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.MediaBean;
import com.dratavex.doudou.utils.DataUtils;
import com.dratavex.doudou.utils.TimeUtil;

import java.util.List;

public class AudioFileSelectAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    private String playingPath = "";
    private boolean isPlaying = false;

    public AudioFileSelectAdapter(List<MediaBean> data) {
        super(R.layout.item_audio_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        // Cuts the name at its last dot, so "song.mp3" is shown as "song".
        String name = item.getSong().substring(0, item.getSong().lastIndexOf("."));
        // Takes the text after the last dot of the path as the type, so "/music/a.flac" gives
        // "flac", shown as "FLAC".
        String type = item.getPath().substring(item.getPath().lastIndexOf(".") + 1);
        String time = TimeUtil.getShowTime(item.getDuration());
        String size = DataUtils.getSpaceStr(item.getSize());

        helper.setText(R.id.tv_item_name, name);
        helper.setText(R.id.tv_item_des, type.toUpperCase() + "\t\t" + time + "\t\t" + size);
        //播放图标
        if (isPlaying && playingPath.equalsIgnoreCase(item.getPath())) {
            helper.setVisible(R.id.lottie_item_playing, true);

            helper.setBackgroundRes(R.id.iv_item_play, R.drawable.ic_item_pause);
        } else {
            helper.setVisible(R.id.lottie_item_playing, false);

            helper.setBackgroundRes(R.id.iv_item_play, R.drawable.ic_item_play);

        }


        helper.addOnClickListener(R.id.rl_item_root, R.id.iv_item_play);
    }

    public void setPlayingPath(String path) {
        this.playingPath = path;
        this.isPlaying = true;
        notifyDataSetChanged();
    }

    /**
     * Only stopping redraws the list; passing true changes no row until the next bind or
     * setPlayingPath.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
        if (!playing)
            notifyDataSetChanged();
    }

    public String getPlayingPath() {
        return playingPath;
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
