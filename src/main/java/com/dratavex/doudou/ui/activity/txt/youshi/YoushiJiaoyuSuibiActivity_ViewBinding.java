/*
 * Butter Knife binding for YoushiJiaoyuSuibiActivity. The constructor finds five required views
 * and stores them in the activity's fields. It then attaches debouncing click listeners that
 * forward back, submit and history taps to the activity's onClick. The three clicked views are
 * held in fields so that unbind can detach their listeners, and unbind clears every reference the
 * constructor set.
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

public class YoushiJiaoyuSuibiActivity_ViewBinding implements Unbinder {
  private YoushiJiaoyuSuibiActivity target;

  private View view7f0800e8;

  private View view7f080238;

  private View view7f0800f1;

  public YoushiJiaoyuSuibiActivity_ViewBinding(YoushiJiaoyuSuibiActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public YoushiJiaoyuSuibiActivity_ViewBinding(final YoushiJiaoyuSuibiActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has another type, and the error
    // names the field.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTypeRg = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mTypeRg'", RadioGroup.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    target.mInputDemoEd = Utils.findRequiredViewAsType(source, R.id.ed_demo, "field 'mInputDemoEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800e8 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so one quick double tap starts one request.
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
    YoushiJiaoyuSuibiActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTypeRg = null;
    target.mStyleRg = null;
    target.mInputEd = null;
    target.mInputDemoEd = null;

    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
  }
}
