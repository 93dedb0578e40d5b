/*
 * Turns text, typed or passed in, into speech with a chosen voice. start puts the text in the
 * intent extra that initData reads. initData prefills the editor, keeps a live character count and
 * lists six voices horizontally. Tapping the action button shows a wait dialog and asks the view
 * model for speech with the selected voice's name and code. The textToAudioModel observer hides
 * the dialog and either opens the result Note or reports failure. A separate button opens the
 * speech history screen.
 */
package com.dratavex.doudou.ui.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavex.doudou.base.BaseViewBindingActivity;
import com.dratavex.doudou.bean.VoiceBean;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.databinding.ActivityTextToAudioBinding;
import com.dratavex.doudou.ui.activity.result.TtsHistoryActivity;
import com.dratavex.doudou.ui.adapter.VoiceAdapter;
import com.dratavex.doudou.ui.customerview.DataSyncDialog;
import com.dratavex.doudou.ui.viewmodel.TextToAudioViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TextToAudioActivity extends BaseViewBindingActivity<TextToAudioViewModel, ActivityTextToAudioBinding> {
    private VoiceAdapter voiceAdapter;
    /**
     * Initial text from the launching intent. In the action click handler a local of the same name
     * hides it, and that handler always reads the editor instead.
     */
    private String text;
    private DataSyncDialog dataSyncDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvTitle.setText("AI配音");

        dataSyncDialog = new DataSyncDialog(this, "请稍后..");
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            text = getIntent().getStringExtra("text");
        }

        // Added before the preset text is applied, so the setText below also updates the count;
        // with no extra the field is empty and the count reads 0.
        binding.edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvCount.setText("字数：" + binding.edText.getText().length());
            }
        });

        binding.edText.setText(text);

        // Each entry pairs a label with a lowercase code; the request sends the selected entry's
        // getName and getCode.
        List<VoiceBean> voiceBeans = new ArrayList<>();
        voiceBeans.add(new VoiceBean("金韵", "alloy", ""));
        voiceBeans.add(new VoiceBean("忆声", "echo", ""));
        voiceBeans.add(new VoiceBean("语书", "fable", ""));
        voiceBeans.add(new VoiceBean("玄音", "onyx", ""));
        voiceBeans.add(new VoiceBean("晨曦", "nova", ""));
        voiceBeans.add(new VoiceBean("星烁", "shimmer", ""));

        voiceAdapter = new VoiceAdapter(voiceBeans);
        voiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a voice only marks it selected; nothing is sent until the action button
                // is pressed.
                voiceAdapter.setSelectIndex(position);
            }
        });

        binding.rvVoice.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvVoice.setAdapter(voiceAdapter);
    }

    @Override
    protected void initViewModel() {
        viewModel.textToAudioModel.observe(this, new Observer<Note>() {
            @Override
            public void onChanged(Note note) {
                // The wait dialog is closed first in both outcomes, so a failed request does not
                // leave it showing.
                if (dataSyncDialog != null) {
                    dataSyncDialog.dismiss();
                }

                // A null Note signals failure and shows a toast; any other value opens the result
                // screen.
                if (note == null) {
                    ToastUtils.showToast("生成失败");
                } else {
                    JumpUtils.goTtsResult(note);
                }
            }
        });
    }

    @Override
    protected void initClick() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvDoAi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = binding.edText.getText().toString();
                // Empty text sends nothing and shows no dialog.
                if (!TextUtils.isEmpty(text)) {
                    if (dataSyncDialog != null) {
                        dataSyncDialog.show();
                    }
                    viewModel.doOpenAiSpeech(text, voiceAdapter.getSelectedBean().getName(), voiceAdapter.getSelectedBean().getCode());
                }
            }
        });
        binding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TtsHistoryActivity.start(TextToAudioActivity.this);
            }
        });
    }

    /**
     * Launch entry point; the text becomes the "text" extra that initData copies into the editor.
     */
    public static void start(Activity activity, String text) {
        Intent intent = new Intent(activity, TextToAudioActivity.class);
        intent.putExtra("text", text);
        activity.startActivity(intent);
    }
}
