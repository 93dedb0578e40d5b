/*
 * Binds the fragment_task layout, holding its TabLayout and ViewPager once bind has found both
 * under a LinearLayout root. Any missing id ends in a NullPointerException that names it.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dratavex.doudou.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabTask;

  @NonNull
  public final ViewPager vpTaskHome;

  private FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabTask,
      @NonNull ViewPager vpTaskHome) {
    this.rootView = rootView;
    this.tabTask = tabTask;
    this.vpTaskHome = vpTaskHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that the layout root, not the parent, is returned and passed to
    // bind. The parent is still used for layout params and must be non-null when attachToParent is
    // true, because of the addView call.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // If tab_task is missing, the block breaks with id still set to R.id.tab_task, so the pager is
    // never looked up and the exception names tab_task.
    missingId: {
      id = R.id.tab_task;
      TabLayout tabTask = ViewBindings.findChildViewById(rootView, id);
      if (tabTask == null) {
        break missingId;
      }

      id = R.id.vp_task_home;
      ViewPager vpTaskHome = ViewBindings.findChildViewById(rootView, id);
      if (vpTaskHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // both lookups succeed.
      return new FragmentTaskBinding((LinearLayout) rootView, tabTask, vpTaskHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
