/*
 * Links HomeChatFragment's three RecyclerView fields to their layout views and routes clicks on
 * two further views to its onClick method. unbind undoes both steps. The view fields kept here
 * exist only so unbind can detach the listeners it attached.
 */
package com.dratavex.doudou.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class HomeChatFragment_ViewBinding implements Unbinder {
    private HomeChatFragment target;

    private View view7f080239;
    private View view7f08011c;

    @UiThread
    public HomeChatFragment_ViewBinding(final HomeChatFragment target, View source) {
        this.target = target;

        target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'mHistoryRv'", RecyclerView.class);
        target.mScienceRv = Utils.findRequiredViewAsType(source, R.id.rv_science, "field 'mScienceRv'", RecyclerView.class);
        target.mWriterRv = Utils.findRequiredViewAsType(source, R.id.rv_writer, "field 'mWriterRv'", RecyclerView.class);
        // The description string names the target method. findRequiredView throws with that text
        // if the view is missing from the layout.
        view7f080239 = Utils.findRequiredView(source, R.id.tv_do_question, "method 'onClick'");
        // DebouncingOnClickListener guards against rapid repeated clicks, then forwards the click
        // to target.onClick. That method tells the two sources apart by view id.
        view7f080239.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f08011c = Utils.findRequiredView(source, R.id.ll_go_question, "method 'onClick'");
        view7f08011c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeChatFragment target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the views from the fragment.
        target.mHistoryRv = null;
        target.mScienceRv = null;
        target.mWriterRv = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the fragment.
        view7f080239.setOnClickListener(null);
        view7f080239 = null;
        view7f08011c.setOnClickListener(null);
        view7f08011c = null;
    }
}
