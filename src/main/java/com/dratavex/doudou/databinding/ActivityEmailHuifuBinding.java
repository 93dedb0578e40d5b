/*
 * Holds typed references to the views of the activity_email_huifu layout: a NestedScrollView root
 * with two EditTexts, two RadioGroups, seven RadioButtons, clickable text and image views and an
 * included title layout. Callers use inflate, which builds the tree from the layout resource and
 * passes it to bind, or call bind directly on a tree that is already inflated. bind looks up every
 * required id before the private constructor runs, so a built instance never has a null field. If
 * any view is absent, no instance is built and a NullPointerException names that id.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

/**
 * All fields are final and set once in the constructor, so the binding does not follow later
 * changes to the view tree.
 */
public final class ActivityEmailHuifuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edInputTxt;

  @NonNull
  public final EditText edResponseInput;

  @NonNull
  public final ClickImageView ivHistory;

  /**
   * Holds the binding for the included title layout, created by LayoutTitleBinding.bind on the
   * view found under layout_title, not the raw View itself.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RadioButton rbResponse0;

  @NonNull
  public final RadioButton rbResponse1;

  @NonNull
  public final RadioButton rbResponse2;

  @NonNull
  public final RadioButton rbResponse3;

  @NonNull
  public final RadioButton rbResponse4;

  @NonNull
  public final RadioButton rbType0;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioGroup rgResponseType;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final ClickTextView tvCleanCopy;

  @NonNull
  public final ClickTextView tvDoGpt;

  @NonNull
  public final TextView tvResponseTitle;

  /**
   * Private, so bind is the only way to get an instance; the argument order must match the call at
   * the end of bind.
   */
  private ActivityEmailHuifuBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edInputTxt, @NonNull EditText edResponseInput,
      @NonNull ClickImageView ivHistory, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RadioButton rbResponse0, @NonNull RadioButton rbResponse1,
      @NonNull RadioButton rbResponse2, @NonNull RadioButton rbResponse3,
      @NonNull RadioButton rbResponse4, @NonNull RadioButton rbType0,
      @NonNull RadioButton rbType1, @NonNull RadioGroup rgResponseType,
      @NonNull RadioGroup rgType, @NonNull ClickTextView tvCleanCopy,
      @NonNull ClickTextView tvDoGpt, @NonNull TextView tvResponseTitle) {
    this.rootView = rootView;
    this.edInputTxt = edInputTxt;
    this.edResponseInput = edResponseInput;
    this.ivHistory = ivHistory;
    this.layoutTitle = layoutTitle;
    this.rbResponse0 = rbResponse0;
    this.rbResponse1 = rbResponse1;
    this.rbResponse2 = rbResponse2;
    this.rbResponse3 = rbResponse3;
    this.rbResponse4 = rbResponse4;
    this.rbType0 = rbType0;
    this.rbType1 = rbType1;
    this.rgResponseType = rgResponseType;
    this.rgType = rgType;
    this.tvCleanCopy = tvCleanCopy;
    this.tvDoGpt = tvDoGpt;
    this.tvResponseTitle = tvResponseTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root view that bind received, already cast to NestedScrollView.
    return rootView;
  }

  @NonNull
  public static ActivityEmailHuifuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailHuifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached because inflate would otherwise return the parent instead of the
    // new root that bind needs; a given parent only supplies layout params, and attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_email_huifu, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailHuifuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first miss, so only the earliest missing id is
    // reported; id always holds the id being searched when the block is left early.
    missingId: {
      id = R.id.ed_input_txt;
      EditText edInputTxt = ViewBindings.findChildViewById(rootView, id);
      if (edInputTxt == null) {
        break missingId;
      }

      id = R.id.ed_response_input;
      EditText edResponseInput = ViewBindings.findChildViewById(rootView, id);
      if (edResponseInput == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ClickImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included view is bound through its own binding class before the remaining lookups, and
      // any exception from that call propagates directly without the message built below.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rb_response_0;
      RadioButton rbResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (rbResponse0 == null) {
        break missingId;
      }

      id = R.id.rb_response_1;
      RadioButton rbResponse1 = ViewBindings.findChildViewById(rootView, id);
      if (rbResponse1 == null) {
        break missingId;
      }

      id = R.id.rb_response_2;
      RadioButton rbResponse2 = ViewBindings.findChildViewById(rootView, id);
      if (rbResponse2 == null) {
        break missingId;
      }

      id = R.id.rb_response_3;
      RadioButton rbResponse3 = ViewBindings.findChildViewById(rootView, id);
      if (rbResponse3 == null) {
        break missingId;
      }

      id = R.id.rb_response_4;
      RadioButton rbResponse4 = ViewBindings.findChildViewById(rootView, id);
      if (rbResponse4 == null) {
        break missingId;
      }

      id = R.id.rb_type_0;
      RadioButton rbType0 = ViewBindings.findChildViewById(rootView, id);
      if (rbType0 == null) {
        break missingId;
      }

      id = R.id.rb_type_1;
      RadioButton rbType1 = ViewBindings.findChildViewById(rootView, id);
      if (rbType1 == null) {
        break missingId;
      }

      id = R.id.rg_response_type;
      RadioGroup rgResponseType = ViewBindings.findChildViewById(rootView, id);
      if (rgResponseType == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_clean_copy;
      ClickTextView tvCleanCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCopy == null) {
        break missingId;
      }

      id = R.id.tv_do_gpt;
      ClickTextView tvDoGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoGpt == null) {
        break missingId;
      }

      id = R.id.tv_response_title;
      TextView tvResponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the tree's
      // root is not a NestedScrollView.
      return new ActivityEmailHuifuBinding((NestedScrollView) rootView, edInputTxt, edResponseInput,
          ivHistory, binding_layoutTitle, rbResponse0, rbResponse1, rbResponse2, rbResponse3,
          rbResponse4, rbType0, rbType1, rgResponseType, rgType, tvCleanCopy, tvDoGpt,
          tvResponseTitle);
    }
    // Example: if rb_response_3 is absent, id still holds R.id.rb_response_3, so getResourceName
    // yields its full name ending in id/rb_response_3 and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
