/*
 * Binds GptResultFragment's result text view and its two clickable text views, sending taps on the
 * latter to onClick through debouncing listeners. Everything is undone on unbind.
 */
package com.dratavex.doudou.ui.fragment.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public class GptResultFragment_ViewBinding implements Unbinder {
  private GptResultFragment target;

  /**
   * These are held only so unbind can detach their listeners.
   */
  private View doGptView;

  private View retryGptView;

  public GptResultFragment_ViewBinding(final GptResultFragment target, View source) {
    this.target = target;

    View view;
    target.mGptResultTv = Utils.findRequiredViewAsType(source, R.id.tv_gpt_text, "field 'mGptResultTv'", TextView.class);
    // One lookup serves both the field and the click target. castView fails at bind time if the
    // view is not a ClickTextView.
    view = Utils.findRequiredView(source, R.id.tv_do_gpt, "field 'mDoGptTv' and method 'onClick'");
    target.mDoGptTv = Utils.castView(view, R.id.tv_do_gpt, "field 'mDoGptTv'", ClickTextView.class);
    doGptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retry_gpt, "field 'mRetryGptTv' and method 'onClick'");
    target.mRetryGptTv = Utils.castView(view, R.id.tv_retry_gpt, "field 'mRetryGptTv'", ClickTextView.class);
    retryGptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GptResultFragment target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, loadGpt's null checks skip all view updates and only gptTxt is updated.
    target.mGptResultTv = null;
    target.mDoGptTv = null;
    target.mRetryGptTv = null;

    // Listeners are detached before their references are dropped, so the views cannot reach the
    // fragment after unbind.
    doGptView.setOnClickListener(null);
    doGptView = null;
    retryGptView.setOnClickListener(null);
    retryGptView = null;
  }
}
