/*
 * Connects the activity's annotated fields and click handling: the constructor finds each view by
 * id in the source view and stores it on the target, and routes four views' clicks to
 * target.onClick through DebouncingOnClickListener. unbind reverses this by clearing the fields
 * and listeners, and a second call throws because target is already null.
 */
package com.dratavex.doudou.ui.activity.txt.work;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public class WorkNeirongZongjieActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks bindings as already released.
   */
  private WorkNeirongZongjieActivity target;

  /**
   * The click views are kept only so unbind can detach their listeners.
   */
  private View viewAddFile;

  private View viewBack;

  private View viewDoGpt;

  private View viewHistory;

  public WorkNeirongZongjieActivity_ViewBinding(WorkNeirongZongjieActivity target) {
    // Binds against the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WorkNeirongZongjieActivity_ViewBinding(final WorkNeirongZongjieActivity target,
      View source) {
    this.target = target;

    // Each required lookup passes a description naming the field, used in the error when the view
    // is missing or has the wrong type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    target.mInputTxtEd = Utils.findRequiredViewAsType(source, R.id.ed_input_txt, "field 'mInputTxtEd'", EditText.class);
    target.mAddFileRl = Utils.findRequiredViewAsType(source, R.id.rl_add_file, "field 'mAddFileRl'", RelativeLayout.class);
    target.mUrlInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input_url, "field 'mUrlInputEd'", EditText.class);
    // tv_add_file is both a bound field and a click target, so it is found once and then cast to
    // ClickTextView.
    View view = Utils.findRequiredView(source, R.id.tv_add_file, "field 'mAddFileTv' and method 'onClick'");
    target.mAddFileTv = Utils.castView(view, R.id.tv_add_file, "field 'mAddFileTv'", ClickTextView.class);
    viewAddFile = view;
    // Every listener calls the same onClick, which tells the views apart by id; the debouncing
    // base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_gpt, "method 'onClick'");
    viewDoGpt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history, "method 'onClick'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkNeirongZongjieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mStyleRg = null;
    target.mInputEd = null;
    target.mInputTxtEd = null;
    target.mAddFileRl = null;
    target.mUrlInputEd = null;
    target.mAddFileTv = null;

    // Removing the listeners drops the views' references to the activity.
    viewAddFile.setOnClickListener(null);
    viewAddFile = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDoGpt.setOnClickListener(null);
    viewDoGpt = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
  }
}
