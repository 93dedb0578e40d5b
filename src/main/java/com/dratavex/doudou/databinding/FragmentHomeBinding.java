/*
 * Gives typed access to the fragment_home layout: a LinearLayout root with two ClickImageViews,
 * ivAiTxt and ivGetTxtByVideo, and three TextViews, tvGetTxtByApp, tvGetTxtByAudio and
 * tvGetTxtByRecord. inflate creates the tree and bind resolves these five children in declaration
 * order. The private constructor stores them only after all five exist, so a returned instance is
 * fully populated and its fields cannot be reassigned.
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
import com.dratavex.doudou.ui.customerview.ClickImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickImageView ivAiTxt;

  @NonNull
  public final ClickImageView ivGetTxtByVideo;

  @NonNull
  public final TextView tvGetTxtByApp;

  @NonNull
  public final TextView tvGetTxtByAudio;

  @NonNull
  public final TextView tvGetTxtByRecord;

  /**
   * Two image views and three text views arrive here positionally; since each group shares a type,
   * a mix-up in argument order would not be caught by the compiler.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ClickImageView ivAiTxt,
      @NonNull ClickImageView ivGetTxtByVideo, @NonNull TextView tvGetTxtByApp,
      @NonNull TextView tvGetTxtByAudio, @NonNull TextView tvGetTxtByRecord) {
    this.rootView = rootView;
    this.ivAiTxt = ivAiTxt;
    this.ivGetTxtByVideo = ivGetTxtByVideo;
    this.tvGetTxtByApp = tvGetTxtByApp;
    this.tvGetTxtByAudio = tvGetTxtByAudio;
    this.tvGetTxtByRecord = tvGetTxtByRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so that the returned view is the fragment_home root
    // itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ai_txt;
      ClickImageView ivAiTxt = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first absent view: if iv_ai_txt is missing, the remaining four ids are
      // never searched and the error names iv_ai_txt.
      if (ivAiTxt == null) {
        break missingId;
      }

      id = R.id.iv_get_txt_by_video;
      ClickImageView ivGetTxtByVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivGetTxtByVideo == null) {
        break missingId;
      }

      id = R.id.tv_get_txt_by_app;
      TextView tvGetTxtByApp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTxtByApp == null) {
        break missingId;
      }

      id = R.id.tv_get_txt_by_audio;
      TextView tvGetTxtByAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTxtByAudio == null) {
        break missingId;
      }

      id = R.id.tv_get_txt_by_record;
      TextView tvGetTxtByRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTxtByRecord == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, ivAiTxt, ivGetTxtByVideo,
          tvGetTxtByApp, tvGetTxtByAudio, tvGetTxtByRecord);
    }
    // Converts the failing numeric id back to its resource name for the exception text; id still
    // holds that value because it is assigned before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
