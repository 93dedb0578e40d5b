/*
 * Binds the activity_more_chat layout and exposes four of its children as typed final fields, some
 * of them custom view classes. inflate creates the tree from R.layout.activity_more_chat and
 * delegates to bind. bind looks up the four children in a fixed order and builds the instance only
 * when every one is found. Each lookup's result is assigned to the declared field type, so the
 * layout's views must be those classes or subclasses of them.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.SwitchButton;

public final class ActivityMoreChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickImageView ivAddNewChat;

  @NonNull
  public final RecyclerView rvChatHistory;

  @NonNull
  public final SwitchButton switchChat;

  @NonNull
  public final ClickTextView tvChatEdit;

  /**
   * Reached only from bind, so every argument has already been checked non-null.
   */
  private ActivityMoreChatBinding(@NonNull LinearLayout rootView,
      @NonNull ClickImageView ivAddNewChat, @NonNull RecyclerView rvChatHistory,
      @NonNull SwitchButton switchChat, @NonNull ClickTextView tvChatEdit) {
    this.rootView = rootView;
    this.ivAddNewChat = ivAddNewChat;
    this.rvChatHistory = rvChatHistory;
    this.switchChat = switchChat;
    this.tvChatEdit = tvChatEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attachment, when requested, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_more_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreChatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest
    // one: iv_add_new_chat before rv_chat_history, which comes before switch_chat and
    // tv_chat_edit.
    missingId: {
      id = R.id.iv_add_new_chat;
      ClickImageView ivAddNewChat = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewChat == null) {
        break missingId;
      }

      id = R.id.rv_chat_history;
      RecyclerView rvChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvChatHistory == null) {
        break missingId;
      }

      id = R.id.switch_chat;
      SwitchButton switchChat = ViewBindings.findChildViewById(rootView, id);
      if (switchChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_edit;
      ClickTextView tvChatEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEdit == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException instead of a missing-view message.
      return new ActivityMoreChatBinding((LinearLayout) rootView, ivAddNewChat, rvChatHistory,
          switchChat, tvChatEdit);
    }
    // Reached only through break, so id holds the ID of the failed lookup. For example, it
    // resolves to com.dratavex.doudou:id/switch_chat when only the switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
