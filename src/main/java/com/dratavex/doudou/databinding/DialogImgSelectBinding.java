/*
 * Binds the dialog_img_select layout, whose LinearLayout root holds two ClickTextView children and
 * a title TextView. The inflate overloads inflate the layout and hand the result to bind. bind
 * looks up tv_camera, tv_cover and tv_title in that order and builds the instance only when all
 * three are found; otherwise it throws.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class DialogImgSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickTextView tvCamera;

  @NonNull
  public final ClickTextView tvCover;

  @NonNull
  public final TextView tvTitle;

  private DialogImgSelectBinding(@NonNull LinearLayout rootView, @NonNull ClickTextView tvCamera,
      @NonNull ClickTextView tvCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCover = tvCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which skips the addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachment happens below, and only when
    // asked for, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_img_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgSelectBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id ends the block and skips the remaining lookups. If tv_cover is missing,
    // tv_title is never searched and the error reports tv_cover.
    missingId: {
      id = R.id.tv_camera;
      ClickTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      ClickTextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new DialogImgSelectBinding((LinearLayout) rootView, tvCamera, tvCover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
