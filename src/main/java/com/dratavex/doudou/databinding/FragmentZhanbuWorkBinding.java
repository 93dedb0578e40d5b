/*
 * Wraps the inflated fragment_zhanbu_work layout as typed fields: two EditTexts, two TextViews and
 * a ClickTextView, under a LinearLayout root. The two inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class FragmentZhanbuWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edWork;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayWork;

  @NonNull
  public final ClickTextView tvDo;

  /**
   * Only bind calls this, once all five views are found.
   */
  private FragmentZhanbuWorkBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EditText edWork, @NonNull TextView tvDay, @NonNull TextView tvDayWork,
      @NonNull ClickTextView tvDo) {
    this.rootView = rootView;
    this.edName = edName;
    this.edWork = edWork;
    this.tvDay = tvDay;
    this.tvDayWork = tvDayWork;
    this.tvDo = tvDo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhanbuWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhanbuWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does that instead. A true
    // attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_zhanbu_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhanbuWorkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If ed_work is missing, the block exits before tv_day is looked up, and ed_work is the id
    // that gets reported.
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_work;
      EditText edWork = ViewBindings.findChildViewById(rootView, id);
      if (edWork == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_work;
      TextView tvDayWork = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWork == null) {
        break missingId;
      }

      id = R.id.tv_do;
      ClickTextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      return new FragmentZhanbuWorkBinding((LinearLayout) rootView, edName, edWork, tvDay,
          tvDayWork, tvDo);
    }
    // Uses the last id assigned before the break, so exactly one missing view is named even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
