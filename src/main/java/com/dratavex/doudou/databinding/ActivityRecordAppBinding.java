/*
 * Binds the app recording screen: a RelativeLayout root holding start and stop image buttons, a
 * start container and label, a time TextView and a RecordWaveView. inflate routes through bind,
 * which resolves the six children in declaration order. It either returns a fully populated
 * binding or throws naming the first missing id. Every field is final and set only in the private
 * constructor, so callers can read them without null checks.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.RecordWaveView;

/**
 * Use the {@link #inflate} and {@link #bind} static methods
 * to inflate and bind the views.
 */
public final class ActivityRecordAppBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ClickImageView ivStartRecord;

    @NonNull
    public final ClickImageView ivStop;

    @NonNull
    public final RelativeLayout rlStart;

    @NonNull
    public final ClickTextView tvStart;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final RecordWaveView waveRecord;

    private ActivityRecordAppBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ClickImageView ivStartRecord,
                                     @NonNull ClickImageView ivStop,
                                     @NonNull RelativeLayout rlStart,
                                     @NonNull ClickTextView tvStart, @NonNull TextView tvTime,
                                     @NonNull RecordWaveView waveRecord) {
        this.rootView = rootView;
        this.ivStartRecord = ivStartRecord;
        this.ivStop = ivStop;
        this.rlStart = rlStart;
        this.tvStart = tvStart;
        this.tvTime = tvTime;
        this.waveRecord = waveRecord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordAppBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // False is passed to the inflater even when the caller asked to attach, so the parent only
        // supplies layout params here. The explicit addView below performs the attach, and a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_record_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordAppBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_start_record;
            // findChildViewById returns the view typed to the assigned variable. A view with this
            // id that is not a ClickImageView fails with ClassCastException here rather than
            // reaching the null check.
            ClickImageView ivStartRecord = ViewBindings.findChildViewById(rootView, R.id.iv_start_record);
            if (ivStartRecord == null) {
                break missingId;
            }

            id = R.id.iv_stop;
            ClickImageView ivStop = ViewBindings.findChildViewById(rootView, R.id.iv_stop);
            if (ivStop == null) {
                break missingId;
            }

            id = R.id.rl_start;
            RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, R.id.rl_start);
            if (rlStart == null) {
                break missingId;
            }

            id = R.id.tv_start;
            ClickTextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.wave_record;
            RecordWaveView waveRecord = ViewBindings.findChildViewById(rootView, R.id.wave_record);
            if (waveRecord == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a view of another type passed to bind throws
            // ClassCastException only after all six lookups succeed.
            return new ActivityRecordAppBinding((RelativeLayout) rootView, ivStartRecord, ivStop,
                    rlStart, tvStart, tvTime, waveRecord);
        }
        // Reached only through a break, with id holding the lookup that failed. For example, a
        // layout that has the first four views but lacks tv_time reports tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
