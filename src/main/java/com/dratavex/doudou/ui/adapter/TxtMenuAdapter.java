/*
 * Binds text-menu entries to rows showing a name and an image resource, and registers the row root
 * so taps reach the adapter's child-click listener.
 */
package com.dratavex.doudou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.TxtMenuBean;

import java.util.List;

public class TxtMenuAdapter extends BaseQuickAdapter<TxtMenuBean, BaseViewHolder> {
    public TxtMenuAdapter(List<TxtMenuBean> data) {
        super(R.layout.item_txt_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxtMenuBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_img, item.getRes());

        helper.addOnClickListener(R.id.ll_menu_root);
    }
}
