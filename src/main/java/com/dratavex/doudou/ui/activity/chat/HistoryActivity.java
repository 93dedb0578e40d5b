/*
 * Shows the saved generation records in a list, with a back button, an empty-state label and a
 * menu for each row. initData builds the adapter, wires row clicks and asks the view model to load
 * the records. The getTaskLiveData observer then fills the list or shows the empty label. Each
 * row's more icon opens a dialog to move the record to trash, share its stored text or rename it,
 * and the view model saves each change through updateNote. An UpdateHistoryEvent delivered on the
 * main thread reloads the list.
 */
package com.dratavex.doudou.ui.activity.chat;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.CustomDialog;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.bean.SaveTxtJsonBean;
import com.dratavex.doudou.database.DatabaseHelper;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.ui.adapter.HistoryAdapter;
import com.dratavex.doudou.ui.adapter.TaskRecycleAdapter;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.viewmodel.TaskViewModel;
import com.dratavex.doudou.utils.FileUtil;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.ShareHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryActivity extends BaseActivity<TaskViewModel>{

    @BindView(R.id.rv_result)
    RecyclerView mTaskRv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_no_data)
    TextView mNoDataTv;
    private HistoryAdapter homeHistoryAdapter;
    private TaskRecycleAdapter taskRecycleAdapter;
    private DatabaseHelper db;
    /**
     * Held so the dialog's own button handlers can dismiss it; each call to showDeleteDialog
     * replaces it.
     */
    private CustomDialog mDeleteDialog;
    private Vibrator vibrator;
    private CustomDialog mRenameDialog;

    @Override
    protected int layoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        mTitleTv.setText("生成记录");
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // Starts empty; rows arrive only through the getTaskLiveData observer set up in
        // initViewModel.
        taskRecycleAdapter = new TaskRecycleAdapter(new ArrayList<>());
        taskRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Logs the tapped record; requireNonNull throws if the adapter has no item at that
                // position.
                LogUtils.d(Objects.requireNonNull(taskRecycleAdapter.getItem(position)).toString());
                switch (view.getId()) {
                    case R.id.rl_root:
                        // Tapping anywhere on a row opens the stored result for that Note.
                        JumpUtils.goTxtResult(taskRecycleAdapter.getItem(position));
                        break;
                    case R.id.iv_more:
                        showDeleteDialog(taskRecycleAdapter.getItem(position), position);
                        break;
                    default:
                        break;
                }
            }
        });
        mTaskRv.setLayoutManager(new LinearLayoutManager(this));
        mTaskRv.setAdapter(taskRecycleAdapter);

        // Requests the records; the list is filled only when getTaskLiveData emits.
        viewModel.getTxtDataList();
    }

    @Override
    protected void initViewModel() {
        // observeForever ignores the activity lifecycle, so this callback may run when the label
        // or adapter is not set; the null checks skip those updates.
        viewModel.getTaskLiveData.observeForever(list -> {
            // A null list and an empty list both count as no data: the label is shown and the
            // adapter gets a fresh empty list rather than null.
            if (list != null && list.size() > 0) {
                if (mNoDataTv != null) {
                    mNoDataTv.setVisibility(View.GONE);
                }
                if (taskRecycleAdapter != null) {
                    taskRecycleAdapter.setNewData(list);
                }
            } else {
                if (mNoDataTv != null) {
                    mNoDataTv.setVisibility(View.VISIBLE);
                }
                if (taskRecycleAdapter != null) {
                    taskRecycleAdapter.setNewData(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Only the back icon is bound to this handler, so any other id falls through and does nothing.
     */
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Delivered on the main thread; reloads the whole list rather than patching single rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHistoryEvent(UpdateHistoryEvent event) {
        viewModel.getTxtDataList();
    }

    /**
     * Opens the row menu for one record. position is the adapter index at the moment the menu
     * opened, and the trash and rename actions reuse it.
     */
    private void showDeleteDialog(Note note, int position) {
        mDeleteDialog = CustomDialog.show(
                this,
                R.layout.dialog_task_edit,
                (dialog, view) -> {
                    dialog.setCanCancel(true);
                    TextView titleTv = view.findViewById(R.id.tv_title);
                    ClickTextView moveTrashTv = view.findViewById(R.id.tv_dialog_move_trash);
                    ClickTextView shareAudioTv = view.findViewById(R.id.tv_dialog_share_audio);

                    shareAudioTv.setText("分享文字");
                    titleTv.setText("正在操作记录\t\"" + note.getName() + "\"");

                    // Moving to trash removes the row from the adapter at once and saves the Note
                    // with status 1 through updateNote, instead of deleting it.
                    view.findViewById(R.id.tv_dialog_move_trash).setOnClickListener(v -> {
                        //move to trash.
                        if (taskRecycleAdapter != null) {
                            taskRecycleAdapter.remove(position);
                        }
                        note.setStatus(1);
                        viewModel.updateNote(note);

                        mDeleteDialog.doDismiss();
                    });
                    view.findViewById(R.id.tv_dialog_share_audio).setOnClickListener(v -> {
                        // Reads the record's JSON file and, when the content is non-empty and
                        // parses, shares its getOpenAIResult value. On an empty read nothing is
                        // shared, but the dialog still closes.
                        String openAiTextResult = FileUtil.readFileContent(note.getJsonFilePath(), 0);

                        if (!TextUtils.isEmpty(openAiTextResult)) {
                            SaveTxtJsonBean saveTxtJsonBean = new Gson().fromJson(openAiTextResult, SaveTxtJsonBean.class);
                            if (saveTxtJsonBean != null) {
                                ShareHelper.shareText(this, saveTxtJsonBean.getOpenAIResult());
                            }
                        }
                        mDeleteDialog.doDismiss();
                    });
                    // The menu is closed first, then the rename dialog opens for the same record
                    // and position.
                    view.findViewById(R.id.tv_dialog_rename).setOnClickListener(v -> {
                        mDeleteDialog.doDismiss();
                        showRenameDialog(note, position);
                    });
                }
        );
    }

    private void showRenameDialog(Note note, int position) {
        // Not cancelable, so it closes only through the OK or cancel button.
        mRenameDialog = CustomDialog.show(this, R.layout.dialog_edit_name, ((dialog, view) -> {
            dialog.setCanCancel(false);
            final TextView titleTv = view.findViewById(R.id.tv_title);
            final EditText nameEd = view.findViewById(R.id.ed_rename);
            final TextView okTv = view.findViewById(R.id.tv_ok);
            final TextView cancelTv = view.findViewById(R.id.tv_cancel);

            titleTv.setText("重命名");
            // The current name is set as a hint, not as text, so the field starts empty and
            // pressing OK without typing keeps the old name.
            nameEd.setHint(note.getName());
            okTv.setText("确定");
            cancelTv.setText("取消");

            view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                //这里需要更新数据库.
                String newName = nameEd.getText().toString();
                // Empty input is ignored. Otherwise the Note is saved and the row at position is
                // replaced in place, so the list shows the new name without a reload.
                if (!TextUtils.isEmpty(newName)) {
                    note.setName(newName);
                    viewModel.updateNote(note);
                    if (taskRecycleAdapter != null) {
                        taskRecycleAdapter.setData(position, note);
                    }
                }

                mRenameDialog.doDismiss();
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                mRenameDialog.doDismiss();
            });
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering UpdateHistoryEvent to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
