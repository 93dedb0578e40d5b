/*
 * Lists saved chats with title, modify time and a 1-based number, and marks the chat whose id
 * equals selectedId. Remove buttons are shown only in edit mode. Clicks on a row or its remove
 * button go to the base adapter's child-click listener.
 */
package com.dratavex.doudou.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.database.Chat;

import java.util.List;

public class ChatHistoryAdapter extends BaseQuickAdapter<Chat, BaseViewHolder> {
    private long selectedId;
    private boolean isEdMode;

    public ChatHistoryAdapter(List<Chat> data) {
        super(R.layout.item_chat_history, data);
        this.isEdMode = false;
        // -1 selects nothing, unless a chat actually has that id.
        this.selectedId = -1L;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, Chat item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getModifyTime());
        // The adapter position plus one, so the first row reads "1".
        helper.setText(R.id.tv_item_chat_index, (helper.getAdapterPosition() + 1) + "");
        helper.setVisible(R.id.iv_selected, item.getId() == selectedId);
        helper.getView(R.id.iv_remove).setVisibility(isEdMode ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.rl_root, R.id.iv_remove);
    }


    public void setEdMode(boolean edMode) {
        isEdMode = edMode;
        notifyDataSetChanged();
    }

    public long getSelectedId() {
        return selectedId;
    }

    public boolean isEdMode() {
        return isEdMode;
    }

    /**
     * Unlike setEdMode this does not redraw; the caller has to notify the adapter before the check
     * mark moves.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }
}
