/*
 * Binds the activity_forget_password layout, a LinearLayout root, to final fields for three
 * EditTexts, a logo ImageView, a nested LinearLayout and four TextViews. inflate creates the tree
 * from the layout resource and delegates to bind. bind finds each view by id and only then calls
 * the private constructor, so every field is non-null on a built instance. A missing view ends
 * bind with a NullPointerException naming that id.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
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

  /**
   * Typed as LinearLayout; the generic lookup is cast to this type on assignment, so a different
   * view class under ll_verification fails with ClassCastException instead of taking the missingId
   * path.
   */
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
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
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
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because inflate would then return
    // the parent instead of the new root that bind expects.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The order of lookups decides which id is reported when several are missing. For example,
    // with both et_password and tv_welcome absent, the block is left at et_password and tv_welcome
    // is never searched.
    missingId: {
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

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException here.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etName, etPassword,
          etVerification, ivLogo, llVerification, tvProtocol, tvResetPassword, tvVerification,
          tvWelcome);
    }
    // id still holds the id of the lookup that failed, so that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
