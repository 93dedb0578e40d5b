/*
 * Looks up seven of MainActivity's views by id, stores them in its fields, and clears those fields
 * again in unbind.
 */
package com.dratavex.doudou;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's tab bar, fragment container and tip.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name appears in that error.
    target.mMenuRg = Utils.findRequiredViewAsType(source, R.id.rg_main_menu, "field 'mMenuRg'", RadioGroup.class);
    target.mHomeRb = Utils.findRequiredViewAsType(source, R.id.rb_main_home, "field 'mHomeRb'", RadioButton.class);
    target.mTaskRb = Utils.findRequiredViewAsType(source, R.id.rb_main_task, "field 'mTaskRb'", RadioButton.class);
    target.mToolsRb = Utils.findRequiredViewAsType(source, R.id.rb_main_tools, "field 'mToolsRb'", RadioButton.class);
    target.mWoRb = Utils.findRequiredViewAsType(source, R.id.rb_main_wo, "field 'mWoRb'", RadioButton.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity no longer holds these views, and its code reading the fields gets
    // null.
    target.mMenuRg = null;
    target.mHomeRb = null;
    target.mTaskRb = null;
    target.mToolsRb = null;
    target.mWoRb = null;
    target.content = null;
    target.mTipsTv = null;
  }
}
