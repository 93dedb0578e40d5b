/*
 * Binds the activity_audio_to_txt layout: its RelativeLayout root plus ten child views, including
 * two ClickImageView controls and a MyTextView, become final typed fields. inflate builds the tree
 * and passes the root to bind. bind looks up each id in declaration order and either constructs
 * the binding or throws, naming the first id it could not find. Every field of a returned binding
 * is therefore non-null.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.MyTextView;

/**
 * One instance per inflated or bound tree, holding only view references.
 */
public final class ActivityAudioToTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickImageView ivPlay;

  @NonNull
  public final ClickImageView ivShareAudio;

  @NonNull
  public final LinearLayout llFileMsg;

  @NonNull
  public final RelativeLayout rlAudioControl;

  @NonNull
  public final SeekBar sbAudioPlay;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final MyTextView tvSubmitTask;

  @NonNull
  public final TextView tvTimeDuration;

  @NonNull
  public final TextView tvTimeMoment;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private ActivityAudioToTxtBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickImageView ivPlay, @NonNull ClickImageView ivShareAudio,
      @NonNull LinearLayout llFileMsg, @NonNull RelativeLayout rlAudioControl,
      @NonNull SeekBar sbAudioPlay, @NonNull TextView tvFileDuration, @NonNull TextView tvFileName,
      @NonNull MyTextView tvSubmitTask, @NonNull TextView tvTimeDuration,
      @NonNull TextView tvTimeMoment) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivShareAudio = ivShareAudio;
    this.llFileMsg = llFileMsg;
    this.rlAudioControl = rlAudioControl;
    this.sbAudioPlay = sbAudioPlay;
    this.tvFileDuration = tvFileDuration;
    this.tvFileName = tvFileName;
    this.tvSubmitTask = tvSubmitTask;
    this.tvTimeDuration = tvTimeDuration;
    this.tvTimeMoment = tvTimeMoment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout returned here is the same object that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAudioToTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Null with false is the only safe pairing here, since the three-argument form calls addView
    // on parent whenever attachToParent is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioToTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; parent, when given, only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_audio_to_txt, parent, false);
    if (attachToParent) {
      // Attaching precedes bind, so if bind throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioToTxtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; the first null ends the block with id
      // naming that view.
      id = R.id.iv_play;
      ClickImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share_audio;
      ClickImageView ivShareAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAudio == null) {
        break missingId;
      }

      id = R.id.ll_file_msg;
      LinearLayout llFileMsg = ViewBindings.findChildViewById(rootView, id);
      if (llFileMsg == null) {
        break missingId;
      }

      id = R.id.rl_audio_control;
      RelativeLayout rlAudioControl = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioControl == null) {
        break missingId;
      }

      id = R.id.sb_audio_play;
      SeekBar sbAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbAudioPlay == null) {
        break missingId;
      }

      id = R.id.tv_file_duration;
      TextView tvFileDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDuration == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // For instance, a tree lacking only tv_submit_task breaks here with id set to
      // R.id.tv_submit_task, and tv_time_duration and tv_time_moment are never looked up.
      id = R.id.tv_submit_task;
      MyTextView tvSubmitTask = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTask == null) {
        break missingId;
      }

      id = R.id.tv_time_duration;
      TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      id = R.id.tv_time_moment;
      TextView tvTimeMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMoment == null) {
        break missingId;
      }

      // All ten lookups passed; the cast throws ClassCastException if the root is some other
      // ViewGroup.
      return new ActivityAudioToTxtBinding((RelativeLayout) rootView, ivPlay, ivShareAudio,
          llFileMsg, rlAudioControl, sbAudioPlay, tvFileDuration, tvFileName, tvSubmitTask,
          tvTimeDuration, tvTimeMoment);
    }
    // Reached only via break; converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
