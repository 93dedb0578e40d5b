/*
 * Binds the activity_ai_news layout: a text input, a history icon, two radio groups, rg_style and
 * rg_txt_count, with four buttons apiece, and a run text view. inflate builds the tree and passes
 * its root to bind, which resolves all thirteen child ids in a fixed order and wraps them in a
 * holder of public fields. A missing view makes bind throw a NullPointerException naming that id,
 * so ids removed from or renamed in the layout surface here rather than later as null fields.
 * Callers read selections through the radio groups and buttons directly.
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

public final class ActivityAiNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInput;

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
   * Private so that instances come only from bind, which ensures that every field is non-null.
   */
  private ActivityAiNewsBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput,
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

  @NonNull
  public static ActivityAiNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, as for a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; any parent only supplies layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_ai_news, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Checks run from ed_input to tv_do_gpt; for a layout missing both rb_style_2 and rg_style,
    // only rb_style_2 is reported, because the first null breaks out.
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

      // The group views are looked up after all eight buttons, so a missing button id is reported
      // ahead of a missing group id.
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

      // Requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityAiNewsBinding((LinearLayout) rootView, edInput, ivHistory, rb0, rb1, rb2,
          rb3, rbStyle0, rbStyle1, rbStyle2, rbStyle3, rgStyle, rgTxtCount, tvDoGpt);
    }
    // id holds the id whose lookup failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
