/*
 * Binds the fragment_task_audio layout. inflate builds it, and bind finds the list and the no-data
 * text by id under the root, then wraps them with the root cast to RelativeLayout.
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

public final class FragmentTaskAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTaskAudio;

  @NonNull
  public final TextView tvNoData;

  private FragmentTaskAudioBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTaskAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that the layout root, not the parent, comes back, while the
    // parent still supplies layout params. When asked, the root is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in this order and stop at the first missing view, whose id stays in id for the
    // message. If rv_task_audio is missing, tv_no_data is never looked up.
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

      return new FragmentTaskAudioBinding((RelativeLayout) rootView, rvTaskAudio, tvNoData);
    }
    // The resource name makes the message readable, for example ending in <package>:id/tv_no_data
    // when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
