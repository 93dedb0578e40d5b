/*
 * Wires YoushiYouxiAnliActivity to its layout. The constructor looks up the title text, the style
 * radio group and the input field in the source view and stores them in the activity's fields. It
 * then hooks the back, submit and history views so that each click reaches the activity's single
 * onClick, which tells them apart by view id. The three clicked views are kept so that unbind can
 * detach their listeners, and unbind may run only once per binding.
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

public class YoushiYouxiAnliActivity_ViewBinding implements Unbinder {
  private YoushiYouxiAnliActivity target;

  private View viewBack;

  private View viewDoGpt;

  private View viewHistory;

  public YoushiYouxiAnliActivity_ViewBinding(YoushiYouxiAnliActivity target) {
    // With no source given, the lookup runs over the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public YoushiYouxiAnliActivity_ViewBinding(final YoushiYouxiAnliActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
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
    YoushiYouxiAnliActivity target = this.target;
    // A second unbind finds the target already null and throws, rather than touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mStyleRg = null;
    target.mInputEd = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDoGpt.setOnClickListener(null);
    viewDoGpt = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
  }
}
