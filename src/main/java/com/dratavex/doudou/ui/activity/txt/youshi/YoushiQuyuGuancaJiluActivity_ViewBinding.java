/*
 * Connects YoushiQuyuGuancaJiluActivity to its views. The constructor looks up each id under the
 * source view, assigns the six widget fields, and wires the back, submit and history views to the
 * activity's onClick through DebouncingOnClickListener. The three click views are kept so unbind
 * can detach their listeners. unbind clears the target and every field, and may run only once.
 */
package com.dratavex.doudou.ui.activity.txt.youshi;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class YoushiQuyuGuancaJiluActivity_ViewBinding implements Unbinder {
  private YoushiQuyuGuancaJiluActivity target;

  private View ivBackView;

  private View tvDoGptView;

  private View ivHistoryView;

  public YoushiQuyuGuancaJiluActivity_ViewBinding(YoushiQuyuGuancaJiluActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public YoushiQuyuGuancaJiluActivity_ViewBinding(final YoushiQuyuGuancaJiluActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted name appears in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mSexRg = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mSexRg'", RadioGroup.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    target.mInputNameEd = Utils.findRequiredViewAsType(source, R.id.ed_input_name, "field 'mInputNameEd'", EditText.class);
    target.mInputDemoEd = Utils.findRequiredViewAsType(source, R.id.ed_demo, "field 'mInputDemoEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener ignores a click that follows another before it is re-enabled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_gpt, "method 'onClick'");
    tvDoGptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history, "method 'onClick'");
    ivHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YoushiQuyuGuancaJiluActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSexRg = null;
    target.mStyleRg = null;
    target.mInputEd = null;
    target.mInputNameEd = null;
    target.mInputDemoEd = null;

    // Removing the listeners stops the anonymous classes, which hold the activity, from keeping it
    // reachable through these views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDoGptView.setOnClickListener(null);
    tvDoGptView = null;
    ivHistoryView.setOnClickListener(null);
    ivHistoryView = null;
  }
}
