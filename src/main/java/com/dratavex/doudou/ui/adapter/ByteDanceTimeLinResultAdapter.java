/*
 * Shows transcription utterances as rows of time range and text, highlights one active row and can
 * switch all rows into inline editing. setActiveIndex and setEdMode are the two state changes;
 * each informs the listener where relevant and redraws every row. In edit mode each row's EditText
 * writes what is typed straight back into its data item. As a result, getLineResult and the list
 * handed to onEdOk both carry the edits.
 */
package com.dratavex.doudou.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratavex.doudou.R;
import com.dratavex.doudou.net.res.ByteDanceToTxtRes;
import com.dratavex.doudou.utils.TimeUtil;

import java.util.List;

public class ByteDanceTimeLinResultAdapter extends BaseQuickAdapter<ByteDanceToTxtRes.RespDTO.UtterancesDTO, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until setActiveIndex picks one.
     */
    private int activeIndex;
    private OnActiveIndexChangeListener onActiveIndexChangeListener;
    private boolean isEdMode = false;

    public ByteDanceTimeLinResultAdapter(List<ByteDanceToTxtRes.RespDTO.UtterancesDTO> data) {
        super(R.layout.item_time_line, data);
        activeIndex = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, ByteDanceToTxtRes.RespDTO.UtterancesDTO item) {
        // Start and end times are cut to int before formatting and joined with a tab-tilde-tab
        // separator.
        helper.setText(R.id.tv_time, TimeUtil.getTimeString(item.getStartTime().intValue()) + "\t~\t" + TimeUtil.getTimeString(item.getEndTime().intValue()));
        helper.setText(R.id.tv_msg, item.getText());
        // Both views get the same text; the visibility switch below decides which one is seen.
        helper.setText(R.id.ed_msg, item.getText());

        helper.addOnClickListener(R.id.ll_root);

        // Compares with the layout position, so the highlight belongs to a place in the list
        // rather than to an item object.
        if (activeIndex == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.colorTheme));
            helper.setTextColor(R.id.tv_msg, mContext.getResources().getColor(R.color.colorTheme));
            helper.setTextColor(R.id.ed_msg, mContext.getResources().getColor(R.color.colorTheme));
        } else {
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.txt_hint_color));
            helper.setTextColor(R.id.tv_msg, mContext.getResources().getColor(R.color.txt_color));
            helper.setTextColor(R.id.ed_msg, mContext.getResources().getColor(R.color.txt_color));
        }

        EditText mTextEd = helper.getView(R.id.ed_msg);
        if (isEdMode) {
            helper.getView(R.id.tv_msg).setVisibility(View.GONE);
            mTextEd.setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_msg).setVisibility(View.VISIBLE);
            mTextEd.setVisibility(View.GONE);
        }

        // Every bind in edit mode replaces the EditText's previous watcher with a new one, which
        // its tag keeps.
        if (isEdMode) {
            TextWatcher edTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change copies the EditText's full text into the item at the row's
                    // current layout position, so the data follows every keystroke.
                    getData().get(helper.getLayoutPosition()).setText(mTextEd.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // A recycled row keeps its EditText, so without this removal watchers would pile up
            // and every keystroke would run each of them.
            detachEdTextWatcher(mTextEd);
            mTextEd.addTextChangedListener(edTextWatcher);
            // The tag stored under R.id.ed_msg is where detachEdTextWatcher finds this watcher on
            // the next bind.
            mTextEd.setTag(R.id.ed_msg, edTextWatcher);
        } else {
            // Outside edit mode, detaches this EditText's watcher.
            detachEdTextWatcher(mTextEd);
        }
    }

    private void detachEdTextWatcher(EditText mTextEd) {
        // A missing tag means no watcher is attached, so there is nothing to remove.
        TextWatcher oldTextWatcher = (TextWatcher) mTextEd.getTag(R.id.ed_msg);
        if (oldTextWatcher != null) {
            mTextEd.removeTextChangedListener(oldTextWatcher);
            mTextEd.setTag(R.id.ed_msg, null);
        }
    }

    public void setActiveIndex(int activeIndex) {
        // Repeating the current index returns early: the listener is not called and nothing is
        // redrawn.
        if (activeIndex == this.activeIndex) {
            return;
        }
        this.activeIndex = activeIndex;
        if (onActiveIndexChangeListener != null) {
            onActiveIndexChangeListener.onChangeActive(activeIndex);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaving edit mode hands the edited list to onEdOk before the rows are redrawn, which
     * detaches their watchers.
     */
    public void setEdMode(boolean isEdMode) {
        this.isEdMode = isEdMode;
        // Only leaving edit mode calls onEdOk; entering it just redraws the rows with EditTexts
        // shown.
        if (!isEdMode) {
            if (onActiveIndexChangeListener != null) {
                onActiveIndexChangeListener.onEdOk(getData());
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Builds plain text with, for each utterance, a time-range line, the text, then a blank line;
     * an empty list gives an empty string.
     */
    public String getLineResult() {
        StringBuilder mResultStrb = new StringBuilder();
        for (ByteDanceToTxtRes.RespDTO.UtterancesDTO item : getData()) {
            mResultStrb.append(TimeUtil.getTimeString(item.getStartTime().intValue()) + "\t~\t" + TimeUtil.getTimeString(item.getEndTime().intValue()));
            mResultStrb.append("\n");
            mResultStrb.append(item.getText());
            mResultStrb.append("\n\n");
        }
        return mResultStrb.toString();
    }

    public int getActiveIndex() {
        return activeIndex;
    }

    public OnActiveIndexChangeListener getOnActiveIndexChangeListener() {
        return onActiveIndexChangeListener;
    }

    public boolean isEdMode() {
        return isEdMode;
    }

    public void setOnActiveIndexChangeListener(OnActiveIndexChangeListener onActiveIndexChangeListener) {
        this.onActiveIndexChangeListener = onActiveIndexChangeListener;
    }

    /**
     * onChangeActive fires only when the index really changes; onEdOk receives the adapter's own
     * data list.
     */
    public interface OnActiveIndexChangeListener {
        void onChangeActive(int activeIndex);

        void onEdOk(List<ByteDanceToTxtRes.RespDTO.UtterancesDTO> data);
    }
}
