/*
 * Binds the dialog_user_xieyi layout, a LinearLayout root holding three TextViews: tvCancel,
 * tvComfirm and tvPrompt. inflate creates the views without attaching them during inflation and
 * hands the root to bind, which resolves the three children in that order and builds an instance
 * whose fields cannot be reassigned.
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

public final class DialogUserXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComfirm;

  @NonNull
  public final TextView tvPrompt;

  private DialogUserXieyiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvComfirm, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvComfirm = tvComfirm;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout parameters from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserXieyiBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so the first null lookup breaks out with that view's
    // id and every later lookup is skipped.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comfirm;
      TextView tvComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirm == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast succeeds only when the root of the layout is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogUserXieyiBinding((LinearLayout) rootView, tvCancel, tvComfirm, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
