/*
 * Connects StartActivity to its layout: it looks up the three required views and stores them in
 * the activity's fields, then gives the agree and disagree buttons listeners. Both buttons forward
 * to StartActivity.onClick, which tells them apart by view id. unbind reverses all of this and can
 * run only once.
 */
package com.dratavex.doudou.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View view7f08028c;

  private View view7f080210;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    target.mStartXieyiTv = Utils.findRequiredViewAsType(source, R.id.tv_start_xieyi, "field 'mStartXieyiTv'", TextView.class);
    target.mXieyiLayout = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'mXieyiLayout'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootLayout'", LinearLayout.class);
    view7f08028c = Utils.findRequiredView(source, R.id.tv_tongyi, "method 'onClick'");
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding.
    view7f08028c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f080210 = Utils.findRequiredView(source, R.id.tv_butongyi, "method 'onClick'");
    view7f080210.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartXieyiTv = null;
    target.mXieyiLayout = null;
    target.mRootLayout = null;

    // Listeners are detached so the views no longer refer back to the released activity.
    view7f08028c.setOnClickListener(null);
    view7f08028c = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
  }
}
