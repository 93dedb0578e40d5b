/*
 * Wraps the inflated fragment_zhanbu_person layout in an object whose final fields point at its
 * views: a name EditText, two RadioButtons, a RadioGroup, a TextView and a ClickTextView, under a
 * LinearLayout root. Both inflate overloads end in bind, and bind can also be called on a
 * hierarchy inflated elsewhere. bind builds an instance only after every child is found, so each
 * public field is non-null once the object exists.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class FragmentZhanbuPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ClickTextView tvDo;

  /**
   * Private, so that every instance comes from bind after all six lookups have succeeded.
   */
  private FragmentZhanbuPersonBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull RadioButton rb0, @NonNull RadioButton rb1, @NonNull RadioGroup rgSex,
      @NonNull TextView tvDay, @NonNull ClickTextView tvDo) {
    this.rootView = rootView;
    this.edName = edName;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rgSex = rgSex;
    this.tvDay = tvDay;
    this.tvDo = tvDo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhanbuPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhanbuPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params for the root,
    // and attaching is done by hand below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_zhanbu_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhanbuPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and id is updated before each one. If rb_0 and tv_do were both
    // absent, the break happens at rb_0, so rb_0 is the id named in the exception.
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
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

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_do;
      ClickTextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      return new FragmentZhanbuPersonBinding((LinearLayout) rootView, edName, rb0, rb1, rgSex,
          tvDay, tvDo);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
