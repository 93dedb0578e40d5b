/*
 * Shows a saved transcription as a scrolling list of utterances, follows playback position, and
 * passes taps and edits to the hosting NewAudioResultActivity. Data can arrive through setData
 * before or after the view is bound. initAdapter is guarded so the adapter is built only once, and
 * only after the RecyclerView exists; whichever of setData or initView runs later loads the
 * utterances. showProgressTxt maps an elapsed time to an utterance index. The adapter's
 * active-index callback then scrolls the list unless the user is scrolling. The edit flag lives in
 * the adapter and is mirrored to the activity.
 */
package com.dratavex.doudou.ui.fragment.result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavex.doudou.R;
import com.dratavex.doudou.base.BaseFragment;
import com.dratavex.doudou.bean.SaveTxtJsonBean;
import com.dratavex.doudou.net.res.ByteDanceToTxtRes;
import com.dratavex.doudou.ui.activity.result.NewAudioResultActivity;
import com.dratavex.doudou.ui.adapter.ByteDanceTimeLinResultAdapter;
import com.dratavex.doudou.ui.viewmodel.EmptyViewModel;

import java.util.ArrayList;
import java.util.List;

public class TimeLineResultFragment extends BaseFragment<EmptyViewModel> {

    @BindView(R.id.rv_line)
    RecyclerView mResultRv;
    /**
     * Stays null until initAdapter runs with a bound view, so every public method checks it first.
     */
    private ByteDanceTimeLinResultAdapter byteDanceTimeLinResultAdapter;
    /**
     * True from the first scroll-state change until the list is idle again; it stops playback from
     * moving the list under the user's finger.
     */
    private boolean isLockAutoScroll = false;
    /**
     * Shared holder: the adapter is filled from its utterance list, and confirmed edits are
     * written back into it.
     */
    private SaveTxtJsonBean saveTxtJsonBean;

    @Override
    protected int layoutId() {
        return R.layout.fragment_time_line;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        initAdapter();
    }

    /**
     * Flips the adapter's edit flag, tells the activity, and returns the new state, e.g. off to on
     * returns true; without an adapter it returns false and changes nothing.
     */
    public boolean switchEditMode() {
        if (byteDanceTimeLinResultAdapter == null) {
            return false;
        } else {
            byteDanceTimeLinResultAdapter.setEdMode(!byteDanceTimeLinResultAdapter.isEdMode());
            if (getActivity() instanceof NewAudioResultActivity) {
                ((NewAudioResultActivity) getActivity()).switchEditMode(byteDanceTimeLinResultAdapter.isEdMode());
            }
            return byteDanceTimeLinResultAdapter.isEdMode();
        }
    }

    /**
     * Unlike switchEditMode, this only leaves edit mode; if the adapter is absent or not in edit
     * mode it does nothing.
     */
    public void completeEdit() {
        if (byteDanceTimeLinResultAdapter != null && byteDanceTimeLinResultAdapter.isEdMode()) {
            byteDanceTimeLinResultAdapter.setEdMode(!byteDanceTimeLinResultAdapter.isEdMode());
            if (getActivity() instanceof NewAudioResultActivity) {
                ((NewAudioResultActivity) getActivity()).switchEditMode(byteDanceTimeLinResultAdapter.isEdMode());
            }
        }
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Returns early if the adapter already exists, so repeated calls do not replace it or stack
     * listeners, or if the view is not bound yet, leaving the later initView call to build it.
     */
    private void initAdapter() {
        if (byteDanceTimeLinResultAdapter != null || mResultRv == null) {
            return;
        }
        byteDanceTimeLinResultAdapter = new ByteDanceTimeLinResultAdapter(new ArrayList<>());
        byteDanceTimeLinResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping a child view in a row seeks playback to that utterance's start time.
                if (getActivity() instanceof NewAudioResultActivity) {
                    ((NewAudioResultActivity) getActivity()).setPlayPosition(byteDanceTimeLinResultAdapter.getData().get(position).getStartTime());
                }
            }
        });
        byteDanceTimeLinResultAdapter.setOnActiveIndexChangeListener(new ByteDanceTimeLinResultAdapter.OnActiveIndexChangeListener() {
            @Override
            public void onChangeActive(int newCurrentIndex) {
                if (!isLockAutoScroll && mResultRv != null) {
                    mResultRv.scrollToPosition(newCurrentIndex);
                }
            }

            @Override
            public void onEdOk(List<ByteDanceToTxtRes.RespDTO.UtterancesDTO> utterancesDTOList) {
                // The edited list replaces the bean's utterances; the text is then rebuilt with
                // updateTxt and the bean handed to the activity.
                saveTxtJsonBean.getByteDanceToTxtRes().getResp().setUtterances(utterancesDTOList);
                if (getActivity() instanceof NewAudioResultActivity) {
                    saveTxtJsonBean.getByteDanceToTxtRes().getResp().setUtterances(utterancesDTOList);
                    saveTxtJsonBean.updateTxt();
                    ((NewAudioResultActivity) getActivity()).updateSaveJson(saveTxtJsonBean);
                }
            }
        });
        mResultRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        mResultRv.setAdapter(byteDanceTimeLinResultAdapter);
        mResultRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both lock auto-scroll; only reaching SCROLL_STATE_IDLE
                // unlocks it.
                isLockAutoScroll = true;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isLockAutoScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Covers setData having run before the view was bound: the stored bean is loaded now.
        if (saveTxtJsonBean != null && saveTxtJsonBean.getByteDanceToTxtRes() != null && saveTxtJsonBean.getByteDanceToTxtRes().getResp() != null && saveTxtJsonBean.getByteDanceToTxtRes().getResp().getUtterances() != null) {
            if (byteDanceTimeLinResultAdapter != null) {
                byteDanceTimeLinResultAdapter.setNewData(saveTxtJsonBean.getByteDanceToTxtRes().getResp().getUtterances());
            }
        }
    }

    /**
     * The bean is stored even when incomplete, but only a full chain down to a non-null utterance
     * list reaches the adapter.
     */
    public void setData(SaveTxtJsonBean saveTxtJsonBean) {
        this.saveTxtJsonBean = saveTxtJsonBean;
        if (saveTxtJsonBean != null && saveTxtJsonBean.getByteDanceToTxtRes() != null && saveTxtJsonBean.getByteDanceToTxtRes().getResp() != null && saveTxtJsonBean.getByteDanceToTxtRes().getResp().getUtterances() != null) {
            initAdapter();
            if (byteDanceTimeLinResultAdapter != null) {
                byteDanceTimeLinResultAdapter.setNewData(saveTxtJsonBean.getByteDanceToTxtRes().getResp().getUtterances());
            }
        }
    }

    /**
     * Scans in order, and the first utterance whose inclusive start..end range holds the time
     * wins. With ranges 0..1500 and 1500..3000, a time of 1500 selects index 0. A time of 0 always
     * clears the highlight to -1. A time in a gap between utterances leaves the current index
     * unchanged.
     */
    public void showProgressTxt(int millElapsedTime) {
        if (byteDanceTimeLinResultAdapter == null) {
            return;
        }
        if (saveTxtJsonBean == null || saveTxtJsonBean.getByteDanceToTxtRes() == null || saveTxtJsonBean.getByteDanceToTxtRes().getResp() == null || saveTxtJsonBean.getByteDanceToTxtRes().getResp().getUtterances() == null) {
            return;
        }
        if (millElapsedTime == 0) {
            byteDanceTimeLinResultAdapter.setActiveIndex(-1);
            return;
        }
        for (int i = 0; i < saveTxtJsonBean.getByteDanceToTxtRes().getResp().getUtterances().size(); i++) {
            if (millElapsedTime >= saveTxtJsonBean.getByteDanceToTxtRes().getResp().getUtterances().get(i).getStartTime() && millElapsedTime <= saveTxtJsonBean.getByteDanceToTxtRes().getResp().getUtterances().get(i).getEndTime()) {
                byteDanceTimeLinResultAdapter.setActiveIndex(i);
                return;
            }
        }
    }

    /**
     * Returns an empty string until the adapter has been built.
     */
    public String getLineResult() {
        if (byteDanceTimeLinResultAdapter == null) {
            return "";
        }
        return byteDanceTimeLinResultAdapter.getLineResult();
    }
}
