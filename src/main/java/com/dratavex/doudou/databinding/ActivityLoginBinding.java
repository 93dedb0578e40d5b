/*
 * Binds the activity_login layout, a LinearLayout root, to a CheckBox, three EditTexts, an
 * ImageView, a ClickImageView, a nested LinearLayout, four TextViews and a ClickTextView. inflate
 * creates the tree from the layout resource and hands it to bind, which finds the twelve views by
 * id in turn. The binding is constructed only when all twelve are present. A failed lookup stops
 * the sequence and throws a NullPointerException with the missing id's resource name, so no partly
 * filled binding reaches callers.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ClickImageView ivWechat;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvReadProtocol;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as ClickTextView, unlike the TextView fields above and unlike the plain TextView used
   * for the same id in ActivityForgetPasswordBinding, so the view under tv_verification here must
   * be that class or a subclass.
   */
  @NonNull
  public final ClickTextView tvVerification;

  /**
   * Private, so bind is the only way to get an instance; the argument order must match the call at
   * the end of bind.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull EditText etVerification,
      @NonNull ImageView ivLogo, @NonNull ClickImageView ivWechat,
      @NonNull LinearLayout llVerification, @NonNull TextView tvForget, @NonNull TextView tvLogin,
      @NonNull TextView tvReadProtocol, @NonNull TextView tvTips,
      @NonNull ClickTextView tvVerification) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etVerification = etVerification;
    this.ivLogo = ivLogo;
    this.ivWechat = ivWechat;
    this.llVerification = llVerification;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvReadProtocol = tvReadProtocol;
    this.tvTips = tvTips;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because inflate would then return
    // the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Example: if cb_protocol and tv_tips are both absent, the very first lookup fails, so the
    // message names cb_protocol and tv_tips is never searched.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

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

      id = R.id.iv_wechat;
      // If a plain ImageView sits under iv_wechat, the assignment throws ClassCastException
      // instead of taking the missingId path.
      ClickImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayout llVerification = ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_read_protocol;
      TextView tvReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvReadProtocol == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      ClickTextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, cbProtocol, etName, etPassword,
          etVerification, ivLogo, ivWechat, llVerification, tvForget, tvLogin, tvReadProtocol,
          tvTips, tvVerification);
    }
    // id still holds the id of the lookup that failed, so that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
