/*
 * Shows each TaskBean's name in an item_chat_menu row and sends taps on the row's ll_root view to
 * the adapter's item-child click listener.
 */
package com.dratavex.doudou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.bean.TaskBean;

import java.util.List;

public class HomeChatMenuAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public HomeChatMenuAdapter(List<TaskBean> data) {
        super(R.layout.item_chat_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tv_menu_name, item.getName());
        helper.addOnClickListener(R.id.ll_root);
    }
}
