/*
 * Wraps the inflated item_chat_history layout: a ClickImageView, an ImageView and three TextViews
 * under a RelativeLayout root. The root is also exposed as rlRoot. The inflate overloads create
 * the view tree and call bind. bind resolves five children by id in order and throws a
 * NullPointerException naming the first one absent, so any instance it returns has every field
 * set.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;

public final class ItemChatHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickImageView ivRemove;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Holds the same view as rootView; bind casts the root once for each of the two fields.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvItemChatIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, where rootView and rlRoot receive the same object.
   */
  private ItemChatHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickImageView ivRemove, @NonNull ImageView ivSelected,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvItemChatIndex, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.ivSelected = ivSelected;
    this.rlRoot = rlRoot;
    this.tvItemChatIndex = tvItemChatIndex;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, if requested, happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_remove;
      ClickImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Not an id lookup, so it cannot trigger the break; id still holds iv_selected here, and the
      // next assignment replaces it before any further check.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_item_chat_index;
      TextView tvItemChatIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemChatHistoryBinding((RelativeLayout) rootView, ivRemove, ivSelected, rlRoot,
          tvItemChatIndex, tvName, tvTime);
    }
    // For example, if only tv_time is absent, every earlier check passes and tv_time is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
