/*
 * Binds the fragment_task_text layout. It uses the ids rv_task_audio and tv_no_data, so its fields
 * carry the same names as those in the task audio binding but point into a different inflated
 * layout.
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

public final class FragmentTaskTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTaskAudio;

  @NonNull
  public final TextView tvNoData;

  private FragmentTaskTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTaskAudio, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvTaskAudio = rvTaskAudio;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that the layout root, not the parent, is returned for bind. The
    // parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first view not found, and id then holds that view's id. A missing
    // rv_task_audio is therefore reported even if tv_no_data is also absent.
    missingId: {
      id = R.id.rv_task_audio;
      RecyclerView rvTaskAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskAudio == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups pass.
      return new FragmentTaskTextBinding((RelativeLayout) rootView, rvTaskAudio, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
