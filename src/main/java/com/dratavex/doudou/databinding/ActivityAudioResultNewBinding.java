/*
 * Maps the activity_audio_result_new layout onto typed references to its RelativeLayout root and
 * seventeen child views, so callers reach each view through a field instead of repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind, which is the
 * only path to the private constructor. bind resolves every child id in a fixed order and either
 * returns a complete binding or throws, so a caller never receives a binding with a null view
 * field. The object holds no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

/**
 * Implements ViewBinding with getRoot narrowed to RelativeLayout, so callers get the layout's top
 * view without casting.
 */
public final class ActivityAudioResultNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoteType;

  @NonNull
  public final ClickImageView ivPlay;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llWaitResult;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RelativeLayout rlAudioControl;

  @NonNull
  public final SeekBar sbAudioPlay;

  @NonNull
  public final TabLayout tabResult;

  @NonNull
  public final ClickTextView tvMenuCopyTxt;

  @NonNull
  public final ClickTextView tvMenuEdit;

  @NonNull
  public final ClickTextView tvMenuShareAudio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteName;

  @NonNull
  public final ClickTextView tvResult;

  @NonNull
  public final TextView tvTimeDuration;

  @NonNull
  public final TextView tvTimeMoment;

  @NonNull
  public final ViewPager vpResult;

  /**
   * Private so instances come only from bind, after every argument has passed its null check; each
   * field is assigned once and never changes.
   */
  private ActivityAudioResultNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoteType, @NonNull ClickImageView ivPlay, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llWaitResult, @NonNull LottieAnimationView loadingAnimation,
      @NonNull RelativeLayout rlAudioControl, @NonNull SeekBar sbAudioPlay,
      @NonNull TabLayout tabResult, @NonNull ClickTextView tvMenuCopyTxt,
      @NonNull ClickTextView tvMenuEdit, @NonNull ClickTextView tvMenuShareAudio,
      @NonNull TextView tvName, @NonNull TextView tvNoteName, @NonNull ClickTextView tvResult,
      @NonNull TextView tvTimeDuration, @NonNull TextView tvTimeMoment,
      @NonNull ViewPager vpResult) {
    this.rootView = rootView;
    this.ivNoteType = ivNoteType;
    this.ivPlay = ivPlay;
    this.llMenu = llMenu;
    this.llWaitResult = llWaitResult;
    this.loadingAnimation = loadingAnimation;
    this.rlAudioControl = rlAudioControl;
    this.sbAudioPlay = sbAudioPlay;
    this.tabResult = tabResult;
    this.tvMenuCopyTxt = tvMenuCopyTxt;
    this.tvMenuEdit = tvMenuEdit;
    this.tvMenuShareAudio = tvMenuShareAudio;
    this.tvName = tvName;
    this.tvNoteName = tvNoteName;
    this.tvResult = tvResult;
    this.tvTimeDuration = tvTimeDuration;
    this.tvTimeMoment = tvTimeMoment;
    this.vpResult = vpResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAudioResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes have no parent to resolve against
    // and placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply the root's layout params
    // while leaving the tree detached; attaching is done explicitly next.
    View root = inflater.inflate(R.layout.activity_audio_result_new, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException. Because attaching comes before bind, a missing id still throws after
    // the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioResultNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.iv_note_type;
      // A view with this id but a different class fails the typed assignment with
      // ClassCastException rather than reaching the missing-id path.
      ImageView ivNoteType = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteType == null) {
        break missingId;
      }

      // Worked case: if iv_note_type resolves but iv_play does not, the break leaves id equal to
      // R.id.iv_play, the message names iv_play, and the fifteen later ids are never searched.
      id = R.id.iv_play;
      ClickImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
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

      id = R.id.tab_result;
      TabLayout tabResult = ViewBindings.findChildViewById(rootView, id);
      if (tabResult == null) {
        break missingId;
      }

      id = R.id.tv_menu_copy_txt;
      ClickTextView tvMenuCopyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCopyTxt == null) {
        break missingId;
      }

      id = R.id.tv_menu_edit;
      ClickTextView tvMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuEdit == null) {
        break missingId;
      }

      id = R.id.tv_menu_share_audio;
      ClickTextView tvMenuShareAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuShareAudio == null) {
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

      id = R.id.vp_result;
      ViewPager vpResult = ViewBindings.findChildViewById(rootView, id);
      if (vpResult == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ActivityAudioResultNewBinding((RelativeLayout) rootView, ivNoteType, ivPlay,
          llMenu, llWaitResult, loadingAnimation, rlAudioControl, sbAudioPlay, tabResult,
          tvMenuCopyTxt, tvMenuEdit, tvMenuShareAudio, tvName, tvNoteName, tvResult, tvTimeDuration,
          tvTimeMoment, vpResult);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no catch
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
