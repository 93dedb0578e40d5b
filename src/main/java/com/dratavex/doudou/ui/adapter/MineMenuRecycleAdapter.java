/*
 * Fills item_mine_menu rows with each MenuBean's name and sets its image resource as the
 * background of iv_menu_img rather than as the image source. Taps on ll_root reach the item-child
 * click listener.
 */
package com.dratavex.doudou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.MenuBean;

import java.util.List;

public class MineMenuRecycleAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    public MineMenuRecycleAdapter(List<MenuBean> data) {
        super(R.layout.item_mine_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_menu_name, item.getName());
        helper.setBackgroundRes(R.id.iv_menu_img, item.getImgRes());

        helper.addOnClickListener(R.id.ll_root);
    }
}
