/*
 * Binds media files to a single-choice grid. Each cell shows a rounded thumbnail, a name, the
 * duration and size, and a checkbox ticked only at the selected position. setSelect stores the
 * choice and rebinds all cells; getSelectBean returns the chosen item, or null when nothing is
 * picked.
 */
package com.dratavex.doudou.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.MediaBean;
import com.dratavex.doudou.utils.TimeUtil;

import java.util.List;

public class VideoFileGridSelectAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    private Context context;
    /**
     * Holds the selected layout position, or -1 for none, which is the starting value.
     */
    private int select;

    public VideoFileGridSelectAdapter(List<MediaBean> data, Context context) {
        super(R.layout.item_video_file_grid_select, data);
        this.context = context;

        select = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        if (helper.getLayoutPosition() == select) {
            helper.setChecked(R.id.cb_file_select, true);
        } else {
            helper.setChecked(R.id.cb_file_select, false);
        }

        // 圆角变换
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // Corners are rounded by 20 pixels. The RESOURCE strategy caches the transformed image on
        // disk rather than the source file.
        Glide.with(context).load(item.getImagePath()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(options).into((ImageView) helper.getView(R.id.iv_video_img));
        try {
            long size = item.getSize();
            String sizeStr;
            // Sizes are truncated, not rounded. For example, 5,500,000 bytes shows "5MB" and 2048
            // shows "2KB". Values up to 1024 keep the raw number with a B suffix.
            if (size > 1024 * 1024) {
                sizeStr = (size / 1024 / 1024) + "MB";
            } else if (size > 1024) {
                sizeStr = (size / 1024) + "KB";
            } else {
                sizeStr = size + "B";
            }

            // If anything in this block throws, the exception is printed and the remaining calls,
            // the click registration included, are skipped for that cell.
            helper.addOnClickListener(R.id.rl_item_file_select);
            // The duration and the size are joined with a wide space.
            helper.setText(R.id.tv_item_file_name, item.getSong())
                    .setText(R.id.tv_item_file_des, TimeUtil.getTimeString(item.getDuration()) + "　" + sizeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public MediaBean getSelectBean() {
        if (select == -1)
            return null;
        // The stored layout position is used directly as the index into the data list.
        return getData().get(select);
    }

    public void setSelect(int select) {
        this.select = select;
        // Every cell is rebound, so the box ticked before clears as well.
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }
}
