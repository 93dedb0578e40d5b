/*
 * Binds menu entries to tool tiles with a name, an image resource and a tap target on the root,
 * and alternates two tile backgrounds by layout position.
 */
package com.dratavex.doudou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.MenuBean;

import java.util.List;

public class ToolsMenuRecycleAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public ToolsMenuRecycleAdapter(List<MenuBean> data) {
        super(R.layout.item_tools_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_img, item.getImgRes());
        helper.addOnClickListener(R.id.rl_root);
        // Set from the layout position on each bind, so in any bind order positions 0 to 3 get
        // bg_0, bg_1, bg_1, bg_0, and the pattern repeats.
        boolean isRestBg = (helper.getLayoutPosition() / 2) % 2 == 1;
        // As an example, position 5 gives 5 / 2 = 2, an even pair block, so isRestBg is false, and
        // being odd it gets bg_1.
        if (helper.getLayoutPosition() % 2 == 0) {
            if (isRestBg)
                helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_menu_bg_1);
            else
                helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_menu_bg_0);
        } else {
            if (isRestBg)
                helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_menu_bg_0);
            else
                helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_menu_bg_1);
        }
    }
}
