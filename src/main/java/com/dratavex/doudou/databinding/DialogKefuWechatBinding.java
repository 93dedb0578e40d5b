/*
 * Binds the dialog_kefu_wechat layout, whose LinearLayout root holds one ClickTextView, tv_wechat.
 * Both inflate overloads route through bind. bind returns an instance only when that child is
 * found; otherwise it throws with the resource name of the missing id.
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

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class DialogKefuWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickTextView tvWechat;

  private DialogKefuWechatBinding(@NonNull LinearLayout rootView,
      @NonNull ClickTextView tvWechat) {
    this.rootView = rootView;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKefuWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKefuWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters; with attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_kefu_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKefuWechatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_wechat;
      // findChildViewById searches only below rootView, so the root itself never matches this id.
      ClickTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new DialogKefuWechatBinding((LinearLayout) rootView, tvWechat);
    }
    // With a single lookup, id here is always tv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
