/*
 * Inflates one item_home_history row per Note but writes no Note data into it. Binding only
 * registers rl_root as clickable, so taps reach the adapter's item-child click listener.
 */
package com.dratavex.doudou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dratavex.doudou.R;
import com.dratavex.doudou.database.Note;

import java.util.List;

public class HomeHistoryAdapter extends BaseQuickAdapter<Note, BaseViewHolder> {

    private Gson gson = new Gson();

    public HomeHistoryAdapter(List<Note> data) {
        super(R.layout.item_home_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Note item) {
        helper.addOnClickListener(R.id.rl_root);
    }
}
