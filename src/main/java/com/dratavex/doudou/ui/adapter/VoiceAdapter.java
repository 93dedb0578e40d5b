/*
 * Binds voice options to rows with a name and a description, and gives the row at the selected
 * index a different background. The first row is selected until setSelectIndex changes it and
 * rebinds all rows.
 */
package com.dratavex.doudou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.VoiceBean;

import java.util.List;

public class VoiceAdapter extends BaseQuickAdapter<VoiceBean, BaseViewHolder> {
    private int selectIndex = 0;

    public VoiceAdapter(List<VoiceBean> data) {
        super(R.layout.item_voice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_des, item.getDes());

        if (helper.getLayoutPosition() != selectIndex)
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_white_8);
        else {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_menu_bg_0);
        }
        helper.addOnClickListener(R.id.ll_root);
    }


    /**
     * Returns null when the index is past the end, as with an empty list and the default index 0.
     */
    public VoiceBean getSelectedBean() {
        if (selectIndex < getItemCount())
            return getItem(selectIndex);
        else
            return null;
    }

    public void setSelectIndex(int selectIndex) {
        // All rows are rebound, so the old highlight is removed.
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return this.selectIndex;
    }

}
