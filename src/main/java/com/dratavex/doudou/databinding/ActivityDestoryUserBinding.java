/*
 * Binds the activity_destory_user layout, rooted in a LinearLayout, to seven typed view
 * references: an EditText, an ImageView, a nested LinearLayout and four TextViews. The
 * single-argument inflate delegates to the three-argument one, which delegates to bind. bind
 * resolves each child by id and either returns a complete instance or throws, so no instance holds
 * a null view.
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

public final class ActivityDestoryUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvDestroyName;

  @NonNull
  public final TextView tvDestroyUser;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVerification;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private ActivityDestoryUserBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerification, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llVerification, @NonNull TextView tvDestroyName,
      @NonNull TextView tvDestroyUser, @NonNull TextView tvProtocol,
      @NonNull TextView tvVerification) {
    this.rootView = rootView;
    this.etVerification = etVerification;
    this.ivLogo = ivLogo;
    this.llVerification = llVerification;
    this.tvDestroyName = tvDestroyName;
    this.tvDestroyUser = tvDestroyUser;
    this.tvProtocol = tvProtocol;
    this.tvVerification = tvVerification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestoryUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestoryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view equal to the layout
    // root, which bind casts to LinearLayout; inflating with true would return parent instead. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_destory_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestoryUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order, et_verification first and tv_verification last, and stop at
      // the first null. id is assigned before each lookup so the failing one can be named
      // afterwards.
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

      id = R.id.tv_destroy_name;
      TextView tvDestroyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyName == null) {
        break missingId;
      }

      id = R.id.tv_destroy_user;
      TextView tvDestroyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyUser == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of any other type throws
      // ClassCastException here.
      return new ActivityDestoryUserBinding((LinearLayout) rootView, etVerification, ivLogo,
          llVerification, tvDestroyName, tvDestroyUser, tvProtocol, tvVerification);
    }
    // If tv_destroy_name were the missing view, the first three lookups succeed and id is
    // R.id.tv_destroy_name at the break. The exception message then carries that id's resource
    // name rather than its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
