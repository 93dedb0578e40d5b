/*
 * Binds the activity_youshi_jiaoyusuibi layout, rooted at a NestedScrollView, to fourteen final
 * fields: two input boxes, a history image, eight radio buttons, two radio groups and a clickable
 * text view. Both inflate methods end in bind, which is also usable on a view that was inflated
 * elsewhere. bind checks the views by id in a fixed order and throws a NullPointerException naming
 * the first one not found. Only after all fourteen are present does it build the binding, whose
 * fields and root then stay fixed for its lifetime.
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

public final class ActivityYoushiJiaoyusuibiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edDemo;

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
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rbStyle0;

  @NonNull
  public final RadioButton rbStyle1;

  @NonNull
  public final RadioButton rbStyle2;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final ClickTextView tvDoGpt;

  /**
   * Only bind calls this, and only with views it has already checked for null, so each public
   * field is set exactly once and never null.
   */
  private ActivityYoushiJiaoyusuibiBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edDemo, @NonNull EditText edInput, @NonNull ClickImageView ivHistory,
      @NonNull RadioButton rb0, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rbStyle0,
      @NonNull RadioButton rbStyle1, @NonNull RadioButton rbStyle2, @NonNull RadioGroup rgStyle,
      @NonNull RadioGroup rgType, @NonNull ClickTextView tvDoGpt) {
    this.rootView = rootView;
    this.edDemo = edDemo;
    this.edInput = edInput;
    this.ivHistory = ivHistory;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rbStyle0 = rbStyle0;
    this.rbStyle1 = rbStyle1;
    this.rbStyle2 = rbStyle2;
    this.rgStyle = rgStyle;
    this.rgType = rgType;
    this.tvDoGpt = tvDoGpt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root unchanged; every call yields the same view.
    return rootView;
  }

  @NonNull
  public static ActivityYoushiJiaoyusuibiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoushiJiaoyusuibiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from parent
    // without attaching it. The addView below attaches it only on request, and then a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_youshi_jiaoyusuibi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoushiJiaoyusuibiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Because id is reassigned right before each lookup, its value after a break is the id whose
    // view was null, and the lookups after it do not run.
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

      // Example: if rb_4 is missing, the seven earlier lookups succeed, id is left as R.id.rb_4,
      // and the six later ones are skipped.
      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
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

      id = R.id.rg_style;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_do_gpt;
      ClickTextView tvDoGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoGpt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException here.
      return new ActivityYoushiJiaoyusuibiBinding((NestedScrollView) rootView, edDemo, edInput,
          ivHistory, rb0, rb1, rb2, rb3, rb4, rbStyle0, rbStyle1, rbStyle2, rgStyle, rgType,
          tvDoGpt);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the fixed
    // prefix to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
