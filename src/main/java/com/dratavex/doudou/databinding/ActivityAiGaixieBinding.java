/*
 * Binds the activity_ai_gaixie layout, which has one text input, a history icon and a run text
 * view. inflate builds the view tree and bind finds each view by id, wrapping them in a holder
 * with a public field for each. bind throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityAiGaixieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ClickImageView ivHistory;

  @NonNull
  public final ClickTextView tvDoGpt;

  private ActivityAiGaixieBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput,
      @NonNull ClickImageView ivHistory, @NonNull ClickTextView tvDoGpt) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivHistory = ivHistory;
    this.tvDoGpt = tvDoGpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiGaixieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiGaixieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_ai_gaixie, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiGaixieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // The lookup order is ed_input, iv_history, tv_do_gpt; the first null breaks out with its id
    // left in id for the message.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ClickImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.tv_do_gpt;
      ClickTextView tvDoGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoGpt == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityAiGaixieBinding((LinearLayout) rootView, edInput, ivHistory, tvDoGpt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
