/*
 * Holds references to the activity_img_show layout: a LinearLayout root with a nested
 * LinearLayout, a ZoomageView and two ClickTextViews. inflate creates the tree and delegates to
 * bind, which looks up each view by id in declaration order. The binding is constructed only if
 * every view is present. A missing view stops the lookups and produces a NullPointerException with
 * that id's resource name.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityImgShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Unlike the snake_case ids of the other views, the id is the camel-case myZoomageView, so
   * R.id.myZoomageView is the lookup key.
   */
  @NonNull
  public final ZoomageView myZoomageView;

  @NonNull
  public final ClickTextView tvDownload;

  @NonNull
  public final ClickTextView tvShare;

  private ActivityImgShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSave,
      @NonNull ZoomageView myZoomageView, @NonNull ClickTextView tvDownload,
      @NonNull ClickTextView tvShare) {
    this.rootView = rootView;
    this.llSave = llSave;
    this.myZoomageView = myZoomageView;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_img_show, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.myZoomageView;
      ZoomageView myZoomageView = ViewBindings.findChildViewById(rootView, id);
      if (myZoomageView == null) {
        break missingId;
      }

      id = R.id.tv_download;
      ClickTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ClickTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityImgShowBinding((LinearLayout) rootView, llSave, myZoomageView, tvDownload,
          tvShare);
    }
    // Example: if only tv_share is missing, three lookups succeed and the message names tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
