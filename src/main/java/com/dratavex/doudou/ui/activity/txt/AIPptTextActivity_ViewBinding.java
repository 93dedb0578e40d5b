/*
 * Binds AIPptTextActivity's three view fields and routes clicks on back, generate and history to
 * its onClick, then releases all of it in unbind. The one-argument constructor looks up views
 * under the activity's decor view, so the content layout must already be set before binding.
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

public class AIPptTextActivity_ViewBinding implements Unbinder {
  private AIPptTextActivity target;

  private View viewIvBack;

  private View viewTvDoGpt;

  private View viewIvHistory;

  public AIPptTextActivity_ViewBinding(AIPptTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AIPptTextActivity_ViewBinding(final AIPptTextActivity target, View source) {
    this.target = target;

    View view;
    // A lookup fails immediately when its ID is absent or the view has the wrong type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listeners ignore a repeat click until the earlier one has run. Each passes
    // the clicked view on so onClick can switch on its ID.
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
    AIPptTextActivity target = this.target;
    // Unbinding twice throws. The first call nulls the target, its fields and the listeners, so no
    // view keeps the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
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
