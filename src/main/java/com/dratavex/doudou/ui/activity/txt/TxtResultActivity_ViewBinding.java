/*
 * Connects TxtResultActivity to its layout: it looks up the title, name and result text views and
 * stores them in the activity's fields. It also sends clicks on the name, back, copy and share
 * views to the activity's single onClick method. The constructor finds every view inside one root
 * view and keeps the four clickable ones so that unbind can detach their listeners later. unbind
 * may run only once per binding, and a second call throws.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class TxtResultActivity_ViewBinding implements Unbinder {
  private TxtResultActivity target;

  private View tvNameView;

  private View ivBackView;

  private View tvCopyResultView;

  private View tvShareResultView;

  public TxtResultActivity_ViewBinding(TxtResultActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TxtResultActivity_ViewBinding(final TxtResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // tv_name is both a field and a click target, so it is looked up once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mNameTv' and method 'onClick'");
    target.mNameTv = Utils.castView(view, R.id.tv_name, "field 'mNameTv'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mResultTv = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mResultTv'", TextView.class);
    // The back, copy and share views only take clicks and are never stored on the activity, so
    // they are kept here just so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_result, "method 'onClick'");
    tvCopyResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_result, "method 'onClick'");
    tvShareResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TxtResultActivity target = this.target;
    // The target is cleared on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mNameTv = null;
    target.mResultTv = null;

    // Removing the listeners drops the anonymous listeners that still refer to the activity.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCopyResultView.setOnClickListener(null);
    tvCopyResultView = null;
    tvShareResultView.setOnClickListener(null);
    tvShareResultView = null;
  }
}
