/*
 * Turns the activity_audio_result layout into typed references to seventeen child views under a
 * RelativeLayout root. Among them are a Lottie animation view, a NestedScrollView, a SeekBar, an
 * inner LinearLayout and RelativeLayout, and several text and image views. inflate builds the tree
 * and hands it to bind, which looks each view up by id in a fixed order. bind calls the private
 * constructor only once all seventeen are found, so no public field is null. The first id with no
 * matching view makes bind throw a NullPointerException carrying that id's resource name.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityAudioResultBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoteType;

  @NonNull
  public final ClickImageView ivPlay;

  @NonNull
  public final LinearLayout llWaitResult;

  /**
   * LottieAnimationView comes from the Lottie library. bind requires it like any other view, so a
   * layout without loading_animation cannot be bound.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final NestedScrollView resultLayoutScrollview;

  @NonNull
  public final RelativeLayout rlAudioControl;

  @NonNull
  public final SeekBar sbAudioPlay;

  /**
   * Four text fields are ClickTextView and ivPlay is a ClickImageView. Each lookup result is
   * assigned to that declared type, so a plain TextView under tv_copy_gpt, for instance, would
   * throw ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ClickTextView tvCopyGpt;

  @NonNull
  public final ClickTextView tvCopyResult;

  @NonNull
  public final ClickTextView tvDoGpt;

  @NonNull
  public final TextView tvGptText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteName;

  @NonNull
  public final ClickTextView tvResult;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTimeDuration;

  @NonNull
  public final TextView tvTimeMoment;

  /**
   * Eighteen parameters in the order bind passes them. Several share the types TextView and
   * ClickTextView, so reordering them would still compile but swap views.
   */
  private ActivityAudioResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoteType, @NonNull ClickImageView ivPlay,
      @NonNull LinearLayout llWaitResult, @NonNull LottieAnimationView loadingAnimation,
      @NonNull NestedScrollView resultLayoutScrollview,
      @NonNull RelativeLayout rlAudioControl, @NonNull SeekBar sbAudioPlay,
      @NonNull ClickTextView tvCopyGpt, @NonNull ClickTextView tvCopyResult,
      @NonNull ClickTextView tvDoGpt, @NonNull TextView tvGptText, @NonNull TextView tvName,
      @NonNull TextView tvNoteName, @NonNull ClickTextView tvResult, @NonNull TextView tvText,
      @NonNull TextView tvTimeDuration, @NonNull TextView tvTimeMoment) {
    this.rootView = rootView;
    this.ivNoteType = ivNoteType;
    this.ivPlay = ivPlay;
    this.llWaitResult = llWaitResult;
    this.loadingAnimation = loadingAnimation;
    this.resultLayoutScrollview = resultLayoutScrollview;
    this.rlAudioControl = rlAudioControl;
    this.sbAudioPlay = sbAudioPlay;
    this.tvCopyGpt = tvCopyGpt;
    this.tvCopyResult = tvCopyResult;
    this.tvDoGpt = tvDoGpt;
    this.tvGptText = tvGptText;
    this.tvName = tvName;
    this.tvNoteName = tvNoteName;
    this.tvResult = tvResult;
    this.tvText = tvText;
    this.tvTimeDuration = tvTimeDuration;
    this.tvTimeMoment = tvTimeMoment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityAudioResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the inflater from attaching, letting parent only shape layout parameters.
   * The root is added afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityAudioResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioResultBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in alphabetical id order from iv_note_type to tv_time_moment. For example, if
    // sb_audio_play is absent, seven searches run, id ends as R.id.sb_audio_play and the ten after
    // it are skipped.
    missingId: {
      id = R.id.iv_note_type;
      ImageView ivNoteType = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteType == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ClickImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_wait_result;
      LinearLayout llWaitResult = ViewBindings.findChildViewById(rootView, id);
      if (llWaitResult == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.result_layout_scrollview;
      NestedScrollView resultLayoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (resultLayoutScrollview == null) {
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

      id = R.id.tv_copy_gpt;
      ClickTextView tvCopyGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyGpt == null) {
        break missingId;
      }

      id = R.id.tv_copy_result;
      ClickTextView tvCopyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyResult == null) {
        break missingId;
      }

      id = R.id.tv_do_gpt;
      ClickTextView tvDoGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoGpt == null) {
        break missingId;
      }

      id = R.id.tv_gpt_text;
      TextView tvGptText = ViewBindings.findChildViewById(rootView, id);
      if (tvGptText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note_name;
      TextView tvNoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      ClickTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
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

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityAudioResultBinding((RelativeLayout) rootView, ivNoteType, ivPlay, llWaitResult,
          loadingAnimation, resultLayoutScrollview, rlAudioControl, sbAudioPlay, tvCopyGpt,
          tvCopyResult, tvDoGpt, tvGptText, tvName, tvNoteName, tvResult, tvText, tvTimeDuration,
          tvTimeMoment);
    }
    // Resolves the failing int to its resource name, so the message reads in
    // package:id/sb_audio_play form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
