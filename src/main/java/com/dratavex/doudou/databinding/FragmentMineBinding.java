/*
 * Binds the views of the fragment_mine layout to typed fields, so callers reach them without their
 * own id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up eighteen child views by id in a fixed order and, once all are found, hands them with
 * the root to the private constructor. The first id that yields no view stops the lookup and is
 * named in a NullPointerException, so a layout edit that drops or renames one of these ids fails
 * at bind time.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.SwitchButton;

/**
 * Instances come only from bind, because the constructor is private, and each one holds the views
 * of one inflated layout.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot. bind casts it to LinearLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once from the bind lookup of the id with the matching
   * name, for example llMineStar from R.id.ll_mine_star. Callers read the fields directly and
   * never get null from a successful bind.
   */
  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LinearLayout llAdSet;

  @NonNull
  public final LinearLayout llDestroyUser;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llMineAbout;

  @NonNull
  public final LinearLayout llMineHistory;

  @NonNull
  public final LinearLayout llMineShareApp;

  @NonNull
  public final LinearLayout llMineStar;

  @NonNull
  public final LinearLayout llMineStream;

  @NonNull
  public final LinearLayout llMineUserXieyi;

  @NonNull
  public final LinearLayout llMineYinsi;

  /**
   * The view under R.id.rv_mine must be a RecyclerView or a subclass, or its assignment in bind
   * throws ClassCastException. The same type rule holds for the SwitchButton and ClickTextView
   * fields.
   */
  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final SwitchButton switchAd;

  @NonNull
  public final SwitchButton switchStream;

  @NonNull
  public final ClickTextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ClickTextView tvVipGo;

  @NonNull
  public final TextView tvVipTime;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPerson,
      @NonNull LinearLayout llAdSet, @NonNull LinearLayout llDestroyUser,
      @NonNull LinearLayout llKefu, @NonNull LinearLayout llMineAbout,
      @NonNull LinearLayout llMineHistory, @NonNull LinearLayout llMineShareApp,
      @NonNull LinearLayout llMineStar, @NonNull LinearLayout llMineStream,
      @NonNull LinearLayout llMineUserXieyi, @NonNull LinearLayout llMineYinsi,
      @NonNull RecyclerView rvMine, @NonNull SwitchButton switchAd,
      @NonNull SwitchButton switchStream, @NonNull ClickTextView tvLogout,
      @NonNull TextView tvName, @NonNull ClickTextView tvVipGo, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.llAdSet = llAdSet;
    this.llDestroyUser = llDestroyUser;
    this.llKefu = llKefu;
    this.llMineAbout = llMineAbout;
    this.llMineHistory = llMineHistory;
    this.llMineShareApp = llMineShareApp;
    this.llMineStar = llMineStar;
    this.llMineStream = llMineStream;
    this.llMineUserXieyi = llMineUserXieyi;
    this.llMineYinsi = llMineYinsi;
    this.rvMine = rvMine;
    this.switchAd = switchAd;
    this.switchStream = switchStream;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvVipGo = tvVipGo;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the View type the interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment stays
    // false because inflating with attachment returns the parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view while
    // still leaving the layout attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of a fragment_mine layout, and each lookup searches beneath it.
   * With several views missing, only the first in the written order is reported.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that, at any break, it holds the id of the view that could
      // not be found.
      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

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

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_mine_about;
      LinearLayout llMineAbout = ViewBindings.findChildViewById(rootView, id);
      if (llMineAbout == null) {
        break missingId;
      }

      id = R.id.ll_mine_history;
      LinearLayout llMineHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMineHistory == null) {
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

      id = R.id.rv_mine;
      RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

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

      id = R.id.tv_logout;
      ClickTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_go;
      ClickTextView tvVipGo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGo == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      return new FragmentMineBinding((LinearLayout) rootView, ivPerson, llAdSet, llDestroyUser,
          llKefu, llMineAbout, llMineHistory, llMineShareApp, llMineStar, llMineStream,
          llMineUserXieyi, llMineYinsi, rvMine, switchAd, switchStream, tvLogout, tvName, tvVipGo,
          tvVipTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing ll_kefu gives a message ending in <package>:id/ll_kefu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
