/*
 * Wraps the item_video_file_select layout: inflate creates the view tree, and bind checks that the
 * check box, the image and the two text views exist below the root, then stores them in final
 * fields. The root must be a RelativeLayout, and rlItemFileSelect is that same root object rather
 * than a separate child. Callers reach the children through the public fields and the top view
 * through getRoot.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

/**
 * Helper class that provides static methods to create a type-safe wrapper for a list of sibling views.
 */
@SuppressWarnings("ALL")
public final class ItemVideoFileSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFileSelect;

  @NonNull
  public final ImageView ivVideoImg;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this name.
   */
  @NonNull
  public final RelativeLayout rlItemFileSelect;

  @NonNull
  public final TextView tvItemFileDes;

  @NonNull
  public final TextView tvItemFileName;

  private ItemVideoFileSelectBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbFileSelect,
      @NonNull ImageView ivVideoImg, @NonNull RelativeLayout rlItemFileSelect,
      @NonNull TextView tvItemFileDes, @NonNull TextView tvItemFileName) {
    this.rootView = rootView;
    this.cbFileSelect = cbFileSelect;
    this.ivVideoImg = ivVideoImg;
    this.rlItemFileSelect = rlItemFileSelect;
    this.tvItemFileDes = tvItemFileDes;
    this.tvItemFileName = tvItemFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view. The view is added below only when asked, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFileSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_file_select;
      CheckBox cbFileSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbFileSelect == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      ImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the view, so id is not updated. A root
      // that is not a RelativeLayout throws ClassCastException at this line.
      RelativeLayout rlItemFileSelect = (RelativeLayout) rootView;

      id = R.id.tv_item_file_des;
      TextView tvItemFileDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileDes == null) {
        break missingId;
      }

      id = R.id.tv_item_file_name;
      TextView tvItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileName == null) {
        break missingId;
      }

      return new ItemVideoFileSelectBinding((RelativeLayout) rootView, cbFileSelect, ivVideoImg,
          rlItemFileSelect, tvItemFileDes, tvItemFileName);
    }
    // Reached only by a break, and id still holds the last id tried. For example, if
    // tv_item_file_des is missing, the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
