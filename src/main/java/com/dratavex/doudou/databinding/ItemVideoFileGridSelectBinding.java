/*
 * Wraps the item_video_file_grid_select layout in typed fields for a check box, an image, a
 * description text, a name text and the root itself. inflate creates the tree and passes its root
 * to bind, which finds the four children by id and takes the root as rlItemFileSelect.
 * Construction happens only after every lookup succeeds; otherwise a NullPointerException names
 * the first missing id. The top view must be a RelativeLayout, since bind casts the root to that
 * type twice.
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
import com.dratavex.doudou.ui.customerview.MyTextView;

public final class ItemVideoFileGridSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFileSelect;

  @NonNull
  public final ImageView ivVideoImg;

  /**
   * Same object as rootView; bind takes it from the root, so it is never the missing view.
   */
  @NonNull
  public final RelativeLayout rlItemFileSelect;

  @NonNull
  public final TextView tvItemFileDes;

  /**
   * Typed as MyTextView, so the view with id tv_item_file_name must be that class; a plain
   * TextView there fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final MyTextView tvItemFileName;

  /**
   * Private, so every instance comes from bind with all six references non-null.
   */
  private ItemVideoFileGridSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFileSelect, @NonNull ImageView ivVideoImg,
      @NonNull RelativeLayout rlItemFileSelect, @NonNull TextView tvItemFileDes,
      @NonNull MyTextView tvItemFileName) {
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
  public static ItemVideoFileGridSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation; attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ItemVideoFileGridSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_file_grid_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFileGridSelectBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Order is cb_file_select, iv_video_img, tv_item_file_des, tv_item_file_name; the first null
    // exits with id on that view.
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

      // No lookup here, so id keeps R.id.iv_video_img; a root that is not a RelativeLayout throws
      // ClassCastException before the text views are searched.
      RelativeLayout rlItemFileSelect = (RelativeLayout) rootView;

      id = R.id.tv_item_file_des;
      TextView tvItemFileDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileDes == null) {
        break missingId;
      }

      // Example: with the first three found but tv_item_file_name absent, id is
      // R.id.tv_item_file_name when the block is left.
      id = R.id.tv_item_file_name;
      MyTextView tvItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileName == null) {
        break missingId;
      }

      return new ItemVideoFileGridSelectBinding((RelativeLayout) rootView, cbFileSelect, ivVideoImg,
          rlItemFileSelect, tvItemFileDes, tvItemFileName);
    }
    // Turns the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
