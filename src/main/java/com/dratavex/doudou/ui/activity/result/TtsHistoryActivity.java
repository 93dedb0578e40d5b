/*
 * Lists text-to-speech history notes in one of two modes, chosen by the boolean extra
 * "isShouldResult" that start and startForResult set. In browse mode, tapping an item opens its
 * result screen through JumpUtils.goTtsResult. In pick mode, the tapped note goes back to the
 * caller as the "note" extra with RESULT_OK and the screen closes. initData asks the
 * TextToAudioViewModel for the data, and the ttsDateModel observer reverses the list before
 * handing it to the adapter.
 */
package com.dratavex.doudou.ui.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.databinding.ActivityTtsHistoryBinding;
import com.dratavex.doudou.ui.adapter.HistoryAdapter;
import com.dratavex.doudou.ui.viewmodel.TextToAudioViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TtsHistoryActivity extends BaseViewBindingActivity<TextToAudioViewModel, ActivityTtsHistoryBinding> {
    private HistoryAdapter historyAdapter;
    /**
     * Read from the intent in initView; when the extra is absent it defaults to browse mode.
     */
    private boolean isForResult = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        isForResult = getIntent().getBooleanExtra("isShouldResult", false);
        historyAdapter = new HistoryAdapter(new ArrayList<>());
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click counts as choosing that row. Pick mode ends the activity, while
                // browse mode leaves it open underneath the result screen.
                if (isForResult) {
                    Intent intent = new Intent();
                    intent.putExtra("note", historyAdapter.getItem(position));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    JumpUtils.goTtsResult(historyAdapter.getItem(position));
                }
            }
        });
        binding.rvTtsHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTtsHistory.setAdapter(historyAdapter);
        binding.layoutTitle.tvTitle.setText("合成记录");
    }

    @Override
    protected void initData() {
        viewModel.getTtsData();
    }

    @Override
    protected void initViewModel() {
        viewModel.ttsDateModel.observe(this, new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> notes) {
                if (notes != null) {
                    LogUtils.d("notes size =" + notes.size());
                    // Reverses the received list itself, not a copy, so [a, b, c] is shown as c,
                    // b, a. A null value leaves the adapter unchanged.
                    Collections.reverse(notes);
                    historyAdapter.setNewData(notes);
                }
            }
        });
    }

    @Override
    protected void initClick() {
        binding.layoutTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TtsHistoryActivity.class);
        intent.putExtra("isShouldResult", false);
        activity.startActivity(intent);
    }

    /**
     * The caller's launcher receives the RESULT_OK intent carrying the picked note.
     */
    public static void startForResult(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, TtsHistoryActivity.class);
        intent.putExtra("isShouldResult", true);
        launcher.launch(intent);
    }

}
