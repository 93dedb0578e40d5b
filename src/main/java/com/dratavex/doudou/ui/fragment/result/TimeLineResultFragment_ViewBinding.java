/*
 * Links the fragment's list field to the rv_line view of the inflated layout, and clears that link
 * on unbind.
 */
package com.dratavex.doudou.ui.fragment.result;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class TimeLineResultFragment_ViewBinding implements Unbinder {
    private TimeLineResultFragment target;

    public TimeLineResultFragment_ViewBinding(TimeLineResultFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the layout has no rv_line view of this
        // type.
        target.mResultRv = Utils.findRequiredViewAsType(source, R.id.rv_line, "field 'mResultRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TimeLineResultFragment target = this.target;
        // A second unbind throws, because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResultRv = null;
    }
}
