/*
 * Turns the activity_ai_writer layout into typed references to fourteen child views under a
 * LinearLayout root: two radio groups, eight radio buttons, an input field, a history image view
 * and a clickable text view. inflate builds the tree and hands it to bind, which looks the views
 * up by id in a fixed order. bind calls the private constructor only after all fourteen are found,
 * so no public field is null. The first missing view makes bind throw a NullPointerException
 * carrying its resource name.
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

public final class ActivityAiWriterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ClickImageView ivHistory;

  /**
   * rb0 to rb3 and rbStyle0 to rbStyle3 are held next to the groups rgTxtCount and rgStyle, so
   * each button can be reached directly as well as the groups themselves.
   */
  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rbStyle0;

  @NonNull
  public final RadioButton rbStyle1;

  @NonNull
  public final RadioButton rbStyle2;

  @NonNull
  public final RadioButton rbStyle3;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final RadioGroup rgTxtCount;

  @NonNull
  public final ClickTextView tvDoGpt;

  /**
   * Argument order matches bind's call exactly; swapping two RadioButton arguments would still
   * compile yet bind the wrong views.
   */
  private ActivityAiWriterBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput,
      @NonNull ClickImageView ivHistory, @NonNull RadioButton rb0, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rbStyle0,
      @NonNull RadioButton rbStyle1, @NonNull RadioButton rbStyle2, @NonNull RadioButton rbStyle3,
      @NonNull RadioGroup rgStyle, @NonNull RadioGroup rgTxtCount, @NonNull ClickTextView tvDoGpt) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivHistory = ivHistory;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rbStyle0 = rbStyle0;
    this.rbStyle1 = rbStyle1;
    this.rbStyle2 = rbStyle2;
    this.rbStyle3 = rbStyle3;
    this.rgStyle = rgStyle;
    this.rgTxtCount = rgTxtCount;
    this.tvDoGpt = tvDoGpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the root without container layout
   * parameters.
   */
  @NonNull
  public static ActivityAiWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only shapes layout parameters. The root is added
   * afterwards when attachToParent is true, and a null parent then fails with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAiWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_writer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiWriterBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Order is ed_input, iv_history, rb_0 to rb_3, rb_style_0 to rb_style_3, rg_style,
    // rg_txt_count, tv_do_gpt. For example, if rb_2 is absent, five lookups run, id ends as
    // R.id.rb_2 and the remaining nine are never tried.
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

      id = R.id.rb_style_0;
      RadioButton rbStyle0 = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle0 == null) {
        break missingId;
      }

      id = R.id.rb_style_1;
      RadioButton rbStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle1 == null) {
        break missingId;
      }

      id = R.id.rb_style_2;
      RadioButton rbStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle2 == null) {
        break missingId;
      }

      id = R.id.rb_style_3;
      RadioButton rbStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle3 == null) {
        break missingId;
      }

      id = R.id.rg_style;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      id = R.id.rg_txt_count;
      RadioGroup rgTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (rgTxtCount == null) {
        break missingId;
      }

      id = R.id.tv_do_gpt;
      ClickTextView tvDoGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoGpt == null) {
        break missingId;
      }

      // Only reached with all fourteen views non-null; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityAiWriterBinding((LinearLayout) rootView, edInput, ivHistory, rb0, rb1, rb2,
          rb3, rbStyle0, rbStyle1, rbStyle2, rbStyle3, rgStyle, rgTxtCount, tvDoGpt);
    }
    // Converts the stored int into its resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
