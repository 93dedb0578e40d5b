/*
 * Attaches AIRunSeTextActivity's title and input fields to views found under a source view, and
 * sends clicks on the back, run and history views to the activity's one onClick method. The
 * constructor has to run after the activity's layout is in place, because each lookup is required
 * and throws when its id is missing. unbind reverses every step and may be called only once.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class AIRunSeTextActivity_ViewBinding implements Unbinder {
  /**
   * Set only until unbind runs. A null value here marks the bindings as already cleared.
   */
  private AIRunSeTextActivity target;

  private View view7f0800e8;

  private View view7f080238;

  private View view7f0800f1;

  @UiThread
  public AIRunSeTextActivity_ViewBinding(AIRunSeTextActivity target) {
    // Searches from the window's decor view, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIRunSeTextActivity_ViewBinding(final AIRunSeTextActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800e8 = view;
    // All three listeners call the same target.onClick, which tells the views apart by id. The
    // debouncing wrapper drops a repeat click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_gpt, "method 'onClick'");
    view7f080238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history, "method 'onClick'");
    view7f0800f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AIRunSeTextActivity target = this.target;
    // A second call fails here instead of running into the view fields it nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mInputEd = null;

    // Removing each listener drops the link from the view back to the activity through the
    // anonymous listener.
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
  }
}
