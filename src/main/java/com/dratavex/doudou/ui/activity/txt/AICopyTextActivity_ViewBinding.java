/*
 * Binds AICopyTextActivity to its layout. The constructor looks up five views for the activity's
 * fields, and it routes clicks on the clear, back, submit and history views to the activity's
 * onClick through debouncing listeners. The one-argument constructor searches the window's decor
 * view. unbind() nulls the fields and detaches all four listeners, and a second call throws.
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
import com.dratavex.doudou.ui.customerview.ClickTextView;

public class AICopyTextActivity_ViewBinding implements Unbinder {
  private AICopyTextActivity target;

  /**
   * These View fields exist only so unbind() can detach each listener later.
   */
  private View cleanTvView;

  private View backIvView;

  private View doGptTvView;

  private View historyIvView;

  public AICopyTextActivity_ViewBinding(AICopyTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AICopyTextActivity_ViewBinding(final AICopyTextActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes these lookups throw, naming the field, when
    // the binding is created.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTxtCountRg = Utils.findRequiredViewAsType(source, R.id.rg_txt_count, "field 'mTxtCountRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    target.mInputEd2 = Utils.findRequiredViewAsType(source, R.id.ed_input2, "field 'mInputEd2'", EditText.class);
    View view;
    // The clear view is both a field and a click target: it is found once, cast for mCleanTv, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'mCleanTv' and method 'onClick'");
    target.mCleanTv = Utils.castView(view, R.id.tv_clean, "field 'mCleanTv'", ClickTextView.class);
    cleanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, submit and history have no activity field; only their listeners are set, and all of
    // them end up in the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_gpt, "method 'onClick'");
    doGptTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history, "method 'onClick'");
    historyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AICopyTextActivity target = this.target;
    // This check makes a second unbind() throw instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTxtCountRg = null;
    target.mInputEd = null;
    target.mInputEd2 = null;
    target.mCleanTv = null;

    // Removing the listeners frees the anonymous classes that capture the final target, so the
    // views no longer keep the activity reachable.
    cleanTvView.setOnClickListener(null);
    cleanTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    doGptTvView.setOnClickListener(null);
    doGptTvView = null;
    historyIvView.setOnClickListener(null);
    historyIvView = null;
  }
}
