/*
 * Links the fragment's text field to the tv_result view of the inflated layout, and clears that
 * link on unbind.
 */
package com.dratavex.doudou.ui.fragment.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class TxtResultFragment_ViewBinding implements Unbinder {
    private TxtResultFragment target;

    public TxtResultFragment_ViewBinding(TxtResultFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if tv_result is absent or is not a TextView.
        target.mResultTv = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mResultTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TxtResultFragment target = this.target;
        // A repeated unbind throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResultTv = null;
    }
}
