/*
 * Binds the activity_pay layout to ten typed child views under a LinearLayout root. Among them are
 * a CheckBox, two RecyclerViews, a LottieAnimationView and several text views. inflate builds the
 * tree and calls bind, which resolves each child in a fixed order and builds the instance once all
 * of them are found, or otherwise throws with the first missing ID. Some fields use AppCompat
 * types and others plain framework types, and each lookup assigns to the declared type, so the
 * layout must use matching classes.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  /**
   * Declared as AppCompatImageView, so the iv_back view in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LottieAnimationView lottieLogin;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvVipTips;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvComfirm;

  /**
   * Declared as AppCompatTextView rather than TextView, which means tv_phone must be that class or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final TextView tvReadProtocol;

  /**
   * Reached only from bind with ten non-null children. The argument order there must match this
   * parameter order, because several TextView and RecyclerView parameters are interchangeable by
   * type.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llProtocol,
      @NonNull LottieAnimationView lottieLogin, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView rvVipTips, @NonNull TextView tvAliPay, @NonNull TextView tvComfirm,
      @NonNull AppCompatTextView tvPhone, @NonNull TextView tvReadProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.ivBack = ivBack;
    this.llProtocol = llProtocol;
    this.lottieLogin = lottieLogin;
    this.recyclerview = recyclerview;
    this.rvVipTips = rvVipTips;
    this.tvAliPay = tvAliPay;
    this.tvComfirm = tvComfirm;
    this.tvPhone = tvPhone;
    this.tvReadProtocol = tvReadProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that it returns the layout's root instead of parent.
    // Attaching is left to addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so any break leaves id naming the view that was not found. For
    // example, if cb_protocol is missing, no later lookup runs at all.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.lottie_login;
      LottieAnimationView lottieLogin = ViewBindings.findChildViewById(rootView, id);
      if (lottieLogin == null) {
        break missingId;
      }

      // recyclerview and rv_vip_tips are two distinct required IDs, and each needs its own
      // RecyclerView in the layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_vip_tips;
      RecyclerView rvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (rvVipTips == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_read_protocol;
      TextView tvReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvReadProtocol == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all ten lookups succeed. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityPayBinding((LinearLayout) rootView, cbProtocol, ivBack, llProtocol,
          lottieLogin, recyclerview, rvVipTips, tvAliPay, tvComfirm, tvPhone, tvReadProtocol);
    }
    // Only break reaches this point, so id is the lookup that returned null. The message reads
    // like "Missing required view with ID: com.dratavex.doudou:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the resource name in the message means no binding is ever returned
    // with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
