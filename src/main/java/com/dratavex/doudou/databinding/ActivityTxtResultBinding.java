/*
 * Binds the activity_txt_result layout's five child views, an image, two text fields and two
 * ClickTextView entries, under a LinearLayout root. bind looks them up in a fixed order and builds
 * an instance only when all are present; otherwise it throws, naming the first missing ID. Both
 * inflate overloads inflate the layout and pass its root to bind.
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
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityTxtResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ClickTextView tvCopyResult;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ClickTextView tvShareResult;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances exist only through bind, which has verified each view is non-null.
   */
  private ActivityTxtResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull ClickTextView tvCopyResult, @NonNull TextView tvName,
      @NonNull ClickTextView tvShareResult, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvCopyResult = tvCopyResult;
    this.tvName = tvName;
    this.tvShareResult = tvShareResult;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxtResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxtResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only supplies layout params, and
    // addView below handles attachment.
    View root = inflater.inflate(R.layout.activity_txt_result, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxtResultBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out here with id naming that view, skipping the return; for
    // example, a missing tv_name leaves id set to R.id.tv_name.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_copy_result;
      ClickTextView tvCopyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyResult == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_result;
      ClickTextView tvShareResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShareResult == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityTxtResultBinding((LinearLayout) rootView, ivItem, tvCopyResult, tvName,
          tvShareResult, tvText);
    }
    // getResourceName converts the integer ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
