/*
 * Connects the activity_youshi_jiaoyuanli layout, rooted at a NestedScrollView, to eleven final
 * view fields: one input box, a history image, six radio buttons, two radio groups and a clickable
 * text view. inflate expands the layout and passes the root to bind. bind looks the views up by id
 * one at a time and stops at the first that is missing, throwing a NullPointerException with that
 * id's resource name. Only when all eleven are found does it call the private constructor, so
 * callers can use every field without null checks.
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

public final class ActivityYoushiJiaoyuanliBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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
   * Private and called solely from bind, after each view has passed its null check.
   */
  private ActivityYoushiJiaoyuanliBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edInput, @NonNull ClickImageView ivHistory, @NonNull RadioButton rb0,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rbStyle0,
      @NonNull RadioButton rbStyle1, @NonNull RadioButton rbStyle2, @NonNull RadioGroup rgSex,
      @NonNull RadioGroup rgStyle, @NonNull ClickTextView tvDoGpt) {
    this.rootView = rootView;
    this.edInput = edInput;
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
    // Hands back the root stored by bind; no inflation happens here.
    return rootView;
  }

  @NonNull
  public static ActivityYoushiJiaoyuanliBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoushiJiaoyuanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root. Attaching happens in the addView
    // below and only when requested, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_youshi_jiaoyuanli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoushiJiaoyuanliBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that came
    // back null, and every lookup after it is skipped.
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

      // Example: if rb_style_0 is missing, the five earlier lookups have passed, id ends as
      // R.id.rb_style_0, and the remaining five lookups are skipped.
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

      // The cast needs the layout root to be a NestedScrollView; another root type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityYoushiJiaoyuanliBinding((NestedScrollView) rootView, edInput, ivHistory,
          rb0, rb1, rb2, rbStyle0, rbStyle1, rbStyle2, rgSex, rgStyle, tvDoGpt);
    }
    // The numeric id is converted to its package:type/entry name so the message points at the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
