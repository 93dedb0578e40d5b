/*
 * Gives typed access to the activity_more_settings layout, which has nine LinearLayout rows and
 * two SwitchButton toggles under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves all eleven children in order and either returns the binding or stops at the
 * first one it cannot find. Callers then reach the rows and switches through the public final
 * fields and reach the root through getRoot. Nothing in the class changes after construction.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.SwitchButton;

public final class ActivityMoreSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdSet;

  @NonNull
  public final LinearLayout llDestroyUser;

  @NonNull
  public final LinearLayout llMineAbout;

  @NonNull
  public final LinearLayout llMineShareApp;

  @NonNull
  public final LinearLayout llMineStar;

  @NonNull
  public final LinearLayout llMineStream;

  @NonNull
  public final LinearLayout llMineTips;

  @NonNull
  public final LinearLayout llMineUserXieyi;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final SwitchButton switchAd;

  @NonNull
  public final SwitchButton switchStream;

  /**
   * Takes eleven child views plus the root. The parameter order must match the argument order in
   * bind: nine of the parameters share the LinearLayout type, so a swapped pair would still
   * compile but wire the wrong rows to the fields.
   */
  private ActivityMoreSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdSet, @NonNull LinearLayout llDestroyUser,
      @NonNull LinearLayout llMineAbout, @NonNull LinearLayout llMineShareApp,
      @NonNull LinearLayout llMineStar, @NonNull LinearLayout llMineStream,
      @NonNull LinearLayout llMineTips, @NonNull LinearLayout llMineUserXieyi,
      @NonNull LinearLayout llMineYinsi, @NonNull SwitchButton switchAd,
      @NonNull SwitchButton switchStream) {
    this.rootView = rootView;
    this.llAdSet = llAdSet;
    this.llDestroyUser = llDestroyUser;
    this.llMineAbout = llMineAbout;
    this.llMineShareApp = llMineShareApp;
    this.llMineStar = llMineStar;
    this.llMineStream = llMineStream;
    this.llMineTips = llMineTips;
    this.llMineUserXieyi = llMineUserXieyi;
    this.llMineYinsi = llMineYinsi;
    this.switchAd = switchAd;
    this.switchStream = switchStream;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the new tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterward with addView keeps the returned view as the layout's
    // own root, which bind needs. Letting the inflater attach would make it return parent instead.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each step overwrites id before it searches, so when a step breaks out, id names exactly the
    // view that was not found. For instance, if ll_mine_star and switch_ad are both absent, only
    // ll_mine_star is reported, because it is checked first.
    missingId: {
      id = R.id.ll_ad_set;
      LinearLayout llAdSet = ViewBindings.findChildViewById(rootView, id);
      if (llAdSet == null) {
        break missingId;
      }

      id = R.id.ll_destroy_user;
      LinearLayout llDestroyUser = ViewBindings.findChildViewById(rootView, id);
      if (llDestroyUser == null) {
        break missingId;
      }

      id = R.id.ll_mine_about;
      LinearLayout llMineAbout = ViewBindings.findChildViewById(rootView, id);
      if (llMineAbout == null) {
        break missingId;
      }

      id = R.id.ll_mine_share_app;
      LinearLayout llMineShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llMineShareApp == null) {
        break missingId;
      }

      id = R.id.ll_mine_star;
      LinearLayout llMineStar = ViewBindings.findChildViewById(rootView, id);
      if (llMineStar == null) {
        break missingId;
      }

      id = R.id.ll_mine_stream;
      LinearLayout llMineStream = ViewBindings.findChildViewById(rootView, id);
      if (llMineStream == null) {
        break missingId;
      }

      id = R.id.ll_mine_tips;
      LinearLayout llMineTips = ViewBindings.findChildViewById(rootView, id);
      if (llMineTips == null) {
        break missingId;
      }

      id = R.id.ll_mine_user_xieyi;
      LinearLayout llMineUserXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llMineUserXieyi == null) {
        break missingId;
      }

      id = R.id.ll_mine_yinsi;
      LinearLayout llMineYinsi = ViewBindings.findChildViewById(rootView, id);
      if (llMineYinsi == null) {
        break missingId;
      }

      // The two switches are checked last, so a layout that is missing a switch and also a row
      // reports the row.
      id = R.id.switch_ad;
      SwitchButton switchAd = ViewBindings.findChildViewById(rootView, id);
      if (switchAd == null) {
        break missingId;
      }

      id = R.id.switch_stream;
      SwitchButton switchStream = ViewBindings.findChildViewById(rootView, id);
      if (switchStream == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all eleven lookups succeed. A
      // wrong root type therefore throws ClassCastException, not the missing-view exception below.
      return new ActivityMoreSettingsBinding((LinearLayout) rootView, llAdSet, llDestroyUser,
          llMineAbout, llMineShareApp, llMineStar, llMineStream, llMineTips, llMineUserXieyi,
          llMineYinsi, switchAd, switchStream);
    }
    // getResourceName turns the int ID back into package:type/entry form, for example
    // com.dratavex.doudou:id/ll_destroy_user when that row is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time, with the resource name in the message, means no binding is ever
    // returned with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
