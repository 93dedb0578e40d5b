/*
 * Wraps the layout_floatingview layout, whose RelativeLayout root holds a RecordWaveView, four
 * ClickImageView controls, a LinearLayout and a time text view. inflate builds the tree and passes
 * it to bind, which looks up all seven children in a fixed order, stops at the first one not found
 * and throws with its resource name. On success every field refers to a view inside that tree, so
 * callers can set listeners or text through the fields instead of searching the tree themselves.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Helper class that provides static methods to create a type-safe wrapper for a list of sibling views.
 */
@SuppressWarnings("ALL")
public final class LayoutFloatingviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RecordWaveView, so bind only accepts a view of that class under
   * floating_wave_record. A view of a different class there fails when the result of the lookup is
   * assigned.
   */
  @NonNull
  public final RecordWaveView floatingWaveRecord;

  @NonNull
  public final ClickImageView ivFloatingStart;

  @NonNull
  public final ClickImageView ivFloatingStop;

  @NonNull
  public final ClickImageView ivFloatingSuoxiao;

  @NonNull
  public final ClickImageView ivFloatingZhankai;

  /**
   * A child found by id, not the root itself, so it must exist as a descendant of the
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout llFloatingLayout;

  @NonNull
  public final TextView tvFloatingTime;

  private LayoutFloatingviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecordWaveView floatingWaveRecord, @NonNull ClickImageView ivFloatingStart,
      @NonNull ClickImageView ivFloatingStop, @NonNull ClickImageView ivFloatingSuoxiao,
      @NonNull ClickImageView ivFloatingZhankai, @NonNull LinearLayout llFloatingLayout,
      @NonNull TextView tvFloatingTime) {
    this.rootView = rootView;
    this.floatingWaveRecord = floatingWaveRecord;
    this.ivFloatingStart = ivFloatingStart;
    this.ivFloatingStop = ivFloatingStop;
    this.ivFloatingSuoxiao = ivFloatingSuoxiao;
    this.ivFloatingZhankai = ivFloatingZhankai;
    this.llFloatingLayout = llFloatingLayout;
    this.tvFloatingTime = tvFloatingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching layout params. Attaching is left to
    // the explicit addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_floatingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.floating_wave_record;
      // Each lookup assigns the generic result to a typed local, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      RecordWaveView floatingWaveRecord = ViewBindings.findChildViewById(rootView, id);
      if (floatingWaveRecord == null) {
        break missingId;
      }

      id = R.id.iv_floating_start;
      ClickImageView ivFloatingStart = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingStart == null) {
        break missingId;
      }

      id = R.id.iv_floating_stop;
      ClickImageView ivFloatingStop = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingStop == null) {
        break missingId;
      }

      id = R.id.iv_floating_suoxiao;
      ClickImageView ivFloatingSuoxiao = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingSuoxiao == null) {
        break missingId;
      }

      id = R.id.iv_floating_zhankai;
      ClickImageView ivFloatingZhankai = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingZhankai == null) {
        break missingId;
      }

      id = R.id.ll_floating_layout;
      LinearLayout llFloatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingLayout == null) {
        break missingId;
      }

      id = R.id.tv_floating_time;
      TextView tvFloatingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingTime == null) {
        break missingId;
      }

      // All seven checks have passed at this point. Because the root is cast here, a root that is
      // not a RelativeLayout fails only after every child was found.
      return new LayoutFloatingviewBinding((RelativeLayout) rootView, floatingWaveRecord,
          ivFloatingStart, ivFloatingStop, ivFloatingSuoxiao, ivFloatingZhankai, llFloatingLayout,
          tvFloatingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
