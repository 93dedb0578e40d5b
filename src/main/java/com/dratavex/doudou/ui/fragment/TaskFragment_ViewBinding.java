/*
 * Fills TaskFragment's tab and pager fields from an inflated view and clears them again on unbind.
 */
package com.dratavex.doudou.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratavex.doudou.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout must hold both views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_task, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_task_home, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
