/*
 * Wraps the dialog_task_edit layout and gives typed access to its title TextView and its three
 * ClickTextView rows. Callers get an instance through inflate, which builds the view tree and
 * passes it to bind, or they call bind directly on a tree they already hold. bind checks that
 * every required child exists before the private constructor stores them, so later access through
 * the fields and getRoot needs no further lookups or null checks.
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
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class DialogTaskEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickTextView tvDialogMoveTrash;

  @NonNull
  public final ClickTextView tvDialogRename;

  @NonNull
  public final ClickTextView tvDialogShareAudio;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and it does so after all four lookups have succeeded, so
   * none of the stored views is null.
   */
  private DialogTaskEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClickTextView tvDialogMoveTrash, @NonNull ClickTextView tvDialogRename,
      @NonNull ClickTextView tvDialogShareAudio, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDialogMoveTrash = tvDialogMoveTrash;
    this.tvDialogRename = tvDialogRename;
    this.tvDialogShareAudio = tvDialogShareAudio;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so parent only supplies layout
    // parameters for the root; attaching is done by hand just below when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_task_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskEditBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the
    // identifier whose lookup failed and can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_dialog_move_trash;
      ClickTextView tvDialogMoveTrash = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMoveTrash == null) {
        break missingId;
      }

      id = R.id.tv_dialog_rename;
      ClickTextView tvDialogRename = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRename == null) {
        break missingId;
      }

      id = R.id.tv_dialog_share_audio;
      ClickTextView tvDialogShareAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareAudio == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTaskEditBinding((LinearLayout) rootView, tvDialogMoveTrash, tvDialogRename,
          tvDialogShareAudio, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
