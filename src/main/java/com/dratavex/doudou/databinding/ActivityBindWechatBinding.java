/*
 * Gives typed access to a layout whose root is a LinearLayout holding three EditText fields, an
 * ImageView, a nested LinearLayout and four TextViews. inflate creates the tree and calls bind.
 * bind resolves all nine ids or throws on the first one that is absent, and only then does the
 * private constructor store them. The root is typed LinearLayout throughout, so getRoot and bind
 * both depend on the layout's top element being one.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

/**
 * Holds only final view references; keeping an instance keeps the whole view tree reachable.
 */
public final class ActivityBindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Assigns each field exactly once; instances come only from bind.
   */
  private ActivityBindWechatBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etVerification, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llVerification, @NonNull TextView tvProtocol,
      @NonNull TextView tvResetPassword, @NonNull TextView tvVerification,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etVerification = etVerification;
    this.ivLogo = ivLogo;
    this.llVerification = llVerification;
    this.tvProtocol = tvProtocol;
    this.tvResetPassword = tvResetPassword;
    this.tvVerification = tvVerification;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, whatever attachToParent says; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_bind_wechat, parent, false);
    // attachToParent true with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWechatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each view must exist under rootView and be assignable to the declared type; a wrong type
      // throws ClassCastException here rather than reaching the missing-id message.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayout llVerification = ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }

      // Example: if tv_protocol is absent, id is R.id.tv_protocol when the block exits, so the
      // exception names it and the three later TextViews are skipped.
      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out of the block.
      return new ActivityBindWechatBinding((LinearLayout) rootView, etName, etPassword,
          etVerification, ivLogo, llVerification, tvProtocol, tvResetPassword, tvVerification,
          tvWelcome);
    }
    // Runs only after a break; turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
