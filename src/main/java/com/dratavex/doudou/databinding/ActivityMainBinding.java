/*
 * Wraps the activity_main layout so callers get typed references to its views instead of repeated
 * lookups. Callers get an instance through inflate, which creates the view tree and hands it to
 * bind, or they call bind directly on a tree they already have. bind resolves every required child
 * once and either returns a fully populated binding or throws. After that the instance does not
 * change, because every field is final and is set only in the private constructor.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainTask;

  @NonNull
  public final RadioButton rbMainTools;

  @NonNull
  public final RadioButton rbMainWo;

  @NonNull
  public final RadioGroup rgMainMenu;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind after each view has been confirmed non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull RadioButton rbMainHome, @NonNull RadioButton rbMainTask,
      @NonNull RadioButton rbMainTools, @NonNull RadioButton rbMainWo,
      @NonNull RadioGroup rgMainMenu, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.content = content;
    this.rbMainHome = rbMainHome;
    this.rbMainTask = rbMainTask;
    this.rbMainTools = rbMainTools;
    this.rbMainWo = rbMainWo;
    this.rgMainMenu = rgMainMenu;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater uses parent only to build layout
    // params for root, and the addView below does the attaching. attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id still set. A pass in which every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rb_main_home;
      RadioButton rbMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rb_main_task;
      RadioButton rbMainTask = ViewBindings.findChildViewById(rootView, id);
      if (rbMainTask == null) {
        break missingId;
      }

      id = R.id.rb_main_tools;
      RadioButton rbMainTools = ViewBindings.findChildViewById(rootView, id);
      if (rbMainTools == null) {
        break missingId;
      }

      id = R.id.rb_main_wo;
      RadioButton rbMainWo = ViewBindings.findChildViewById(rootView, id);
      if (rbMainWo == null) {
        break missingId;
      }

      id = R.id.rg_main_menu;
      RadioGroup rgMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (rgMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. A different root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityMainBinding((LinearLayout) rootView, content, rbMainHome, rbMainTask,
          rbMainTools, rbMainWo, rgMainMenu, tvTips);
    }
    // The name has the form package:type/entry. For example, it is com.dratavex.doudou:id/tv_tips
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
