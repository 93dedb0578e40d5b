/*
 * Shows a list of image path or URL strings. Each one is loaded with Glide into an item_rv_img
 * view, center-cropped and then rounded with a 20 px corner radius. Taps on the image go to the
 * item-child click listener. The two overrides only call the base versions.
 */
package com.dratavex.doudou.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;

import java.util.List;

public class ImgItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImgItemAdapter(List<String> data) {
        super(R.layout.item_rv_img, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        return super.onCreateDefViewHolder(viewGroup, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        ImageView imgView = holder.getView(R.id.iv_item_img);
        // Each bind starts a new Glide load into the same ImageView, which replaces any request
        // still pending on a recycled row.
        Glide.with(mContext)
                .load(bean)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(20)))
                .into(imgView);

        holder.addOnClickListener(R.id.iv_item_img);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
