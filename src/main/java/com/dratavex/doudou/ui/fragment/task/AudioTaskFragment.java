/*
 * Lists a user's audio-task notes in a RecyclerView, loading them through TaskViewModel's audio
 * query and showing a no-data label when the LiveData delivers a null or empty list. Tapping a
 * row's body opens the text result, the audio result or the audio-to-text page, chosen by the
 * note's type and txtStatus. Tapping its more icon opens an action dialog to move the note to
 * trash, share its audio file or rename it, and renaming opens a second dialog. The fragment
 * registers with EventBus in initView and unregisters in onDestroy, and every UpdateHistoryEvent
 * in between reloads the list.
 */
package com.dratavex.doudou.ui.fragment.task;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v2.CustomDialog;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.database.Note;
import com.dratavex.doudou.event.UpdateHistoryEvent;
import com.dratavex.doudou.ui.adapter.TaskRecycleAdapter;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.viewmodel.TaskViewModel;
import com.dratavex.doudou.utils.JumpUtils;
import com.dratavex.doudou.utils.LogUtils;
import com.dratavex.doudou.utils.ShareHelper;
import com.dratavex.doudou.utils.ShareUriHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioTaskFragment extends BaseFragment<TaskViewModel> {
    @BindView(R.id.rv_task_audio)
    RecyclerView mTaskRv;

    @BindView(R.id.tv_no_data)
    TextView mNoDataTv;
    /**
     * Built in initData; the LiveData observer null-checks it, so a list delivered before the
     * adapter exists only toggles the no-data label.
     */
    private TaskRecycleAdapter taskRecycleAdapter;

    /**
     * Kept in a field so the click handlers inside the dialog's own content can dismiss it;
     * replaced on each show.
     */
    private CustomDialog mDeleteDialog;
    private CustomDialog mRenameDialog;




    @Override
    protected void initView(View containerView, @Nullable Bundle savedInstanceState) {

        // Paired with the unregister in onDestroy; onUpdateHistoryEvent is the subscriber this
        // makes reachable.
        EventBus.getDefault().register(this);


    }

    @Override
    protected void initData() {
        // Starts empty; rows arrive only through setNewData in the observer after the audio query
        // runs.
        taskRecycleAdapter = new TaskRecycleAdapter(new ArrayList<Note>());
        taskRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                LogUtils.d(taskRecycleAdapter.getItem(position).toString());

                switch (view.getId()) {
                    case R.id.rl_root://主体
                        // Only a type equal to "TXT" ignoring case, such as "txt", opens the text
                        // result; a null, empty or other type, such as "TXT_x", is handled as an
                        // audio record here.
                        if (!TextUtils.isEmpty(taskRecycleAdapter.getItem(position).getType()) &&
                                taskRecycleAdapter.getItem(position).getType().equalsIgnoreCase("TXT")) {
                            JumpUtils.goTxtResult(taskRecycleAdapter.getItem(position));
                        } else {//音频记录，跳到音频页面
                            // A txtStatus of 0 sends the note to the conversion page with mode 2;
                            // any other value opens the audio result directly.
                            if (taskRecycleAdapter.getItem(position).getTxtStatus() != 0) {
                                JumpUtils.goAudioResult(taskRecycleAdapter.getItem(position));
                            } else {
                                JumpUtils.goAudioToTxt(2, taskRecycleAdapter.getItem(position));
                            }
                        }

                        break;

                    case R.id.iv_more://删除，  重命名
                        // The row position is passed along so delete and rename can change that
                        // adapter row in place without a reload.
                        showDeleteDialog(taskRecycleAdapter.getItem(position), position);
                        break;
                }
            }
        });

        mTaskRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        mTaskRv.setAdapter(taskRecycleAdapter);


        // Results reach the list only through getTaskLiveData, observed in initViewModel.
        viewModel.getAudioDataList();

    }


    @Override
    protected void initViewModel() {

        // Each emission replaces the adapter's whole list; a null or empty list shows the label
        // and clears the rows so stale entries do not remain.
        viewModel.getTaskLiveData.observeForever(notes -> {
            if (notes != null && notes.size() > 0) {
                if (null != mNoDataTv) mNoDataTv.setVisibility(View.GONE);
                if (taskRecycleAdapter != null) taskRecycleAdapter.setNewData(notes);
            } else {

                if (null != mNoDataTv) mNoDataTv.setVisibility(View.VISIBLE);
                if (taskRecycleAdapter != null) taskRecycleAdapter.setNewData(new ArrayList<>());
            }
        });


    }


    private void showDeleteDialog(final Note note, final int position) {

        mDeleteDialog = CustomDialog.show(this.getActivity(), R.layout.dialog_task_edit, (dialog, v) -> {
            dialog.setCanCancel(true);
            TextView titleTv = v.findViewById(R.id.tv_title);
            ClickTextView deleteTv = v.findViewById(R.id.tv_dialog_move_trash);
            ClickTextView shareAudioTv = v.findViewById(R.id.tv_dialog_share_audio);

            titleTv.setText("正在操作记录\t\"" + note.getName() + "\"");
            v.findViewById(R.id.tv_dialog_move_trash).setOnClickListener(view -> {
                // The row is removed locally and the note marked with status 1 before it is saved,
                // so the list updates without waiting for a reload.
                if (taskRecycleAdapter != null) taskRecycleAdapter.remove(position);
                note.setStatus(1);
                viewModel.updateNote(note);
                mDeleteDialog.doDismiss();
            });

            //分享音频文件
            v.findViewById(R.id.tv_dialog_share_audio).setOnClickListener(view -> {
                    // Builds a shareable Uri from the note's audio path and name, then hands it to
                    // the share helper.
                    Uri uri = ShareUriHelper.rxGenShareFileUri(this.requireActivity(), note.getAudioPath(), note.getName());
                    ShareHelper.shareAudioFile(this.requireActivity(), uri);
                    mDeleteDialog.doDismiss();

            });

            v.findViewById(R.id.tv_dialog_rename).setOnClickListener(view -> {
                // The action dialog closes before the rename dialog opens, so only one is on
                // screen.
                mDeleteDialog.doDismiss();
                showRenameDialog(note, position);
            });
        });

    }


    private void showRenameDialog(final Note note, final int position) {
        mRenameDialog = CustomDialog.show(requireContext(), R.layout.dialog_edit_name, (dialog, v) -> {
            // Not cancelable, so only the OK or Cancel buttons close it.
            dialog.setCanCancel(false);
            TextView titleTv = v.findViewById(R.id.tv_title);

            EditText nameEt = v.findViewById(R.id.ed_rename);
            TextView okTv = v.findViewById(R.id.tv_ok);
            TextView cancelTv = v.findViewById(R.id.tv_cancel);
            titleTv.setText("重命名");
            // The current name is shown as a hint and the field starts empty.
            nameEt.setHint(note.getName());
            okTv.setText("确定");
            cancelTv.setText("取消");
            v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                String finalName = nameEt.getText().toString();
                // An empty entry leaves the note unchanged but still closes the dialog; otherwise
                // the name is saved and the same row refreshed.
                if (!TextUtils.isEmpty(finalName)) {
                    note.setName(finalName);
                    viewModel.updateNote(note);
                    if (taskRecycleAdapter != null) taskRecycleAdapter.setData(position, note);
                }
                mRenameDialog.doDismiss();
            });
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> mRenameDialog.doDismiss());
        });

    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHistoryEvent(UpdateHistoryEvent event) {
        // Re-running the audio query pushes a fresh list through the observer, which replaces the
        // rows.
        viewModel.getAudioDataList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the bus stops delivering events to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_task_audio;
    }

}
