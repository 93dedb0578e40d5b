/*
 * Binds the history screen's title, record list and empty-state label into a HistoryActivity and
 * sends back-icon clicks to its onClick(View). unbind clears those fields and the listener, and
 * throws if called a second time.
 */
package com.dratavex.doudou.ui.activity.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener, since the activity has no field for
   * that view.
   */
  private View ivBackView;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTaskRv = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mTaskRv'", RecyclerView.class);
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoDataTv'", TextView.class);
    View view;
    // The description string goes into the exception thrown when iv_back is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTaskRv = null;
    target.mNoDataTv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
