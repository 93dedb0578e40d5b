/*
 * Shows a list of art-style effects, each with an image loaded by Glide and a style name, and
 * colours the name yellow on rows whose art style equals the selected one. setSelectArtStyle
 * stores the selection and redraws every row. getSelectBean maps the stored style back to its bean
 * by equality. Clicks on each row's root view are reported through the base adapter's child-click
 * listener.
 */
package com.dratavex.doudou.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.AiImageEffectBean;
import com.dratavex.doudou.net.req.AiImgByStabilityReq;

import java.util.List;

public class AiImgEffectAdapter extends BaseQuickAdapter<AiImageEffectBean, BaseViewHolder> {
    private AiImgByStabilityReq.ArtStyle selectArtStyle;

    public AiImgEffectAdapter(List<AiImageEffectBean> data) {
        super(R.layout.item_img_effect, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, AiImageEffectBean aiImageEffectBean) {
        ImageView imageView = holder.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(aiImageEffectBean.getImgRes())
                .into(imageView);
        holder.setText(R.id.tv_name, aiImageEffectBean.getArtStyle().getStyleName());
        holder.addOnClickListener(R.id.rl_img_root);
        // A null selection leaves every row white; matching uses ArtStyle.equals, so every row
        // sharing the selected style is highlighted.
        if (selectArtStyle != null && selectArtStyle.equals(aiImageEffectBean.getArtStyle())) {
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.yellow_theme));
        } else {
            holder.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));

        }
    }

    public void setSelectArtStyle(AiImgByStabilityReq.ArtStyle artStyle) {
        selectArtStyle = artStyle;
        notifyDataSetChanged();
    }

    public AiImageEffectBean getSelectBean() {
        for (AiImageEffectBean data : getData()) {
            // Returns the first bean in list order whose style equals the selection, or null when
            // none matches.
            if (data.getArtStyle().equals(selectArtStyle))
                return data;
        }
        return null;
    }

    public AiImgByStabilityReq.ArtStyle getSelectArtStyle() {
        return selectArtStyle;
    }
}
