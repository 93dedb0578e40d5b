/*
 * Wraps the item_txt_menu layout in typed fields for an image, a name text and the root itself.
 * inflate creates the tree and forwards its root to bind, which finds the two children by id and
 * exposes the root as llMenuRoot. The binding is built only when both lookups succeed, and a
 * missing one raises a NullPointerException naming it. The root must be a LinearLayout, though
 * ItemToolsMenuBinding uses the same child ids under a RelativeLayout.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

public final class ItemTxtMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llMenuRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so construction happens only in bind after both children are found.
   */
  private ItemTxtMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llMenuRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llMenuRoot = llMenuRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only sets layout parameters; attachToParent true
   * needs a non-null parent for addView.
   */
  @NonNull
  public static ItemTxtMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_txt_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtMenuBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Looks up iv_img, then tv_name; the first null exits with id set to that view's id.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout, for example a tree from
      // item_tools_menu with its RelativeLayout root.
      LinearLayout llMenuRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTxtMenuBinding((LinearLayout) rootView, ivImg, llMenuRoot, tvName);
    }
    // Example: a tree with iv_img but no tv_name reaches here with id equal to R.id.tv_name, which
    // becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
