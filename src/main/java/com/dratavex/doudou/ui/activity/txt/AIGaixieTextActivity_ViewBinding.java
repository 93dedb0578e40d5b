/*
 * Binds AIGaixieTextActivity to its layout. The constructor fills the title and input fields and
 * routes clicks on back, submit and history to the activity's one onClick through debouncing
 * listeners. unbind() reverses this, and it can run only once.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class AIGaixieTextActivity_ViewBinding implements Unbinder {
  private AIGaixieTextActivity target;

  private View backIvView;

  private View doGptTvView;

  private View historyIvView;

  public AIGaixieTextActivity_ViewBinding(AIGaixieTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AIGaixieTextActivity_ViewBinding(final AIGaixieTextActivity target, View source) {
    this.target = target;

    // These lookups throw, naming the field, when the id is missing or the view has the wrong
    // type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    View view;
    // The three click targets get no activity field; their View references are kept only for
    // unbind().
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
    AIGaixieTextActivity target = this.target;
    // A second unbind() throws here, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mInputEd = null;

    // Detaching each listener drops the anonymous class that captures the final target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    doGptTvView.setOnClickListener(null);
    doGptTvView = null;
    historyIvView.setOnClickListener(null);
    historyIvView = null;
  }
}
