package com.dratavex.doudou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.MenuBean;

import java.util.List;

/**
 * Menu grid whose row backgrounds alternate between two shapes.
 */
public class MenuRecycleAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public MenuRecycleAdapter(List<MenuBean> data) {
        super(R.layout.item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_img, item.getImgRes());
        helper.addOnClickListener(R.id.rl_root);
        // The colors come out in pairs (positions 0..7 give bg0, bg1, bg1, bg0, bg0, bg1, bg1,
        // bg0). This forms a checkerboard in two columns. isRestBg is derived from the
        // position, so rows may be bound in any order.
        boolean isRestBg = (helper.getLayoutPosition() / 2) % 2 == 1;
        if (helper.getLayoutPosition() % 2 == 0) {
            if (isRestBg) {
                helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_menu_bg_1);
            } else {
                helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_menu_bg_0);
            }
        } else {
            if (isRestBg) {
                helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_menu_bg_0);
            } else {
                helper.setBackgroundRes(R.id.rl_root, R.drawable.shape_menu_bg_1);
            }
        }
    }
}
