/*
 * Lists ImageBeans with title, modify time and a thumbnail that is center-cropped and given round
 * corners. The adapter also holds two view states: one selected id, which shows a check view on
 * the matching row, and an edit mode, which shows a remove button on every row. Both setters store
 * the value and redraw all rows, so the next bind reflects the change.
 */
package com.dratavex.doudou.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.database.ImageBean;

import java.util.List;

public class ImgHistoryAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    /**
     * The value -1 marks no selection. A row shows iv_selected only when its item's id equals this
     * value.
     */
    private long selectedId = -1;
    private boolean isEdMode = false;
    private int[] imgRes = {};

    public ImgHistoryAdapter(List<ImageBean> data) {
        super(R.layout.item_img_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getModifyTime());
        ImageView mImg = helper.getView(R.id.iv_img);
        // CenterCrop runs before RoundedCorners, so the 15 px corners are cut from the cropped
        // image that fills the view.
        Glide.with(mContext)
                .load(item.getAlbumPath())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(15)))
                .into(mImg);
        helper.setVisible(R.id.iv_selected, item.getId() == selectedId);
        // This uses GONE rather than invisible, so in normal mode the remove button takes no space
        // in the row.
        helper.getView(R.id.iv_remove).setVisibility(isEdMode ? View.VISIBLE : View.GONE);
        // The row and the remove button report to the same item-child click listener, so the
        // handler must tell them apart by view id.
        helper.addOnClickListener(R.id.rl_root, R.id.iv_remove);
    }

    public void setEdMode(boolean edMode) {
        isEdMode = edMode;
        notifyDataSetChanged();
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public int[] getImgRes() {
        return imgRes;
    }

    public long getSelectedId() {
        return selectedId;
    }

    public boolean isEdMode() {
        return isEdMode;
    }

    public void setImgRes(int[] imgRes) {
        this.imgRes = imgRes;
    }
}
