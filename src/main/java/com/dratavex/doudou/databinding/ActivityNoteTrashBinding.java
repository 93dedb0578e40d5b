/*
 * Binds the activity_note_trash layout to three typed children under a RelativeLayout root: a
 * RecyclerView, a ClickTextView and a TextView. inflate creates the tree and hands it to bind.
 * bind checks the three children in order and either produces the binding or throws on the first
 * one that is absent.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityNoteTrashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTrash;

  @NonNull
  public final ClickTextView tvAllDelete;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private, so the only path to an instance is bind, after all three views have been found.
   */
  private ActivityNoteTrashBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvTrash,
      @NonNull ClickTextView tvAllDelete, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.rvTrash = rvTrash;
    this.tvAllDelete = tvAllDelete;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteTrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView does the attaching, and it requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_note_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteTrashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Three lookups in order: rv_trash, then tv_all_delete, then tv_nodata. If none is missing,
    // the block returns the binding. Otherwise the first miss decides the reported ID.
    missingId: {
      id = R.id.rv_trash;
      RecyclerView rvTrash = ViewBindings.findChildViewById(rootView, id);
      if (rvTrash == null) {
        break missingId;
      }

      id = R.id.tv_all_delete;
      ClickTextView tvAllDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDelete == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a mismatched root type throws ClassCastException
      // only once every child has been found.
      return new ActivityNoteTrashBinding((RelativeLayout) rootView, rvTrash, tvAllDelete,
          tvNodata);
    }
    // id still holds the failed lookup. For example, it becomes com.dratavex.doudou:id/tv_nodata
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
