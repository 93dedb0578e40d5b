/*
 * Wraps the root of the activity_tools_talk_help layout, which exposes no child views. Binding is
 * therefore only a null check and a cast to LinearLayout, and both inflate overloads pass the
 * inflated root to bind.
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

public final class ActivityToolsTalkHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityToolsTalkHelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsTalkHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsTalkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if given, only supplies layout params, and addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_tools_talk_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsTalkHelpBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this check and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityToolsTalkHelpBinding((LinearLayout) rootView);
  }
}
