/*
 * Wraps the item_vip_des layout, whose root must be a LinearLayout holding the three text views
 * tv_msg0, tv_msg1 and tv_msg2. inflate builds the tree and hands it to bind, which finds each
 * text view in that order and fails fast on the first one that is absent. llRoot and getRoot both
 * return that same root.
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

/**
 * Helper class that provides static methods to create a type-safe wrapper for a list of sibling views.
 */
@SuppressWarnings("ALL")
public final class ItemVipDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMsg0;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  private ItemVipDesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvMsg0, @NonNull TextView tvMsg1, @NonNull TextView tvMsg2) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvMsg0 = tvMsg0;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is done here by addView. So
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDesBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;
      id = R.id.tv_msg0;
      TextView tvMsg0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg0 == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      return new ItemVipDesBinding((LinearLayout) rootView, llRoot, tvMsg0, tvMsg1, tvMsg2);
    }
    // For example, if tv_msg1 is absent, id holds that id when the block breaks, and
    // getResourceName turns it into the package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
