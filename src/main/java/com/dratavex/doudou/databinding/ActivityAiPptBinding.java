/*
 * Turns the activity_ai_ppt layout into typed view references. inflate builds the view tree under
 * a LinearLayout root and passes it to bind, which looks up eight child views by id in a fixed
 * order and hands them to the private constructor. bind is the only caller of that constructor and
 * calls it only after every lookup succeeds, so none of the public final fields is ever null.
 * Callers read the views through those fields and the whole tree through getRoot. A missing view
 * ends bind with a NullPointerException naming the first id not found.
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

public final class ActivityAiPptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ClickImageView ivHistory;

  @NonNull
  public final RadioButton rbStyle0;

  @NonNull
  public final RadioButton rbStyle1;

  @NonNull
  public final RadioButton rbStyle2;

  @NonNull
  public final RadioButton rbStyle3;

  /**
   * The group and the four rbStyle buttons are bound as separate fields, so code can work with the
   * group as a whole or reach a single button without another lookup.
   */
  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final ClickTextView tvDoGpt;

  /**
   * Only stores the references; bind has already checked each one for null before calling here.
   */
  private ActivityAiPptBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput,
      @NonNull ClickImageView ivHistory, @NonNull RadioButton rbStyle0,
      @NonNull RadioButton rbStyle1, @NonNull RadioButton rbStyle2, @NonNull RadioButton rbStyle3,
      @NonNull RadioGroup rgStyle, @NonNull ClickTextView tvDoGpt) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivHistory = ivHistory;
    this.rbStyle0 = rbStyle0;
    this.rbStyle1 = rbStyle1;
    this.rbStyle2 = rbStyle2;
    this.rbStyle3 = rbStyle3;
    this.rgStyle = rgStyle;
    this.tvDoGpt = tvDoGpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree: with no parent, the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityAiPptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only supplies layout parameters, then adds the root
   * itself when asked. With attachToParent true the parent must be non-null, since parent.addView
   * on null throws a NullPointerException.
   */
  @NonNull
  public static ActivityAiPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPptBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Every id is stored before its search, so once one view is missing the later views are never
    // tried. For example, if iv_history is absent, id holds R.id.iv_history and the lookups from
    // rb_style_0 to tv_do_gpt are skipped.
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

      id = R.id.tv_do_gpt;
      ClickTextView tvDoGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoGpt == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityAiPptBinding((LinearLayout) rootView, edInput, ivHistory, rbStyle0,
          rbStyle1, rbStyle2, rbStyle3, rgStyle, tvDoGpt);
    }
    // getResourceName turns the int into a name in package:type/entry form, such as one ending in
    // id/rg_style, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
