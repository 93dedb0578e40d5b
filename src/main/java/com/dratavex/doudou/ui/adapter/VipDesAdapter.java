/*
 * Binds rows of a comparison table, each a label and two value cells, and stripes the rows by
 * position.
 */
package com.dratavex.doudou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.VipDesBean;

import java.util.List;

public class VipDesAdapter extends BaseQuickAdapter<VipDesBean, BaseViewHolder> {
    public VipDesAdapter(List<VipDesBean> data) {
        super(R.layout.item_vip_des, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipDesBean item) {
        helper.setText(R.id.tv_msg0, item.getMsg0());
        // Each value cell maps the exact string 0 to a dash and 1 to a check mark, and shows any
        // other text unchanged, so a value like 1.0 stays as text.
        if (item.getMsg1().equals("0"))
            helper.setText(R.id.tv_msg1, "—");
        else if (item.getMsg1().equals("1"))
            helper.setText(R.id.tv_msg1, "✔");
        else
            helper.setText(R.id.tv_msg1, item.getMsg1());

        if (item.getMsg2().equals("0"))
            helper.setText(R.id.tv_msg2, "—");
        else if (item.getMsg2().equals("1"))
            helper.setText(R.id.tv_msg2, "✔");
        else
            helper.setText(R.id.tv_msg2, item.getMsg2());

        // Odd positions get the selected-item colour, which stripes the rows; even ones lose it, as
        // holders are reused.
        if (helper.getLayoutPosition() % 2 == 1) {
            helper.setBackgroundRes(R.id.ll_root, R.color.listview_item_bg_selected);
        } else {
            helper.setBackgroundRes(R.id.ll_root, 0);
        }
    }
}
