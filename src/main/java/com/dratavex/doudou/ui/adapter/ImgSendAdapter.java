/*
 * Shows images picked for sending as circular thumbnails loaded from each ImgSendBean's local
 * path. Taps on the image and on the delete view both go to the item-child click listener.
 * addImgData and getCheckImg are thin wrappers over the base adapter's addData and getData, so the
 * returned list is the adapter's live data.
 */
package com.dratavex.doudou.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.ImgSendBean;

import java.util.List;

public class ImgSendAdapter extends BaseQuickAdapter<ImgSendBean, BaseViewHolder> {
    public ImgSendAdapter(List<ImgSendBean> data) {
        super(R.layout.item_send_img, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        return super.onCreateDefViewHolder(viewGroup, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgSendBean bean) {
        ImageView imgView = holder.getView(R.id.iv_item_img);
        // CenterCrop first fills the view, then CircleCrop masks the result, which gives a filled
        // circle rather than a circle around a letterboxed image.
        Glide.with(mContext)
                .load(bean.getLocalPath())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop()))
                .into(imgView);

        holder.addOnClickListener(R.id.iv_item_img, R.id.iv_delete);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void addImgData(ImgSendBean imgSendBean) {
        // addData appends the bean at the end of the list and notifies the insertion.
        addData(imgSendBean);
    }

    public List<ImgSendBean> getCheckImg() {
        return getData();
    }
}
