/*
 * Butter Knife binding for YoushiJiaoyuanliActivity. The constructor finds four required views and
 * assigns them to the activity's fields. It then wires debouncing listeners on the back, submit
 * and history views that forward to onClick. The clicked views are kept in fields so unbind can
 * remove their listeners, and unbind nulls every reference the constructor set.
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

public class YoushiJiaoyuanliActivity_ViewBinding implements Unbinder {
  private YoushiJiaoyuanliActivity target;

  private View view7f0800e8;

  private View view7f080238;

  private View view7f0800f1;

  public YoushiJiaoyuanliActivity_ViewBinding(YoushiJiaoyuanliActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public YoushiJiaoyuanliActivity_ViewBinding(final YoushiJiaoyuanliActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type makes the required lookup fail, with the field named
    // in the error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mSexRg = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mSexRg'", RadioGroup.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800e8 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled.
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
    YoushiJiaoyuanliActivity target = this.target;
    // Calling unbind twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSexRg = null;
    target.mStyleRg = null;
    target.mInputEd = null;

    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
  }
}
