/*
 * Binds the activity_tts_result layout's sixteen child views, covering playback controls, menu
 * entries, title and text fields, to public final fields under a RelativeLayout root. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each view in declaration
 * order and returns a new instance only after all sixteen are found. A missing view stops the
 * sequence and throws with the resource name of that first missing ID.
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

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityTtsResultBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoteType;

  @NonNull
  public final ClickImageView ivPlay;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAudioControl;

  @NonNull
  public final SeekBar sbAudioPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ClickTextView tvHistory;

  @NonNull
  public final ClickTextView tvMenuCopyTxt;

  @NonNull
  public final ClickTextView tvMenuShareAudio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteName;

  @NonNull
  public final TextView tvTimeDuration;

  @NonNull
  public final TextView tvTimeMoment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor: instances come only from bind, which passes every argument after checking
   * it for null, so all fields are non-null once built.
   */
  private ActivityTtsResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoteType, @NonNull ClickImageView ivPlay,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlAudioControl, @NonNull SeekBar sbAudioPlay,
      @NonNull TextView tvContent, @NonNull ClickTextView tvHistory,
      @NonNull ClickTextView tvMenuCopyTxt, @NonNull ClickTextView tvMenuShareAudio,
      @NonNull TextView tvName, @NonNull TextView tvNoteName, @NonNull TextView tvTimeDuration,
      @NonNull TextView tvTimeMoment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoteType = ivNoteType;
    this.ivPlay = ivPlay;
    this.llMenu = llMenu;
    this.llTitle = llTitle;
    this.rlAudioControl = rlAudioControl;
    this.sbAudioPlay = sbAudioPlay;
    this.tvContent = tvContent;
    this.tvHistory = tvHistory;
    this.tvMenuCopyTxt = tvMenuCopyTxt;
    this.tvMenuShareAudio = tvMenuShareAudio;
    this.tvName = tvName;
    this.tvNoteName = tvNoteName;
    this.tvTimeDuration = tvTimeDuration;
    this.tvTimeMoment = tvTimeMoment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attachment; the root then gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityTtsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater itself, so the parent only shapes layout
    // params and the root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_tts_result, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTtsResultBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks out of this block past the return, and id then names that
    // lookup for the error below.
    missingId: {
      // Lookups run in this fixed order, which decides which ID is reported when several are
      // missing; for example, with both iv_play and tv_title absent, only iv_play is named.
      id = R.id.iv_back;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_history;
      ClickTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_menu_copy_txt;
      ClickTextView tvMenuCopyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCopyTxt == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-ID message.
      return new ActivityTtsResultBinding((RelativeLayout) rootView, ivBack, ivNoteType, ivPlay,
          llMenu, llTitle, rlAudioControl, sbAudioPlay, tvContent, tvHistory, tvMenuCopyTxt,
          tvMenuShareAudio, tvName, tvNoteName, tvTimeDuration, tvTimeMoment, tvTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
