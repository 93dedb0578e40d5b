/*
 * Binds the activity_neirongzongjie layout, whose root is a NestedScrollView, to eleven typed
 * children. These are three EditText inputs, an image view, three RadioButtons, a RadioGroup, a
 * RelativeLayout and two ClickTextViews. inflate builds the tree and passes it to bind, which
 * resolves the children in a fixed sequence and only then constructs the binding. If any child is
 * absent, bind throws and no binding is returned.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityNeirongzongjieBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final EditText edInputTxt;

  @NonNull
  public final EditText edInputUrl;

  @NonNull
  public final ClickImageView ivHistory;

  @NonNull
  public final RadioButton rbStyle0;

  @NonNull
  public final RadioButton rbStyle1;

  @NonNull
  public final RadioButton rbStyle2;

  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final RelativeLayout rlAddFile;

  @NonNull
  public final ClickTextView tvAddFile;

  @NonNull
  public final ClickTextView tvDoGpt;

  /**
   * Only bind calls this, after confirming that each of the eleven views exists. The argument
   * order there must follow this parameter order, since several parameters share a type.
   */
  private ActivityNeirongzongjieBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edInput, @NonNull EditText edInputTxt, @NonNull EditText edInputUrl,
      @NonNull ClickImageView ivHistory, @NonNull RadioButton rbStyle0,
      @NonNull RadioButton rbStyle1, @NonNull RadioButton rbStyle2, @NonNull RadioGroup rgStyle,
      @NonNull RelativeLayout rlAddFile, @NonNull ClickTextView tvAddFile,
      @NonNull ClickTextView tvDoGpt) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.edInputTxt = edInputTxt;
    this.edInputUrl = edInputUrl;
    this.ivHistory = ivHistory;
    this.rbStyle0 = rbStyle0;
    this.rbStyle1 = rbStyle1;
    this.rbStyle2 = rbStyle2;
    this.rgStyle = rgStyle;
    this.rlAddFile = rlAddFile;
    this.tvAddFile = tvAddFile;
    this.tvDoGpt = tvDoGpt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeirongzongjieBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeirongzongjieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false even when attaching, so it returns the layout's own root rather
    // than parent, and that root is what bind must receive. The addView below then attaches it,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_neirongzongjie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeirongzongjieBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break always leaves id pointing at the first view
    // found to be missing.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ed_input_txt;
      EditText edInputTxt = ViewBindings.findChildViewById(rootView, id);
      if (edInputTxt == null) {
        break missingId;
      }

      id = R.id.ed_input_url;
      EditText edInputUrl = ViewBindings.findChildViewById(rootView, id);
      if (edInputUrl == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ClickImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // The three style buttons are checked before rg_style, so a layout missing both a button and
      // the group reports the button.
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

      // rl_add_file and tv_add_file are separate required lookups, and each must be present on its
      // own.
      id = R.id.rl_add_file;
      RelativeLayout rlAddFile = ViewBindings.findChildViewById(rootView, id);
      if (rlAddFile == null) {
        break missingId;
      }

      id = R.id.tv_add_file;
      ClickTextView tvAddFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = R.id.tv_do_gpt;
      ClickTextView tvDoGpt = ViewBindings.findChildViewById(rootView, id);
      if (tvDoGpt == null) {
        break missingId;
      }

      // The root cast to NestedScrollView runs only after all lookups pass. A different root type
      // throws ClassCastException instead of the missing-view NullPointerException.
      return new ActivityNeirongzongjieBinding((NestedScrollView) rootView, edInput, edInputTxt,
          edInputUrl, ivHistory, rbStyle0, rbStyle1, rbStyle2, rgStyle, rlAddFile, tvAddFile,
          tvDoGpt);
    }
    // id still names the lookup that failed. For example, it is com.dratavex.doudou:id/tv_do_gpt if
    // only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the resource name, so the failure appears at
    // bind time instead of later, when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
