/*
 * Reads the note passed in the intent, loads its result text once in initData and keeps it in
 * resultText. Rendering, copy and share all work from that one string. Renaming saves the note
 * through the view model, updates the shown name directly and posts UpdateHistoryEvent so
 * listeners elsewhere can refresh their lists.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kongzue.dialog.v2.CustomDialog;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.bean.SaveTxtJsonBean;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.ui.viewmodel.TaskViewModel;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.ShareHelper;
import com.dratavex.doudou.utils.ToastUtils;

import io.noties.markwon.Markwon;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows one generated text (route /act/txt/result, extra "note"): the note's name and the
 * openAIResult kept in the note's json file. The text can be copied or shared, and the note
 * renamed by tapping its name.
 */
public class TxtResultActivity extends BaseActivity<TaskViewModel> {

    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_text)
    TextView mResultTv;

    private Note note;
    /**
     * Starts empty so rendering still works when the json file gives no result; copy and share
     * then show 文本为空 instead of acting.
     */
    private String resultText = "";
    private CustomDialog mRenameDialog;

    @Override
    protected int layoutId() {
        return R.layout.activity_txt_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData and the rename dialog use this note directly, so the activity expects the
        // "note" extra to be set.
        note = (Note) getIntent().getSerializableExtra("note");
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        mTitleTv.setText("生成结果");
        // String.valueOf shows the text "null" for a null name.
        mNameTv.setText(String.valueOf(note.getName()));
        // The result lives in the note's json file (SaveTxtJsonBean.openAIResult), written by
        // DoOpenAIActivity. An empty or unreadable file leaves the text empty.
        String json = FileUtil.readFileContent(note.getJsonFilePath(), 0);
        if (!TextUtils.isEmpty(json)) {
            SaveTxtJsonBean saveTxtJsonBean = new Gson().fromJson(json, SaveTxtJsonBean.class);
            if (saveTxtJsonBean != null && saveTxtJsonBean.getOpenAIResult() != null) {
                resultText = saveTxtJsonBean.getOpenAIResult();
            }
        }
        // Only the view shows rendered markdown; resultText keeps the raw source, so copy and
        // share hand out the text with its markup.
        Markwon.create(this).setMarkdown(mResultTv, resultText);
    }

    @OnClick({R.id.iv_back, R.id.tv_name, R.id.tv_copy_result, R.id.tv_share_result})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_name:
                showRenameDialog();
                break;
            case R.id.tv_copy_result:
                if (TextUtils.isEmpty(resultText)) {
                    ToastUtils.showToast("文本为空");
                } else {
                    copyTxt(resultText);
                }
                break;
            case R.id.tv_share_result:
                if (TextUtils.isEmpty(resultText)) {
                    ToastUtils.showToast("文本为空");
                } else {
                    ShareHelper.shareText(this, resultText);
                }
                break;
            default:
                break;
        }
    }

    private void showRenameDialog() {
        // CustomDialog inflates dialog_edit_name and calls this binder with the dialog and its
        // root view. The dialog is made non-cancelable, so only the two buttons close it.
        mRenameDialog = CustomDialog.show(this, R.layout.dialog_edit_name, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView titleTv = v.findViewById(R.id.tv_title);
            EditText nameEd = v.findViewById(R.id.ed_rename);
            TextView okTv = v.findViewById(R.id.tv_ok);
            TextView cancelTv = v.findViewById(R.id.tv_cancel);
            titleTv.setText("重命名");
            // The current name is only a hint, so the field starts empty and must be typed in
            // full.
            nameEd.setHint(note.getName());
            okTv.setText("确定");
            cancelTv.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener(o -> {
                String newName = nameEd.getText().toString();
                // Empty input keeps the old name.
                if (!TextUtils.isEmpty(newName)) {
                    note.setName(newName);
                    // The intent's note object is changed in place and written back. mNameTv is
                    // set directly because the screen never re-reads the note.
                    viewModel.updateNote(note);
                    mNameTv.setText(newName);
                    EventBus.getDefault().post(new UpdateHistoryEvent());
                }
                mRenameDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(o -> mRenameDialog.doDismiss());
        });
    }
}
