/*
 * Binds the dialog_special_product layout: a LinearLayout root containing a RelativeLayout,
 * rl_root, and eight TextViews for the product name, old and new price, two payment choices, a
 * dismiss action, title and message. The inflate overloads inflate the layout and pass its root to
 * bind. bind performs nine id lookups in sequence and returns an instance only when all succeed;
 * otherwise it throws naming the first missing id.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

public final class DialogSpecialProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by id, distinct from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDialogAliPay;

  @NonNull
  public final TextView tvDialogNewPrice;

  @NonNull
  public final TextView tvDialogOldPrice;

  @NonNull
  public final TextView tvDialogProductName;

  @NonNull
  public final TextView tvDialogWechat;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogSpecialProductBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDialogAliPay,
      @NonNull TextView tvDialogNewPrice, @NonNull TextView tvDialogOldPrice,
      @NonNull TextView tvDialogProductName, @NonNull TextView tvDialogWechat,
      @NonNull TextView tvDismiss, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvDialogAliPay = tvDialogAliPay;
    this.tvDialogNewPrice = tvDialogNewPrice;
    this.tvDialogOldPrice = tvDialogOldPrice;
    this.tvDialogProductName = tvDialogProductName;
    this.tvDialogWechat = tvDialogWechat;
    this.tvDismiss = tvDismiss;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attachment waits for the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_special_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialProductBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups stop at the first absence. For example, if tv_dialog_wechat is missing, the
    // five lookups before it succeed, tv_dismiss, tv_msg and tv_title are never searched, and id
    // stays at tv_dialog_wechat.
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ali_pay;
      TextView tvDialogAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAliPay == null) {
        break missingId;
      }

      id = R.id.tv_dialog_new_price;
      TextView tvDialogNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_old_price;
      TextView tvDialogOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_product_name;
      TextView tvDialogProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProductName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_wechat;
      TextView tvDialogWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWechat == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a RelativeLayout or other root throws ClassCastException
      // here.
      return new DialogSpecialProductBinding((LinearLayout) rootView, rlRoot, tvDialogAliPay,
          tvDialogNewPrice, tvDialogOldPrice, tvDialogProductName, tvDialogWechat, tvDismiss, tvMsg,
          tvTitle);
    }
    // Only a break reaches this point, so id is the first missing view and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
