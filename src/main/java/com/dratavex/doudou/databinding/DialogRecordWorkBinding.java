/*
 * Binds the dialog_record_work layout, whose RelativeLayout root contains a ChangeAudioWaveView,
 * three LinearLayout containers and three TextViews. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up seven children in a fixed order and throws on the first one
 * absent. rlRecordRoot is not looked up but is the root view itself, so it and getRoot() return
 * the same object.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ChangeAudioWaveView;

public final class DialogRecordWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChangeAudioWaveView changeWave;

  @NonNull
  public final LinearLayout dialogRecordWorkBg;

  @NonNull
  public final TextView ivToolsChangeRecord;

  @NonNull
  public final LinearLayout linearRecord;

  @NonNull
  public final LinearLayout rlRecordDialogTime;

  /**
   * Always the same object as rootView, set from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlRecordRoot;

  @NonNull
  public final TextView tvChangeDialogTitle;

  @NonNull
  public final TextView tvRecordDialogMsg;

  private DialogRecordWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull ChangeAudioWaveView changeWave, @NonNull LinearLayout dialogRecordWorkBg,
      @NonNull TextView ivToolsChangeRecord, @NonNull LinearLayout linearRecord,
      @NonNull LinearLayout rlRecordDialogTime, @NonNull RelativeLayout rlRecordRoot,
      @NonNull TextView tvChangeDialogTitle, @NonNull TextView tvRecordDialogMsg) {
    this.rootView = rootView;
    this.changeWave = changeWave;
    this.dialogRecordWorkBg = dialogRecordWorkBg;
    this.ivToolsChangeRecord = ivToolsChangeRecord;
    this.linearRecord = linearRecord;
    this.rlRecordDialogTime = rlRecordDialogTime;
    this.rlRecordRoot = rlRecordRoot;
    this.tvChangeDialogTitle = tvChangeDialogTitle;
    this.tvRecordDialogMsg = tvRecordDialogMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, which runs only when attachToParent is true and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so whichever lookup breaks out leaves id pointing
    // at the missing view. For example, if linear_record is absent after three successes, the
    // error names linear_record.
    missingId: {
      id = R.id.change_wave;
      ChangeAudioWaveView changeWave = ViewBindings.findChildViewById(rootView, id);
      if (changeWave == null) {
        break missingId;
      }

      id = R.id.dialog_record_work_bg;
      LinearLayout dialogRecordWorkBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecordWorkBg == null) {
        break missingId;
      }

      id = R.id.iv_tools_change_record;
      TextView ivToolsChangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivToolsChangeRecord == null) {
        break missingId;
      }

      id = R.id.linear_record;
      LinearLayout linearRecord = ViewBindings.findChildViewById(rootView, id);
      if (linearRecord == null) {
        break missingId;
      }

      id = R.id.rl_record_dialog_time;
      LinearLayout rlRecordDialogTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordDialogTime == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById never returns rootView itself. This
      // step sets no id and cannot break out. A root that is not a RelativeLayout throws
      // ClassCastException here, before the last two lookups run.
      RelativeLayout rlRecordRoot = (RelativeLayout) rootView;

      id = R.id.tv_change_dialog_title;
      TextView tvChangeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_dialog_msg;
      TextView tvRecordDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDialogMsg == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rlRecordRoot, as a field, so both refer
      // to one view.
      return new DialogRecordWorkBinding((RelativeLayout) rootView, changeWave, dialogRecordWorkBg,
          ivToolsChangeRecord, linearRecord, rlRecordDialogTime, rlRecordRoot, tvChangeDialogTitle,
          tvRecordDialogMsg);
    }
    // Reached only by a break from one of the seven lookups, never from the cast step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
