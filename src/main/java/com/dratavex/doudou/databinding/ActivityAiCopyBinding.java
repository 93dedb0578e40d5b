/*
 * Binds the activity_ai_copy layout: two text inputs, a history icon, four radio buttons with the
 * radio group rg_txt_count, and clean and run text views. inflate builds the view tree and hands
 * its root to bind, which looks up each id in turn and wraps the results in a holder whose public
 * fields give callers direct access. The custom ClickImageView and ClickTextView types must match
 * the view classes declared in the layout, or the typed lookups fail. If any required view is
 * missing, bind throws a NullPointerException naming the first absent id.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityAiCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final EditText edInput2;

  @NonNull
  public final ClickImageView ivHistory;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgTxtCount;

  @NonNull
  public final ClickTextView tvClean;

  @NonNull
  public final ClickTextView tvDoGpt;

  private ActivityAiCopyBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput,
      @NonNull EditText edInput2, @NonNull ClickImageView ivHistory, @NonNull RadioButton rb0,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioGroup rgTxtCount, @NonNull ClickTextView tvClean,
      @NonNull ClickTextView tvDoGpt) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.edInput2 = edInput2;
    this.ivHistory = ivHistory;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgTxtCount = rgTxtCount;
    this.tvClean = tvClean;
    this.tvDoGpt = tvDoGpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for use as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the parent only supplies layout params; attaching is done below
    // by addView.
    View root = inflater.inflate(R.layout.activity_ai_copy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several ids are missing,
    // only the earliest one, starting from ed_input, is reported.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ed_input2;
      EditText edInput2 = ViewBindings.findChildViewById(rootView, id);
      if (edInput2 == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ClickImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.rb_0;
      RadioButton rb0 = ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg_txt_count;
      RadioGroup rgTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (rgTxtCount == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      ClickTextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_do_gpt;
      ClickTextView tvDoGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoGpt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAiCopyBinding((LinearLayout) rootView, edInput, edInput2, ivHistory, rb0,
          rb1, rb2, rb3, rgTxtCount, tvClean, tvDoGpt);
    }
    // id still holds the id whose lookup came back null; getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
