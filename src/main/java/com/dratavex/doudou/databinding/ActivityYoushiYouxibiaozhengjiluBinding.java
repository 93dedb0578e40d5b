/*
 * Turns the activity_youshi_youxibiaozhengjilu layout into typed, non-null view references.
 * inflate builds the view tree and passes its root to bind. bind looks up thirteen child views by
 * ID in a fixed order and either returns a binding holding all of them or throws on the first one
 * missing. Every public field points into the tree returned by getRoot. The private constructor
 * runs only after all lookups succeed, so a binding never holds a partial set of views.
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

public final class ActivityYoushiYouxibiaozhengjiluBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a NestedScrollView because bind casts the root to that
   * type.
   */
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

  /**
   * The two radio groups are found independently of the six radio buttons; this class does not
   * check which buttons belong to which group.
   */
  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final ClickTextView tvDoGpt;

  private ActivityYoushiYouxibiaozhengjiluBinding(@NonNull NestedScrollView rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityYoushiYouxibiaozhengjiluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoushiYouxibiaozhengjiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root instead of the parent.
    // parent only supplies layout params, and attaching by hand below keeps bind working on the
    // layout root.
    View root = inflater.inflate(R.layout.activity_youshi_youxibiaozhengjilu, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoushiYouxibiaozhengjiluBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the absent view. For example, with
    // ed_demo and ed_input present but ed_input_name absent, the exception names ed_input_name.
    // Searching stops at the first gap, so later missing IDs are not reported.
    missingId: {
      id = R.id.ed_demo;
      // Null when no view under the root has this ID. The assignment casts the result, so a view
      // of the wrong type throws ClassCastException here.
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

      // The cast is the only check on the root and throws ClassCastException if the layout's root
      // is not a NestedScrollView.
      return new ActivityYoushiYouxibiaozhengjiluBinding((NestedScrollView) rootView, edDemo, edInput,
          edInputName, ivHistory, rb0, rb1, rb2, rbStyle0, rbStyle1, rbStyle2, rgSex, rgStyle,
          tvDoGpt);
    }
    // Reached only via break, so id is one of the IDs above; its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
