/*
 * Fills the single message TextView of a sent-message row holder on construction and sets it back
 * to null on unbind. A second unbind throws IllegalStateException because the first call cleared
 * target.
 */
package com.dratavex.doudou.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class ImgRecycleAdapter$SendViewHolder_ViewBinding implements Unbinder {
    private ImgRecycleAdapter.SendViewHolder target;

    public ImgRecycleAdapter$SendViewHolder_ViewBinding(
            ImgRecycleAdapter.SendViewHolder target, View source) {
        this.target = target;

        target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_msg,
                "field 'mMsgTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ImgRecycleAdapter.SendViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field is nulled, so any later call stops at the null check.
        this.target = null;

        target.mMsgTv = null;
    }
}
