/*
 * Wraps the item_time_line layout in typed fields for an edit field, two text views and the root
 * itself. inflate creates the tree and passes its root to bind, which finds the three children by
 * id and exposes the root as llRoot. The binding is built only after all lookups succeed, and a
 * missing one raises a NullPointerException naming it. The layout's top view must be a
 * LinearLayout, because bind casts the root to that type.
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

public final class ItemTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMsg;

  /**
   * Same object as rootView; bind takes it from the root rather than by id, so it is never
   * reported missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ItemTimeLineBinding(@NonNull LinearLayout rootView, @NonNull EditText edMsg,
      @NonNull LinearLayout llRoot, @NonNull TextView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edMsg = edMsg;
    this.llRoot = llRoot;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; with attachToParent true it must
   * be non-null, as addView is called on it.
   */
  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Checks ed_msg, then tv_msg, then tv_time; the first null leaves the block with id holding
    // that view's id.
    missingId: {
      id = R.id.ed_msg;
      EditText edMsg = ViewBindings.findChildViewById(rootView, id);
      if (edMsg == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a LinearLayout; id still holds
      // R.id.ed_msg, but it is not used on that path.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTimeLineBinding((LinearLayout) rootView, edMsg, llRoot, tvMsg, tvTime);
    }
    // Example: if ed_msg and tv_msg exist but tv_time does not, id is R.id.tv_time and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
