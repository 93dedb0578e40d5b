/*
 * ButterKnife view binding for the observation-record screen. The constructor looks up the
 * activity's annotated views in a root view and assigns them to its fields. It then routes clicks
 * on the back, submit and history views to target.onClick through debouncing listeners. unbind
 * reverses both steps.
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

public class YoushiGuangcaJiluActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private YoushiGuangcaJiluActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View view7f0800e8;

  private View view7f080238;

  private View view7f0800f1;

  public YoushiGuangcaJiluActivity_ViewBinding(YoushiGuangcaJiluActivity target) {
    // Uses the window's decor view as the root for the lookup, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public YoushiGuangcaJiluActivity_ViewBinding(final YoushiGuangcaJiluActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in the error message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mSexRg = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mSexRg'", RadioGroup.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    target.mInputNameEd = Utils.findRequiredViewAsType(source, R.id.ed_input_name, "field 'mInputNameEd'", EditText.class);
    target.mInputDemoEd = Utils.findRequiredViewAsType(source, R.id.ed_demo, "field 'mInputDemoEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800e8 = view;
    // Repeat clicks that arrive in quick succession are filtered out before onClick runs.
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
  public void unbind() {
    YoushiGuangcaJiluActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSexRg = null;
    target.mStyleRg = null;
    target.mInputEd = null;
    target.mInputNameEd = null;
    target.mInputDemoEd = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
  }
}
