/*
 * Binds the chat-list screen's title, history list, new-chat switch and edit label into a
 * MoreChatActivity. Clicks on the edit label, back icon and add icon all go to its one
 * onClick(View). Each lookup fails during construction if the id is absent or the view has another
 * type. unbind nulls the four fields, removes the three listeners and throws on a second call.
 */
package com.dratavex.doudou.ui.activity.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.SwitchButton;

public class MoreChatActivity_ViewBinding implements Unbinder {
  private MoreChatActivity target;

  /**
   * Views with listeners are held apart from the activity's fields; the back and add icons exist
   * only here.
   */
  private View tvChatEditView;

  private View ivBackView;

  private View ivAddNewChatView;

  public MoreChatActivity_ViewBinding(MoreChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreChatActivity_ViewBinding(final MoreChatActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.rv_chat_history, "field 'mHistoryRv'", RecyclerView.class);
    // The switch is bound as a field only; no click listener is set on it here.
    target.mNewChatSwitch = Utils.findRequiredViewAsType(source, R.id.switch_chat, "field 'mNewChatSwitch'", SwitchButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_chat_edit, "field 'mEditTv' and method 'onClick'");
    target.mEditTv = Utils.castView(view, R.id.tv_chat_edit, "field 'mEditTv'", ClickTextView.class);
    tvChatEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_new_chat, "method 'onClick'");
    ivAddNewChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call fail the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mHistoryRv = null;
    target.mNewChatSwitch = null;
    target.mEditTv = null;

    // Each listener captures the activity, so removing it cuts the view's path back to the
    // activity.
    tvChatEditView.setOnClickListener(null);
    tvChatEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddNewChatView.setOnClickListener(null);
    ivAddNewChatView = null;
  }
}
