/*
 * Shows the notes that are in the trash and lets the user open, restore or permanently delete
 * them, one at a time or all at once. initData asks the TaskViewModel for the trash list, and the
 * getTaskLiveData observer fills the adapter and switches between the list with its delete-all
 * button and the no-data text. Restoring or deleting a single row removes it from the adapter
 * directly, so those paths update the empty state by hand. Each delete shows the dataSyncDialog
 * progress dialog before calling viewModel.removeNote, and the removeNoteLiveData observer
 * dismisses it and reports how many rows were removed.
 */
package com.dratavex.doudou.ui.activity.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v2.CustomDialog;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseActivity;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.ui.adapter.TrashRecycleAdapter;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.DataSyncDialog;
import com.dratavex.doudou.ui.viewmodel.TaskViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class TrashNoteActivity extends BaseActivity<TaskViewModel> {
    @BindView(R.id.rv_trash)
    RecyclerView mTrashRv;
    @BindView(R.id.tv_nodata)
    TextView mNoDataTv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_all_delete)
    ClickTextView mAllDeleteTv;
    /**
     * Starts empty and is filled only by the getTaskLiveData observer; click positions index into
     * its current data.
     */
    private TrashRecycleAdapter trashRecycleAdapter;
    /**
     * Progress dialog that is shown before each removeNote call and dismissed only by the
     * removeNoteLiveData observer.
     */
    private DataSyncDialog dataSyncDialog;
    /**
     * Both showDeleteDialog overloads overwrite this field, so the buttons of the dialog shown
     * most recently use it to dismiss themselves.
     */
    private CustomDialog mDeleteDialog;

    @Override
    protected int layoutId() {
        return R.layout.activity_note_trash;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        mTitleTv.setText("回收站");
        dataSyncDialog = new DataSyncDialog(this, "正在删除");
        trashRecycleAdapter = new TrashRecycleAdapter(new ArrayList<>());
        // Dispatches on the id of the child view that was tapped; position is the row's adapter
        // index at the time of the click.
        trashRecycleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LogUtils.d(Objects.requireNonNull(trashRecycleAdapter.getItem(position)).toString());
            switch (view.getId()) {
                case R.id.rl_root:
                    // In both branches, tapping the row opens the note with JumpUtils.goTxtResult.
                    if (!TextUtils.isEmpty(Objects.requireNonNull(trashRecycleAdapter.getItem(position)).getType())
                            && Objects.requireNonNull(trashRecycleAdapter.getItem(position)).getType().equalsIgnoreCase("TXT")) {
                        JumpUtils.goTxtResult(trashRecycleAdapter.getItem(position));
                    } else
                        JumpUtils.goTxtResult(trashRecycleAdapter.getItem(position));
                    break;
                case R.id.tv_delete:
                    showDeleteDialog(trashRecycleAdapter.getItem(position), position);
                    break;
                case R.id.tv_recover:
                    // Restoring sets status 0 and saves the note through updateNote, then removes
                    // the row locally instead of reloading the list. UpdateHistoryEvent is posted
                    // so EventBus subscribers can refresh their own lists.
                    Note note = trashRecycleAdapter.getItem(position);
                    note.setStatus(0);
                    viewModel.updateNote(note);
                    trashRecycleAdapter.remove(position);

                    EventBus.getDefault().post(new UpdateHistoryEvent());

                    ToastUtils.showToast("记录已恢复");

                    // This removal bypasses the getTaskLiveData observer, so the empty state has
                    // to be set here once the last row is gone.
                    if (trashRecycleAdapter.getData().size() == 0) {
                        mNoDataTv.setVisibility(View.VISIBLE);
                        mAllDeleteTv.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        });
        mTrashRv.setLayoutManager(new LinearLayoutManager(this));
        mTrashRv.setAdapter(trashRecycleAdapter);
    }

    @Override
    protected void initData() {
        // The result arrives asynchronously through getTaskLiveData, which initViewModel observes.
        viewModel.getTrashDataList();
    }

    /**
     * Back closes the screen. Delete-all passes the adapter's current data list to the bulk
     * confirmation dialog.
     */
    @OnClick({R.id.iv_back, R.id.tv_all_delete})
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_back) {
            finish();
        } else {
            if (vId == R.id.tv_all_delete) {
                if (trashRecycleAdapter != null) {
                    showDeleteDialog(trashRecycleAdapter.getData());
                }
            }
        }
    }

    @Override
    protected void initViewModel() {
        viewModel.getTaskLiveData.observe(this, new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> notes) {
                // A null or empty list resets the adapter to a new empty list, shows the no-data
                // text and hides delete-all. A non-empty list does the reverse.
                if (notes != null && notes.size() > 0) {
                    mNoDataTv.setVisibility(View.GONE);
                    mAllDeleteTv.setVisibility(View.VISIBLE);
                    trashRecycleAdapter.setNewData(notes);
                } else {
                    trashRecycleAdapter.setNewData(new ArrayList<>());
                    mNoDataTv.setVisibility(View.VISIBLE);
                    mAllDeleteTv.setVisibility(View.GONE);
                }
            }
        });
        viewModel.removeNoteLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer removedCount) {
                if (dataSyncDialog != null) {
                    dataSyncDialog.dismiss();
                }
                // A count of zero only dismisses the progress dialog and shows no toast.
                if (removedCount > 0)
                    ToastUtils.showToast("已成功删除" + removedCount + "条数据");
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its two buttons. On confirm, the
     * row at the captured position is removed locally first, then the progress dialog is shown and
     * removeNote persists the deletion.
     */
    private void showDeleteDialog(Note note, int position) {
        mDeleteDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvMsg = v.findViewById(R.id.tv_msg);
            TextView tvOk = v.findViewById(R.id.tv_ok);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tvTitle.setText("温馨提示");
            tvMsg.setText("您确定要永久删除\"" + note.getName() + "\"这条记录吗？删除后无法找回");
            tvOk.setText("确定");
            tvCancel.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener(v5 -> {
                trashRecycleAdapter.remove(position);
                if (trashRecycleAdapter.getData().size() == 0) {
                    mNoDataTv.setVisibility(View.VISIBLE);
                    mAllDeleteTv.setVisibility(View.GONE);
                }
                mDeleteDialog.doDismiss();
                if (dataSyncDialog != null) {
                    dataSyncDialog.show();
                }
                viewModel.removeNote(note);
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(v5 -> mDeleteDialog.doDismiss());
        });
    }

    /**
     * The message embeds the list size, so three notes give "这3条记录". On confirm, posting an empty
     * list drives the getTaskLiveData observer, which clears the adapter and shows the empty state
     * before removeNote(deleteList) runs.
     */
    private void showDeleteDialog(List<Note> deleteList) {
        mDeleteDialog = CustomDialog.show(this, R.layout.dialog_message, (dialog, v) -> {
            dialog.setCanCancel(false);
            TextView tvTitle = v.findViewById(R.id.tv_title);
            TextView tvMsg = v.findViewById(R.id.tv_msg);
            TextView tvOk = v.findViewById(R.id.tv_ok);
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tvTitle.setText("温馨提示");
            tvMsg.setText("您确定要永久删除这" + deleteList.size() + "条记录吗？删除后无法找回");
            tvOk.setText("确定");
            tvCancel.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener(v5 -> {
                mDeleteDialog.doDismiss();
                viewModel.getTaskLiveData.postValue(new ArrayList<>());
                if (dataSyncDialog != null) {
                    dataSyncDialog.show();
                }
                viewModel.removeNote(deleteList);
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(v5 -> mDeleteDialog.doDismiss());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
