/*
 * Builds the chat home screen with three lists: a horizontal strip of saved history read from
 * DatabaseHelper, plus two fixed lists of TaskBean prompts. Tapping a prompt passes its bean to
 * JumpUtils.goChat. Tapping either question view calls goChat() with no bean. The fragment
 * registers with EventBus in initView and unregisters in onDestroy. In between, every
 * UpdateHistoryEvent reloads the history strip through the same method initData uses. The history
 * adapter is created on the first load and reused after that.
 */
package com.dratavex.doudou.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.bean.TaskBean;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.ui.adapter.HomeChatMenuAdapter;
import com.dratavex.doudou.ui.adapter.HomeHistoryAdapter;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChatFragment extends BaseFragment<EmptyViewModel> {
    @BindView(R.id.rv_history)
    RecyclerView mHistoryRv;
    @BindView(R.id.rv_science)
    RecyclerView mScienceRv;
    @BindView(R.id.rv_writer)
    RecyclerView mWriterRv;
    /**
     * Stays null until the first initHistoryData call. It is the flag that decides whether to
     * build the list or just swap its data.
     */
    private HomeHistoryAdapter homeHistoryAdapter;
    private HomeChatMenuAdapter mScienceAdapter, mWriterAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_chat;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        // Registering here lets UpdateHistoryEvent posts reach onHistoryDataEvent until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // 历史记录
        initHistoryData();

        // Science prompts carry only a question text and the code 10001. A tap hands the whole
        // bean to goChat.
        List<TaskBean> menuScienceData = new ArrayList<>();
        menuScienceData.add(new TaskBean("什么是暗物质？", "", "", 10001));
        menuScienceData.add(new TaskBean("番茄炒鸡蛋先炒鸡蛋还是先炒番茄？", "", "", 10001));
        menuScienceData.add(new TaskBean("世界上是先有鸡还是先有蛋？", "", "", 10001));
        mScienceAdapter = new HomeChatMenuAdapter(menuScienceData);
        mScienceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                JumpUtils.goChat(mScienceAdapter.getItem(position));
            }
        });
        mScienceRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mScienceRv.setAdapter(mScienceAdapter);


        List<TaskBean> menuWriterData = new ArrayList<>();
        // Writer entries also carry a hint line and a template containing a %s placeholder. All
        // three share the code 10002.
        menuWriterData.add(new TaskBean("作文", "", "请输入您的文章大意？（例如：秋游、野炊、游山玩水、画了一幅山水画）", "请根据以下文本提示写一篇短文。文本：%s", 10002));
        menuWriterData.add(new TaskBean("文章续写", "", "请输入您要续写的文本：", "根据所写内容继续以下文本。文本：%s", 10002));
        menuWriterData.add(new TaskBean("文章改写", "", "请输入您要改写的文本：", "改写以下文本。文本：%s", 10002));
        mWriterAdapter = new HomeChatMenuAdapter(menuWriterData);
        mWriterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                JumpUtils.goChat(mWriterAdapter.getItem(position));
            }
        });
        mWriterRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mWriterRv.setAdapter(mWriterAdapter);
    }

    /**
     * Reads every stored note through a new DatabaseHelper and shows them in the history strip. It
     * is called from initData and again on each UpdateHistoryEvent.
     */
    private void initHistoryData() {
        DatabaseHelper databaseHelper = new DatabaseHelper(requireActivity());
        List historyData = databaseHelper.getAllNotes();
        // Logs the full list contents, so the log grows with the number of stored notes.
        LogUtils.d("historyData=" + Arrays.toString(historyData.toArray()));
        // The first call builds the adapter, click listener, layout manager and binding. Later
        // calls only hand the fresh list to setNewData, which replaces the items and refreshes the
        // strip.
        if (homeHistoryAdapter == null) {
            homeHistoryAdapter = new HomeHistoryAdapter(historyData);
            homeHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                }
            });
            // Horizontal and not reversed, so the first note from getAllNotes appears at the left.
            mHistoryRv.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            mHistoryRv.setAdapter(homeHistoryAdapter);
        } else {
            homeHistoryAdapter.setNewData(historyData);
        }
    }

    /**
     * Delivered on the main thread because initHistoryData touches the RecyclerView and its
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryDataEvent(UpdateHistoryEvent event) {
        initHistoryData();
    }

    /**
     * Both bound views lead to the same place, a chat opened with no preset task.
     */
    @OnClick({R.id.ll_go_question, R.id.tv_do_question})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_go_question || id == R.id.tv_do_question) {
            JumpUtils.goChat();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initView. Without it, EventBus would keep a reference
        // to the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
