/*
 * Binds the report screen: a LinearLayout root with email and message EditTexts, a report time
 * TextView and a submit ClickTextView. Either inflate overload inflates the layout and passes the
 * root to bind. bind finds the four children by id in turn and builds the binding only when all
 * are present; otherwise it throws with the first missing id's name.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

/**
 * Use the {@link #inflate} and {@link #bind} static methods
 * to inflate and bind the views.
 */
public final class ActivityRepotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edReportEmail;

    @NonNull
    public final EditText edReportMsg;

    @NonNull
    public final TextView tvReportTime;

    @NonNull
    public final ClickTextView tvSubmit;

    private ActivityRepotBinding(@NonNull LinearLayout rootView, @NonNull EditText edReportEmail,
                                 @NonNull EditText edReportMsg, @NonNull TextView tvReportTime,
                                 @NonNull ClickTextView tvSubmit) {
        this.rootView = rootView;
        this.edReportEmail = edReportEmail;
        this.edReportMsg = edReportMsg;
        this.tvReportTime = tvReportTime;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRepotBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRepotBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the addView below is the only
        // attach. The parent still supplies layout params, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_repot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepotBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a break leaves id on the view that was missing. For
        // example, if only tv_submit is absent, the first three lookups pass and id ends as
        // R.id.tv_submit.
        missingId: {
            id = R.id.ed_report_email;
            EditText edReportEmail = ViewBindings.findChildViewById(rootView, R.id.ed_report_email);
            if (edReportEmail == null) {
                break missingId;
            }

            id = R.id.ed_report_msg;
            EditText edReportMsg = ViewBindings.findChildViewById(rootView, R.id.ed_report_msg);
            if (edReportMsg == null) {
                break missingId;
            }

            id = R.id.tv_report_time;
            TextView tvReportTime = ViewBindings.findChildViewById(rootView, R.id.tv_report_time);
            if (tvReportTime == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            ClickTextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityRepotBinding((LinearLayout) rootView, edReportEmail, edReportMsg,
                    tvReportTime, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
