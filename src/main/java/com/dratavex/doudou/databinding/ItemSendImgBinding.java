/*
 * Wraps the item_send_img layout so callers reach its two child views through typed fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and, only when all are present, calls the private
 * constructor, so a returned binding never holds a null view. The top view of the layout must be a
 * RelativeLayout, because bind casts the root to that type.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;

public final class ItemSendImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickImageView ivDelete;

  @NonNull
  public final ImageView ivItemImg;

  /**
   * Private, so every instance comes from bind, which has already found both children.
   */
  private ItemSendImgBinding(@NonNull RelativeLayout rootView, @NonNull ClickImageView ivDelete,
      @NonNull ImageView ivItemImg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivItemImg = ivItemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then attaches
   * with addView when asked; passing true for attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ItemSendImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendImgBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still holding that
    // view's id, skipping construction.
    missingId: {
      id = R.id.iv_delete;
      ClickImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_img;
      ImageView ivItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImg == null) {
        break missingId;
      }

      return new ItemSendImgBinding((RelativeLayout) rootView, ivDelete, ivItemImg);
    }
    // Example: if iv_delete is found but iv_item_img is not, id equals R.id.iv_item_img here, and
    // its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
