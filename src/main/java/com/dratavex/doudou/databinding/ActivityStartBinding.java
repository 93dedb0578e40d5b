/*
 * Binds the start screen: a LinearLayout root, a nested LinearLayout and three TextViews, plus
 * rlRoot, which is the root itself. inflate passes the inflated root to bind, which looks up the
 * four children by id in order and throws naming the first one missing. rlRoot needs no lookup, so
 * it can never be the reported id.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

/**
 * Use the {@link #inflate} and {@link #bind} static methods
 * to inflate and bind the views.
 */
public final class ActivityStartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llXieyi;

    @NonNull
    public final LinearLayout rlRoot;

    @NonNull
    public final TextView tvButongyi;

    @NonNull
    public final TextView tvStartXieyi;

    @NonNull
    public final TextView tvTongyi;

    private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llXieyi,
                                 @NonNull LinearLayout rlRoot, @NonNull TextView tvButongyi,
                                 @NonNull TextView tvStartXieyi, @NonNull TextView tvTongyi) {
        this.rootView = rootView;
        this.llXieyi = llXieyi;
        this.rlRoot = rlRoot;
        this.tvButongyi = tvButongyi;
        this.tvStartXieyi = tvStartXieyi;
        this.tvTongyi = tvTongyi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and without container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the explicit addView decides attaching, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it on the failed one. For example, if
        // ll_xieyi is found but tv_butongyi is missing, tv_butongyi is reported.
        missingId: {
            id = R.id.ll_xieyi;
            LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, R.id.ll_xieyi);
            if (llXieyi == null) {
                break missingId;
            }

            // The root layout itself carries the rl_root id.
            LinearLayout rlRoot = (LinearLayout) rootView;

            // The rlRoot cast above runs before this lookup. A root that is not a LinearLayout
            // throws ClassCastException there, before the remaining ids are checked.
            id = R.id.tv_butongyi;
            TextView tvButongyi = ViewBindings.findChildViewById(rootView, R.id.tv_butongyi);
            if (tvButongyi == null) {
                break missingId;
            }

            id = R.id.tv_start_xieyi;
            TextView tvStartXieyi = ViewBindings.findChildViewById(rootView, R.id.tv_start_xieyi);
            if (tvStartXieyi == null) {
                break missingId;
            }

            id = R.id.tv_tongyi;
            TextView tvTongyi = ViewBindings.findChildViewById(rootView, R.id.tv_tongyi);
            if (tvTongyi == null) {
                break missingId;
            }

            // rootView and rlRoot are the same object, so getRoot() and rlRoot return one view.
            return new ActivityStartBinding((LinearLayout) rootView, llXieyi, rlRoot, tvButongyi,
                    tvStartXieyi, tvTongyi);
        }
        // The thrown message carries the full resource name of the missing id from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
