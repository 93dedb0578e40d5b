/*
 * Binds the AI reply view holder's four views by id from its row view through ButterKnife when
 * constructed. A view that is missing or of another type makes construction fail, naming the field
 * in the error. unbind nulls those fields and may run once; a second call throws
 * IllegalStateException.
 */
package com.dratavex.doudou.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ChatTextView;
import com.dratavex.doudou.ui.customerview.ClickImageView;

public class ChatRecycleAdapter$ChatGPTViewHolder_ViewBinding implements Unbinder {
  private ChatRecycleAdapter.ChatGPTViewHolder target;

  @UiThread
  public ChatRecycleAdapter$ChatGPTViewHolder_ViewBinding(ChatRecycleAdapter.ChatGPTViewHolder target,
      View source) {
    this.target = target;

    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mMsgTv'", ChatTextView.class);
    target.mCopyIv = Utils.findRequiredViewAsType(source, R.id.ic_copy, "field 'mCopyIv'", ClickImageView.class);
    target.mToAudioTv = Utils.findRequiredViewAsType(source, R.id.ic_to_audio, "field 'mToAudioTv'", ClickImageView.class);
    target.mReDoIv = Utils.findRequiredViewAsType(source, R.id.ic_re_do, "field 'mReDoIv'", ClickImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRecycleAdapter.ChatGPTViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail the check above.
    this.target = null;

    target.mMsgTv = null;
    target.mCopyIv = null;
    target.mToAudioTv = null;
    target.mReDoIv = null;
  }
}
