/*
 * Finds TxtTaskFragment's RecyclerView and no-data label by id in the given root view, assigns
 * them to its fields, and clears them again in unbind. A missing view or wrong type makes
 * findRequiredViewAsType throw, with the field name in the message. A second unbind call throws
 * IllegalStateException, because the first call has already set target to null.
 */
package com.dratavex.doudou.ui.fragment.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class TxtTaskFragment_ViewBinding implements Unbinder {
    private TxtTaskFragment target;

    @UiThread
    public TxtTaskFragment_ViewBinding(TxtTaskFragment target, View source) {
        this.target = target;

        target.mTaskRv = Utils.findRequiredViewAsType(source, R.id.rv_task_audio, "field 'mTaskRv'", RecyclerView.class);
        target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoDataTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TxtTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the fields are cleared, so a repeat call fails at the check above.
        this.target = null;

        target.mTaskRv = null;
        target.mNoDataTv = null;
    }
}
