/*
 * Wraps the item_tools_menu layout in typed fields for an image, a name text and the root itself.
 * inflate builds the tree and hands its root to bind, which finds the two children by id and takes
 * the root as rlRoot. Construction happens only when both lookups succeed, otherwise a
 * NullPointerException names the missing id. The top view must be a RelativeLayout, and
 * ItemTxtMenuBinding reads the same two ids from a LinearLayout root.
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

public final class ItemToolsMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as rootView, assigned from the root in bind and never looked up by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all three references non-null.
   */
  private ItemToolsMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by addView afterwards, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ItemToolsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tools_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsMenuBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Looks up iv_img, then tv_name; a null at either step exits with id naming that view.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout, which is what a tree from
      // item_txt_menu with its LinearLayout root would hit.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemToolsMenuBinding((RelativeLayout) rootView, ivImg, rlRoot, tvName);
    }
    // Example: a tree lacking tv_name reaches this line with id equal to R.id.tv_name, which
    // becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
