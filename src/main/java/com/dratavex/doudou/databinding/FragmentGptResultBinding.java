/*
 * Binds the fragment_gpt_result layout, a LinearLayout root with one TextView, tvGptText, and two
 * ClickTextViews, tvDoGpt and tvRetryGpt. Both inflate overloads end in bind, which looks up the
 * three children and fails with a NullPointerException naming the first one that is absent.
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
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class FragmentGptResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickTextView tvDoGpt;

  @NonNull
  public final TextView tvGptText;

  @NonNull
  public final ClickTextView tvRetryGpt;

  /**
   * tvDoGpt and tvRetryGpt share a type, so this parameter order and the argument order in bind
   * must be kept aligned by hand.
   */
  private FragmentGptResultBinding(@NonNull LinearLayout rootView,
      @NonNull ClickTextView tvDoGpt, @NonNull TextView tvGptText,
      @NonNull ClickTextView tvRetryGpt) {
    this.rootView = rootView;
    this.tvDoGpt = tvDoGpt;
    this.tvGptText = tvGptText;
    this.tvRetryGpt = tvRetryGpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGptResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGptResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_gpt_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGptResultBinding bind(@NonNull View rootView) {
    // If tv_do_gpt is found but tv_gpt_text is not, id is left at tv_gpt_text and tv_retry_gpt is
    // never searched.
    int id;
    missingId: {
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

      id = R.id.tv_retry_gpt;
      ClickTextView tvRetryGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryGpt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentGptResultBinding((LinearLayout) rootView, tvDoGpt, tvGptText,
          tvRetryGpt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
