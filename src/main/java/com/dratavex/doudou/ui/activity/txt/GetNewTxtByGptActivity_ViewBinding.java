/*
 * Looks up the message and cancel TextViews for GetNewTxtByGptActivity, from the window's decor
 * view by default. It wires no click listener. unbind nulls both fields and throws if called
 * twice.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class GetNewTxtByGptActivity_ViewBinding implements Unbinder {
  private GetNewTxtByGptActivity target;

  public GetNewTxtByGptActivity_ViewBinding(GetNewTxtByGptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetNewTxtByGptActivity_ViewBinding(GetNewTxtByGptActivity target, View source) {
    this.target = target;

    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMsgTv'", TextView.class);
    // The activity attaches the click handler for this view itself in initData.
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GetNewTxtByGptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.mMsgTv = null;
    target.mCancelTv = null;
  }
}
