/*
 * Turns the activity_audio_file_select layout into typed references to a RecyclerView and a
 * TextView under a LinearLayout root. inflate builds the tree and calls bind, which looks up
 * rv_audio and then tv_nodata and builds an instance only if both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

public final class ActivityAudioFileSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final TextView tvNodata;

  private ActivityAudioFileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAudio, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.rvAudio = rvAudio;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout parameters. Attaching
   * happens afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityAudioFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_file_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFileSelectBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // With rv_audio absent, id stays R.id.rv_audio and tv_nodata is never looked up, so only that
    // name appears in the message.
    missingId: {
      id = R.id.rv_audio;
      RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvAudio == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new ActivityAudioFileSelectBinding((LinearLayout) rootView, rvAudio, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
