/*
 * Binds the recording screen layout to a RelativeLayout root and five required children: start and
 * stop ClickImageViews, a start RelativeLayout, a time TextView and a RecordWaveView. Unlike the
 * app recording binding, it has no start label. Both inflate overloads end in bind, which must
 * find every child before the private constructor runs, so no field of a returned binding is null.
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
import com.dratavex.doudou.ui.customerview.RecordWaveView;

/**
 * Use the {@link #inflate} and {@link #bind} static methods
 * to inflate and bind the views.
 */
public final class ActivityRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ClickImageView ivStartRecord;

    @NonNull
    public final ClickImageView ivStop;

    @NonNull
    public final RelativeLayout rlStart;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final RecordWaveView waveRecord;

    private ActivityRecordBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ClickImageView ivStartRecord,
                                  @NonNull ClickImageView ivStop,
                                  @NonNull RelativeLayout rlStart, @NonNull TextView tvTime,
                                  @NonNull RecordWaveView waveRecord) {
        this.rootView = rootView;
        this.ivStartRecord = ivStartRecord;
        this.ivStop = ivStop;
        this.rlStart = rlStart;
        this.tvTime = tvTime;
        this.waveRecord = waveRecord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params, so the caller must
        // add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. Attaching is left to the addView below
        // so it happens once, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on break it names the first of the five ids not
        // found under rootView, and the lookups after it are skipped.
        missingId: {
            id = R.id.iv_start_record;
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

            // Casting rootView to RelativeLayout throws ClassCastException if the layout root is
            // another type.
            return new ActivityRecordBinding((RelativeLayout) rootView, ivStartRecord, ivStop,
                    rlStart, tvTime, waveRecord);
        }
        // Converts the numeric id to its full resource name so the NullPointerException message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
