/*
 * Binds the fragment_zhanbu_marry layout, holding two EditTexts, two RadioButtons, a RadioGroup,
 * three TextViews and one ClickTextView. bind looks up nine views by id under the root in a fixed
 * order and passes them, with the root cast to LinearLayout, to the private constructor. The first
 * id not found is named in a NullPointerException.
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

public final class FragmentZhanbuMarryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNameMan;

  @NonNull
  public final EditText edNameWoman;

  /**
   * rb0 and rb1 are held apart from rgMarry. bind finds each by its own id and does not check how
   * they are nested.
   */
  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioGroup rgMarry;

  @NonNull
  public final TextView tvDayMan;

  @NonNull
  public final TextView tvDayMarry;

  @NonNull
  public final TextView tvDayWoman;

  @NonNull
  public final ClickTextView tvDo;

  /**
   * Only stores the references, because bind has already checked that each view exists and has the
   * right type.
   */
  private FragmentZhanbuMarryBinding(@NonNull LinearLayout rootView, @NonNull EditText edNameMan,
      @NonNull EditText edNameWoman, @NonNull RadioButton rb0, @NonNull RadioButton rb1,
      @NonNull RadioGroup rgMarry, @NonNull TextView tvDayMan, @NonNull TextView tvDayMarry,
      @NonNull TextView tvDayWoman, @NonNull ClickTextView tvDo) {
    this.rootView = rootView;
    this.edNameMan = edNameMan;
    this.edNameWoman = edNameWoman;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rgMarry = rgMarry;
    this.tvDayMan = tvDayMan;
    this.tvDayMarry = tvDayMarry;
    this.tvDayWoman = tvDayWoman;
    this.tvDo = tvDo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhanbuMarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhanbuMarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that the layout root, not the parent, is returned for bind. The
    // parent still supplies layout params, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_zhanbu_marry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhanbuMarryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups follow the order written. For example, if rb_1 and tv_do are both missing, the break
    // happens at rb_1 and only rb_1 is named.
    missingId: {
      id = R.id.ed_name_man;
      EditText edNameMan = ViewBindings.findChildViewById(rootView, id);
      if (edNameMan == null) {
        break missingId;
      }

      id = R.id.ed_name_woman;
      EditText edNameWoman = ViewBindings.findChildViewById(rootView, id);
      if (edNameWoman == null) {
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

      // rg_marry is looked up after both buttons, so a missing button is reported ahead of a
      // missing group.
      id = R.id.rg_marry;
      RadioGroup rgMarry = ViewBindings.findChildViewById(rootView, id);
      if (rgMarry == null) {
        break missingId;
      }

      id = R.id.tv_day_man;
      TextView tvDayMan = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMan == null) {
        break missingId;
      }

      id = R.id.tv_day_marry;
      TextView tvDayMarry = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMarry == null) {
        break missingId;
      }

      id = R.id.tv_day_woman;
      TextView tvDayWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWoman == null) {
        break missingId;
      }

      id = R.id.tv_do;
      ClickTextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentZhanbuMarryBinding((LinearLayout) rootView, edNameMan, edNameWoman, rb0,
          rb1, rgMarry, tvDayMan, tvDayMarry, tvDayWoman, tvDo);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends with something
    // like <package>:id/rb_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
