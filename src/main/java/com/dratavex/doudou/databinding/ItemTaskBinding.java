/*
 * Wraps the item_task layout in typed fields for its image, more-button, name, two status texts
 * and tips text. inflate creates the tree and passes the root to bind, which looks up six children
 * by id and uses the root itself as rlRoot. Construction happens only after every lookup succeeds,
 * and the first missing id is reported in a NullPointerException. The root must be a
 * RelativeLayout, since it is cast to that type twice.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ClickImageView ivMore;

  /**
   * Same object as rootView: bind assigns it from the root, not from a lookup, so it can never be
   * the missing view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus0;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind with all eight references non-null.
   */
  private ItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem,
      @NonNull ClickImageView ivMore, @NonNull RelativeLayout rlRoot, @NonNull TextView tvName,
      @NonNull TextView tvStatus0, @NonNull TextView tvStatus1, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivMore = ivMore;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.tvStatus0 = tvStatus0;
    this.tvStatus1 = tvStatus1;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only sets layout parameters; attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Lookup order is iv_item, iv_more, tv_name, tv_status_0, tv_status_1, tv_tips; the first null
    // exits with id on that view.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ClickImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.iv_more; a root that is not a RelativeLayout throws
      // ClassCastException at this cast before tv_name is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: with iv_item, iv_more and tv_name found but tv_status_0 absent, the break leaves
      // id as R.id.tv_status_0, and tv_status_1 and tv_tips are never searched.
      id = R.id.tv_status_0;
      TextView tvStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus0 == null) {
        break missingId;
      }

      id = R.id.tv_status_1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemTaskBinding((RelativeLayout) rootView, ivItem, ivMore, rlRoot, tvName,
          tvStatus0, tvStatus1, tvTips);
    }
    // Turns the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
