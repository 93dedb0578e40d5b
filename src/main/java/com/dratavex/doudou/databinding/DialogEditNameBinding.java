/*
 * Turns the dialog_edit_name layout into typed, non-null view references under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind finds four child views by ID and
 * builds a binding only when all are present; otherwise it throws, naming the first missing ID.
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

public final class DialogEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRename;

  @NonNull
  public final ClickTextView tvCancel;

  @NonNull
  public final ClickTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edRename,
      @NonNull ClickTextView tvCancel, @NonNull ClickTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edRename = edRename;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. parent only supplies layout
    // params, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id changes before each search, a break leaves the ID that failed. A layout missing
    // tv_cancel reports tv_cancel even if tv_ok is also absent.
    missingId: {
      id = R.id.ed_rename;
      EditText edRename = ViewBindings.findChildViewById(rootView, id);
      if (edRename == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tvCancel and tvOk must be ClickTextView, while tvTitle may be any TextView. A view of the
      // wrong type throws ClassCastException at the assignment.
      ClickTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogEditNameBinding((LinearLayout) rootView, edRename, tvCancel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
