/*
 * Attaches AIWriterTextActivity's title, input field and two radio groups to views under a source
 * view, and sends clicks on the back, generate and history views to the activity's onClick. The
 * activity's switch relies on these same three ids. Every lookup is required, so a layout without
 * one of these ids throws while binding. unbind clears the fields and listeners and can succeed
 * only once.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class AIWriterTextActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind sets it to null first.
   */
  private AIWriterTextActivity target;

  private View view7f0800e8;

  private View view7f080238;

  private View view7f0800f1;

  @UiThread
  public AIWriterTextActivity_ViewBinding(AIWriterTextActivity target) {
    // Uses the decor view as the root, so ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIWriterTextActivity_ViewBinding(final AIWriterTextActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // onClick reads the checked ids of both radio groups to choose the length and the style. No
    // listener is attached to either group.
    target.mTxtCountRg = Utils.findRequiredViewAsType(source, R.id.rg_txt_count, "field 'mTxtCountRg'", RadioGroup.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_gpt, "method 'onClick'");
    view7f080238 = view;
    // The generate button shares the one debounced onClick with the other two views. A repeat
    // click that arrives before the pending one has been handled is ignored.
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
  @CallSuper
  public void unbind() {
    AIWriterTextActivity target = this.target;
    // Calling unbind again throws here instead of touching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTxtCountRg = null;
    target.mStyleRg = null;
    target.mInputEd = null;

    // Clearing each listener breaks the view-to-activity link that the anonymous listener class
    // holds.
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
  }
}
