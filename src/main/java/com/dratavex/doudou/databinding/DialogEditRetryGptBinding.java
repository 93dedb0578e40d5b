/*
 * Binds the views of the dialog_edit_retry_gpt layout: an EditText, three TextViews and two
 * ClickTextViews under a LinearLayout root. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated view straight to bind. bind
 * resolves every child by id. It either returns a fully populated instance or throws, so code
 * holding an instance can read each public field without null checks.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class DialogEditRetryGptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edTips;

  @NonNull
  public final ClickTextView tvCancel;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ClickTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogEditRetryGptBinding(@NonNull LinearLayout rootView, @NonNull EditText edTips,
      @NonNull ClickTextView tvCancel, @NonNull TextView tvDemo, @NonNull TextView tvMsg,
      @NonNull ClickTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edTips = edTips;
    this.tvCancel = tvCancel;
    this.tvDemo = tvDemo;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static DialogEditRetryGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRetryGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout parameters while
    // attaching stays under this method's control. When attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_retry_gpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditRetryGptBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the missing view. For
    // example, if tv_demo is absent, ed_tips and tv_cancel succeed, the third lookup breaks out,
    // and the error names tv_demo.
    missingId: {
      id = R.id.ed_tips;
      EditText edTips = ViewBindings.findChildViewById(rootView, id);
      if (edTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ClickTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ClickTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new DialogEditRetryGptBinding((LinearLayout) rootView, edTips, tvCancel, tvDemo,
          tvMsg, tvOk, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
