/*
 * Connects DoOpenAIActivity's views. The message and cancel TextViews are looked up in a root
 * view, which is the window's decor view when only the activity is given, and a cancel click goes
 * through a debouncing listener to onClick. unbind nulls both fields, detaches that listener, and
 * throws if called a second time.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class DoOpenAIActivity_ViewBinding implements Unbinder {
  private DoOpenAIActivity target;

  /**
   * Kept only so unbind can remove the click listener from the cancel view.
   */
  private View view7f080213;

  public DoOpenAIActivity_ViewBinding(DoOpenAIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoOpenAIActivity_ViewBinding(final DoOpenAIActivity target, View source) {
    this.target = target;

    View view;
    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMsgTv'", TextView.class);
    // A missing view makes the lookup fail at once instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_cancel_task, "field 'mCancelTv' and method 'onClick'");
    target.mCancelTv = Utils.castView(view, R.id.tv_cancel_task, "field 'mCancelTv'", TextView.class);
    view7f080213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoOpenAIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mMsgTv = null;
    target.mCancelTv = null;

    view7f080213.setOnClickListener(null);
    view7f080213 = null;
  }
}
