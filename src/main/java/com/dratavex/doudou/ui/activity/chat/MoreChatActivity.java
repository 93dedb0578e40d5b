package com.dratavex.doudou.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.database.Chat;
import com.dratavex.doudou.database.ChatBaseHelper;
import com.dratavex.doudou.event.RemoveMomentChatEvent;
import com.dratavex.doudou.ui.adapter.ChatHistoryAdapter;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.SwitchButton;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;
import com.dratavex.doudou.utils.SPUtils;
import com.dratavex.doudou.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Saved chats of the 问ai page. Started for a result with the current chat under "chat": a tapped
 * chat goes back under "chat", "new chat" goes back with no chat. In edit mode a chat can be
 * deleted. The switch sets "loadNewChat" (start the page with a new chat instead of the last one).
 */
public class MoreChatActivity extends BaseActivity<EmptyViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.rv_chat_history)
    RecyclerView mHistoryRv;
    @BindView(R.id.switch_chat)
    SwitchButton mNewChatSwitch;
    @BindView(R.id.tv_chat_edit)
    ClickTextView mEditTv;

    private ChatHistoryAdapter chatHistoryAdapter;
    private ChatBaseHelper db;
    /**
     * The chat shown on the calling page; null or id -1 when it was never saved.
     */
    private Chat momentChat;

    @Override
    protected int layoutId() {
        return R.layout.activity_more_chat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        momentChat = (Chat) getIntent().getSerializableExtra("chat");
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        mTitleTv.setText("历史对话");
        mEditTv.setText("编辑");
        db = new ChatBaseHelper(this);

        chatHistoryAdapter = new ChatHistoryAdapter(db.getAllChats());
        if (momentChat != null) {
            chatHistoryAdapter.setSelectedId(momentChat.getId());
        }
        chatHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Chat chat = chatHistoryAdapter.getItem(position);
                if (chat == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.rl_root:
                        // Hands the chosen chat back; the calling page loads it.
                        Intent intent = new Intent();
                        intent.putExtra("chat", chat);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case R.id.iv_remove:
                        deleteChat(chat, position);
                        break;
                    default:
                        break;
                }
            }
        });
        mHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        mHistoryRv.setAdapter(chatHistoryAdapter);

        mNewChatSwitch.setChecked((boolean) SPUtils.getParam("loadNewChat", false));
        mNewChatSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SPUtils.setParam("loadNewChat", isChecked);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_chat_edit, R.id.iv_add_new_chat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chat_edit:
                boolean edMode = !chatHistoryAdapter.isEdMode();
                chatHistoryAdapter.setEdMode(edMode);
                mEditTv.setText(edMode ? "完成" : "编辑");
                break;
            case R.id.iv_add_new_chat:
                // An OK result without a chat makes the calling page start an empty chat.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Deletes the row from chats_db. When it is the chat the calling page shows, that page is told
     * to drop it (RemoveMomentChatEvent) so it is not saved again.
     */
    private void deleteChat(Chat chat, int position) {
        db.deleteChat(chat);
        chatHistoryAdapter.remove(position);
        if (chat.getId() == chatHistoryAdapter.getSelectedId()) {
            chatHistoryAdapter.setSelectedId(-1L);
            momentChat = null;
            EventBus.getDefault().post(new RemoveMomentChatEvent());
        }
        chatHistoryAdapter.notifyDataSetChanged();
        ToastUtils.showToast("已删除");
    }
}
