/*
 * Wraps the pay result layout, whose root is a LinearLayout, and exposes no child views, so
 * callers only get the root. Both inflate overloads inflate the layout and then call bind, and
 * bind can also wrap a view inflated elsewhere.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratavex.doudou.R;

/**
 * Use the {@link #inflate} and {@link #bind} static methods
 * to inflate and bind the views.
 */
public final class ActivityPayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityPayResultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new ActivityPayResultBinding((LinearLayout) rootView);
    }
}
