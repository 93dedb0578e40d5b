/*
 * Binds the activity_youshi_huodonganli layout, rooted at a NestedScrollView, to seven typed
 * fields: an input box, a history image, three radio buttons, one radio group and a clickable text
 * view. inflate expands the layout and forwards the root to bind, which resolves each view by id.
 * bind builds the binding only if all seven are found; otherwise it throws a NullPointerException
 * that names the missing id.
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

public final class ActivityYoushiHuodonganliBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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
  public final RadioGroup rgStyle;

  @NonNull
  public final ClickTextView tvDoGpt;

  /**
   * Reached only through bind, so every argument has already been checked for null.
   */
  private ActivityYoushiHuodonganliBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edInput, @NonNull ClickImageView ivHistory,
      @NonNull RadioButton rbStyle0, @NonNull RadioButton rbStyle1, @NonNull RadioButton rbStyle2,
      @NonNull RadioGroup rgStyle, @NonNull ClickTextView tvDoGpt) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivHistory = ivHistory;
    this.rbStyle0 = rbStyle0;
    this.rbStyle1 = rbStyle1;
    this.rbStyle2 = rbStyle2;
    this.rgStyle = rgStyle;
    this.tvDoGpt = tvDoGpt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoushiHuodonganliBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoushiHuodonganliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; when attachToParent is true it is added below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_youshi_huodonganli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoushiHuodonganliBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Example: with ed_input and iv_history present but rb_style_0 absent, the third lookup
    // returns null, id is R.id.rb_style_0, and the four later lookups never run.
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

      // Casting requires the layout root to be a NestedScrollView; otherwise this throws
      // ClassCastException.
      return new ActivityYoushiHuodonganliBinding((NestedScrollView) rootView, edInput, ivHistory,
          rbStyle0, rbStyle1, rbStyle2, rgStyle, tvDoGpt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name in package:type/entry form,
    // e.g. the rb_style_0 entry in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
