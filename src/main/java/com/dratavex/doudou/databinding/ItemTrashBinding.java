/*
 * Wraps the item_trash layout in typed fields for an image, a name, two status texts, a tips text
 * and two ClickTextView children for delete and recover. inflate builds the tree and passes its
 * root to bind, which finds the seven children by id and takes the root itself as rlRoot. The
 * binding is built only after every lookup succeeds; otherwise a NullPointerException names the
 * first missing id. The top view must be a RelativeLayout, cast twice in bind.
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
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ItemTrashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  /**
   * Same object as rootView; bind assigns it from the root, so it cannot be the missing view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Typed as ClickTextView, so the view with id tv_delete must be that class; another TextView
   * type fails with ClassCastException at the lookup, not with the missing-view message.
   */
  @NonNull
  public final ClickTextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ClickTextView tvRecover;

  @NonNull
  public final TextView tvStatus0;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind with all nine references non-null.
   */
  private ItemTrashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem,
      @NonNull RelativeLayout rlRoot, @NonNull ClickTextView tvDelete, @NonNull TextView tvName,
      @NonNull ClickTextView tvRecover, @NonNull TextView tvStatus0, @NonNull TextView tvStatus1,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.rlRoot = rlRoot;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvRecover = tvRecover;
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
  public static ItemTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout parameters while inflating; attachToParent true requires a
   * non-null parent for the following addView.
   */
  @NonNull
  public static ItemTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrashBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Order is iv_item, tv_delete, tv_name, tv_recover, tv_status_0, tv_status_1, tv_tips; the
    // first null leaves the block with id on that view.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.iv_item; a root that is not a RelativeLayout throws
      // ClassCastException before tv_delete is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_delete;
      ClickTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: with iv_item, tv_delete and tv_name present but tv_recover absent, the break
      // leaves id as R.id.tv_recover and the three later views are never searched.
      id = R.id.tv_recover;
      ClickTextView tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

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

      return new ItemTrashBinding((RelativeLayout) rootView, ivItem, rlRoot, tvDelete, tvName,
          tvRecover, tvStatus0, tvStatus1, tvTips);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
