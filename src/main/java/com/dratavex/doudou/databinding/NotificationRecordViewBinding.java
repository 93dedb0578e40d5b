/*
 * Wraps the notification_record_view layout: a RelativeLayout root with a stop image view and a
 * title text view. bind checks iv_notify_stop and then tv_notify_title, throwing with the resource
 * name of the first missing view. inflate builds the tree from the layout before calling bind.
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

/**
 * Helper class that provides static methods to create a type-safe wrapper for a list of sibling views.
 */
@SuppressWarnings("ALL")
public final class NotificationRecordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null once bind returns, so callers can attach a click handler without a null
   * check.
   */
  @NonNull
  public final ImageView ivNotifyStop;

  @NonNull
  public final TextView tvNotifyTitle;

  private NotificationRecordViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotifyStop, @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.ivNotifyStop = ivNotifyStop;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and the view is added explicitly
    // afterwards. So attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRecordViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_notify_stop;
      ImageView ivNotifyStop = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyStop == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      return new NotificationRecordViewBinding((RelativeLayout) rootView, ivNotifyStop,
          tvNotifyTitle);
    }
    // id holds the id of the check that broke out, so a layout missing both views reports only
    // iv_notify_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
