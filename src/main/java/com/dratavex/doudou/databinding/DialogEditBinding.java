/*
 * Turns the dialog_edit layout into typed, non-null view references for a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind finds five child views by ID and
 * either returns a binding with all of them or throws, naming the first one absent.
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

public final class DialogEditBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; the cast in bind ensures it before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDialogQuestion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull EditText edDialogQuestion,
      @NonNull ImageView ivClose, @NonNull TextView tvMsg, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edDialogQuestion = edDialogQuestion;
    this.ivClose = ivClose;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root, not the parent, is returned. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break keeps the failing ID. If iv_close and tv_ok were
    // both absent, only iv_close would be reported.
    missingId: {
      id = R.id.ed_dialog_question;
      EditText edDialogQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edDialogQuestion == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Declared as a plain ImageView, and the views below as plain TextViews, so any subclass
      // placed under these IDs is accepted. A wrong type throws ClassCastException at the
      // assignment.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogEditBinding((LinearLayout) rootView, edDialogQuestion, ivClose, tvMsg, tvOk,
          tvTitle);
    }
    // Reached only via break; the failing ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
