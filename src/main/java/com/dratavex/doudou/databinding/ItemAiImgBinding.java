/*
 * Wraps the inflated item_ai_img layout: two ClickImageViews and an ImageView, ivReuslt, under a
 * LinearLayout root. The inflate overloads inflate item_ai_img and pass the result to bind. bind
 * resolves the three children in a fixed order and throws a NullPointerException naming the first
 * one missing.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;

public final class ItemAiImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickImageView icDownload;

  @NonNull
  public final ClickImageView icShare;

  @NonNull
  public final ImageView ivReuslt;

  /**
   * Only bind calls this, after all three lookups have returned non-null.
   */
  private ItemAiImgBinding(@NonNull LinearLayout rootView, @NonNull ClickImageView icDownload,
      @NonNull ClickImageView icShare, @NonNull ImageView ivReuslt) {
    this.rootView = rootView;
    this.icDownload = icDownload;
    this.icShare = icShare;
    this.ivReuslt = ivReuslt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below, so the root is added
    // to parent at most once.
    View root = inflater.inflate(R.layout.item_ai_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is ic_download, ic_share, iv_reuslt; with both icons missing, ic_download is reported.
    missingId: {
      id = R.id.ic_download;
      ClickImageView icDownload = ViewBindings.findChildViewById(rootView, id);
      if (icDownload == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ClickImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.iv_reuslt;
      ImageView ivReuslt = ViewBindings.findChildViewById(rootView, id);
      if (ivReuslt == null) {
        break missingId;
      }

      return new ItemAiImgBinding((LinearLayout) rootView, icDownload, icShare, ivReuslt);
    }
    // Runs only after a break, with id holding the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
