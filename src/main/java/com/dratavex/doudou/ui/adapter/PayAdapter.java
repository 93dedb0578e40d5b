/*
 * Lists products with their name and price and highlights the row whose layout position equals
 * select. select starts at 0, so the first product is highlighted before the user picks anything.
 * setSelect redraws all rows, so the old highlight clears as the new one appears. The
 * struck-through old-price view is filled with text but then hidden on every row.
 */
package com.dratavex.doudou.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.net.res.ProductRes;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<ProductRes.Product, BaseViewHolder> {
    private Context context;
    private int select;

    public PayAdapter(List<ProductRes.Product> data, Context context) {
        super(R.layout.item_pay, data);
        this.context = context;
        select = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductRes.Product item) {
        // Both branches set the background and both text colors, so a recycled row never keeps the
        // other state's colors.
        if (helper.getLayoutPosition() == select) {
            helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_task_ing)
                    .setTextColor(R.id.tv_product_name, ContextCompat.getColor(context, R.color.white))
                    .setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.white));
        } else {
            helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_white_8)
                    .setTextColor(R.id.tv_product_name, ContextCompat.getColor(context, R.color.txt_color))
                    .setTextColor(R.id.tv_new_price, ContextCompat.getColor(context, R.color.txt_color));
        }
        TextView textView = helper.getView(R.id.tv_old_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
        // The text is set even though the next line hides the view, so making it visible again
        // would show the old price.
        textView.setText("售价：" + item.getOldPrice());
        textView.setVisibility(View.GONE);
        helper.setText(R.id.tv_product_name, item.getName())
                .setText(R.id.tv_new_price, "￥:" + item.getPrice());
    }

    /**
     * Any int is accepted. A value outside 0 to size minus 1 leaves every row unhighlighted.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * Returns the last layout position set, not a product id. The caller maps it back to an item
     * in the data list.
     */
    public int getSelect() {
        return select;
    }
}
