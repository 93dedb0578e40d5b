/*
 * Binds YoushiXuexiGushiActivity's title, class-level group and goal box by id. It routes back,
 * submit and history clicks to the activity's onClick through debouncing listeners. unbind
 * reverses this once: it clears the target, the three widget fields and the three stored click
 * views, and throws on a second call.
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

public class YoushiXuexiGushiActivity_ViewBinding implements Unbinder {
  private YoushiXuexiGushiActivity target;

  private View ivBackView;

  private View tvDoGptView;

  private View ivHistoryView;

  public YoushiXuexiGushiActivity_ViewBinding(YoushiXuexiGushiActivity target) {
    // Searches from the decor view, so the layout must already be set on the window, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public YoushiXuexiGushiActivity_ViewBinding(final YoushiXuexiGushiActivity target,
      View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or of another type, makes these required lookups throw with
    // the quoted name in the message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mStyleRg = Utils.findRequiredViewAsType(source, R.id.rg_style, "field 'mStyleRg'", RadioGroup.class);
    target.mInputEd = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mInputEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, submit and history share one onClick, which branches on the clicked view's id.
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
    YoushiXuexiGushiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mStyleRg = null;
    target.mInputEd = null;

    // Listeners are removed through the stored views, because the target's fields hold only the
    // widgets, not the click views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDoGptView.setOnClickListener(null);
    tvDoGptView = null;
    ivHistoryView.setOnClickListener(null);
    ivHistoryView = null;
  }
}
