/*
 * Links the three views AiTxtFragment declares to the views with matching ids in its inflated
 * layout, and clears those links again in unbind.
 */
package com.dratavex.doudou.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class AiTxtFragment_ViewBinding implements Unbinder {
    private AiTxtFragment target;

    @UiThread
    public AiTxtFragment_ViewBinding(AiTxtFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source view or the view is
        // not of the requested class. The field names in the messages identify which binding
        // failed.
        target.tongYongTv = Utils.findRequiredViewAsType(source, R.id.tv_tongyong, "field 'tongYongTv'", TextView.class);
        target.tongYongRv = Utils.findRequiredViewAsType(source, R.id.rv_tongyong, "field 'tongYongRv'", RecyclerView.class);
        target.youShiRv = Utils.findRequiredViewAsType(source, R.id.rv_youshi, "field 'youShiRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AiTxtFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its layout is gone.
        target.tongYongTv = null;
        target.tongYongRv = null;
        target.youShiRv = null;
    }
}
