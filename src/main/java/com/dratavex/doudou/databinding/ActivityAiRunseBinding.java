/*
 * Turns the activity_ai_runse layout into typed references to three child views under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds each view by id in turn
 * and builds an instance only when all three exist, so the public fields are never null. If a view
 * is missing, bind throws a NullPointerException with that id's resource name.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityAiRunseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ClickImageView ivHistory;

  @NonNull
  public final ClickTextView tvDoGpt;

  private ActivityAiRunseBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput,
      @NonNull ClickImageView ivHistory, @NonNull ClickTextView tvDoGpt) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivHistory = ivHistory;
    this.tvDoGpt = tvDoGpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRunseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only lends layout parameters to the inflater. The root is added by hand when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityAiRunseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_runse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRunseBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run ed_input, iv_history, tv_do_gpt. If both iv_history and tv_do_gpt are absent,
    // only iv_history is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ClickImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.tv_do_gpt;
      ClickTextView tvDoGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoGpt == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityAiRunseBinding((LinearLayout) rootView, edInput, ivHistory, tvDoGpt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
