/*
 * Wires AINewsTextActivity's four view fields and its onClick handler to views found by ID under a
 * source view, and unbind undoes both. The one-argument constructor searches the window's decor
 * view, so the activity's layout must already be set. Each of the three clickable views gets a
 * debouncing listener that forwards the clicked view to target.onClick, which then switches on the
 * view's ID.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class AINewsTextActivity_ViewBinding implements Unbinder {
  private AINewsTextActivity target;

  private View viewIvBack;

  private View viewTvDoGpt;

  private View viewIvHistory;

  public AINewsTextActivity_ViewBinding(AINewsTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AINewsTextActivity_ViewBinding(final AINewsTextActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the ID is missing or the view has another type, so the layout
    // must contain all four views.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTxtCountRg = Utils.findRequiredViewAsType(source, R.id.rg_txt_count, "field 'mTxtCountRg'", RadioGroup.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_gpt, "method 'onClick'");
    viewTvDoGpt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history, "method 'onClick'");
    viewIvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AINewsTextActivity target = this.target;
    // A second unbind throws. The first call clears the fields and listeners so the views stop
    // referring to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTxtCountRg = null;
    target.mStyleRg = null;
    target.mInputEd = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvDoGpt.setOnClickListener(null);
    viewTvDoGpt = null;
    viewIvHistory.setOnClickListener(null);
    viewIvHistory = null;
  }
}
