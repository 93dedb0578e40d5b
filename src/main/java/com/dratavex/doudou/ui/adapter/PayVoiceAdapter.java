/*
 * Works as a single-choice list for VoiceBean packages and reuses the item_pay row. The row at
 * layout position select gets the selected background and yellow text; every other row gets the
 * unselected background and white text. select starts at 0, and setSelect redraws every row.
 * tv_old_price keeps the visibility the layout gives it and shows getPriceRate() with a
 * strike-through.
 */
package com.dratavex.doudou.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.VoiceProductRes;

import java.util.List;

public class PayVoiceAdapter extends BaseQuickAdapter<VoiceProductRes.VoiceBean, BaseViewHolder> {
    private Context context;
    private int select;

    public PayVoiceAdapter(List<VoiceProductRes.VoiceBean> data, Context context) {
        super(R.layout.item_pay, data);
        this.context = context;
        select = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceProductRes.VoiceBean item) {
        // Comparing against the layout position means select must use the same indexing the
        // RecyclerView uses for these rows.
        if (helper.getLayoutPosition() == select) {
            // Both branches set the background and both text colors, so a recycled row never keeps
            // the other state's look.
            helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_matrix_pay_select_bac)
                    .setTextColor(R.id.tv_product_name, ContextCompat.getColor(context, R.color.yellow_theme))
                    .setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.yellow_theme));
        } else {
            helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_matrix_pay_unselect_bac)
                    .setTextColor(R.id.tv_product_name, ContextCompat.getColor(context, R.color.white))
                    .setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.white));
        }
        TextView textView = helper.getView(R.id.tv_old_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
        // The rate value is shown after the 售价： label as returned, with no number formatting.
        textView.setText("售价：" + item.getPriceRate());
        helper.setText(R.id.tv_product_name, item.getName())
                .setText(R.id.tv_new_price, "专享￥:" + item.getPrice());
    }

    /**
     * Stores the new position and redraws all rows, so the previously selected row loses its
     * highlight on the same pass.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * Returns the layout position last set, not an id from the VoiceBean.
     */
    public int getSelect() {
        return select;
    }
}
