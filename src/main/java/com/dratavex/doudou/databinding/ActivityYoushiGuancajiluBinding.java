/*
 * Wraps the activity_youshi_guancajilu layout, whose root is a NestedScrollView. The inflate
 * methods expand the layout and pass its root to bind, which fetches thirteen child views by id in
 * a fixed order. bind stores them, with the root, in final public fields that callers read
 * directly, and getRoot supplies the view to display. A binding exists only if every lookup
 * succeeded; the first missing view makes bind throw a NullPointerException naming its resource
 * id, so no half-filled binding can escape.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityYoushiGuancajiluBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edDemo;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final EditText edInputName;

  @NonNull
  public final ClickImageView ivHistory;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rbStyle0;

  @NonNull
  public final RadioButton rbStyle1;

  @NonNull
  public final RadioButton rbStyle2;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final ClickTextView tvDoGpt;

  /**
   * Only bind calls this, after each argument has passed its null check, which is what backs the
   * NonNull marks on the public fields.
   */
  private ActivityYoushiGuancajiluBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edDemo, @NonNull EditText edInput, @NonNull EditText edInputName,
      @NonNull ClickImageView ivHistory, @NonNull RadioButton rb0, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rbStyle0, @NonNull RadioButton rbStyle1,
      @NonNull RadioButton rbStyle2, @NonNull RadioGroup rgSex, @NonNull RadioGroup rgStyle,
      @NonNull ClickTextView tvDoGpt) {
    this.rootView = rootView;
    this.edDemo = edDemo;
    this.edInput = edInput;
    this.edInputName = edInputName;
    this.ivHistory = ivHistory;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbStyle0 = rbStyle0;
    this.rbStyle1 = rbStyle1;
    this.rbStyle2 = rbStyle2;
    this.rgSex = rgSex;
    this.rgStyle = rgStyle;
    this.tvDoGpt = tvDoGpt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received, so repeated calls give one view, not a
    // new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityYoushiGuancajiluBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoushiGuancajiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the layout root itself rather than
    // parent. The optional addView below does the attaching, and with attachToParent true a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_youshi_guancajilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoushiGuancajiluBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in declaration order and id keeps the last one tried, so when the block is left
    // by break it holds the id that failed.
    missingId: {
      id = R.id.ed_demo;
      EditText edDemo = ViewBindings.findChildViewById(rootView, id);
      if (edDemo == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ed_input_name;
      EditText edInputName = ViewBindings.findChildViewById(rootView, id);
      if (edInputName == null) {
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

      // Example: if the layout lacks rb_1, the first five lookups succeed, id is left as
      // R.id.rb_1, and the exception message ends with that view's resource name.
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

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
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

      // The cast assumes the layout root is a NestedScrollView; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityYoushiGuancajiluBinding((NestedScrollView) rootView, edDemo, edInput,
          edInputName, ivHistory, rb0, rb1, rb2, rbStyle0, rbStyle1, rbStyle2, rgSex, rgStyle,
          tvDoGpt);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
