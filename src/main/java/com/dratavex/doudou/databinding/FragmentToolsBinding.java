/*
 * Binds the fragment_tools layout, whose two MyTextView children are found by id under a
 * LinearLayout root and held in final fields.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.MyTextView;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are typed MyTextView, so the views under these ids must be of that type, or their
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView tvTalkHelp;

  @NonNull
  public final MyTextView tvToolsTakePhoto;

  private FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull MyTextView tvTalkHelp,
      @NonNull MyTextView tvToolsTakePhoto) {
    this.rootView = rootView;
    this.tvTalkHelp = tvTalkHelp;
    this.tvToolsTakePhoto = tvToolsTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that the layout root, not the parent, is returned for bind. The
    // parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // tv_talk_help is looked up first. If it is missing, the block breaks with id still set to its
    // value, tv_tools_take_photo is skipped, and the message names tv_talk_help.
    missingId: {
      id = R.id.tv_talk_help;
      MyTextView tvTalkHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkHelp == null) {
        break missingId;
      }

      id = R.id.tv_tools_take_photo;
      MyTextView tvToolsTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsTakePhoto == null) {
        break missingId;
      }

      return new FragmentToolsBinding((LinearLayout) rootView, tvTalkHelp, tvToolsTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
