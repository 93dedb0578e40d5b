/*
 * Binds the sent-message view holder's message TextView and image RecyclerView by id when
 * constructed, and unbind nulls them once. A second unbind throws IllegalStateException.
 */
package com.dratavex.doudou.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class ChatRecycleAdapter$SendViewHolder_ViewBinding implements Unbinder {
  private ChatRecycleAdapter.SendViewHolder target;

  @UiThread
  public ChatRecycleAdapter$SendViewHolder_ViewBinding(ChatRecycleAdapter.SendViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMsgTv'", TextView.class);
    target.mImgRv = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mImgRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRecycleAdapter.SendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgTv = null;
    target.mImgRv = null;
  }
}
