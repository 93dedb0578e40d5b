/*
 * Connects MineFragment to its layout. The constructor looks up each required view in the source
 * layout, stores it in the matching fragment field, and gives eleven ids a debounced listener that
 * forwards to onViewClicked. A view that both fills a field and takes clicks is looked up once and
 * reused for both. unbind undoes all of this and can be called only once per binding.
 */
package com.dratavex.doudou.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.SwitchButton;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MineFragment target;

  /**
   * Every view that received a listener is kept here so unbind can detach it.
   */
  private View tvNameView;
  private View tvLogoutView;
  private View tvVipGoView;
  private View llMineShareAppView;
  private View llMineStarView;
  private View llMineUserXieyiView;
  private View llMineHistoryView;
  private View llMineYinsiView;
  private View llMineAboutView;
  private View llDestroyUserView;
  private View llKefuView;

  /**
   * findRequiredView throws with the quoted field or method description when an id is missing from
   * source, so every id here must exist in the inflated layout.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mPersonImg = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'mPersonImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mPersonTv' and method 'onViewClicked'");
    target.mPersonTv = Utils.castView(view, R.id.tv_name, "field 'mPersonTv'", TextView.class);
    tvNameView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mLogoutTv' and method 'onViewClicked'");
    target.mLogoutTv = Utils.castView(view, R.id.tv_logout, "field 'mLogoutTv'", ClickTextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVipTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mVipTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_go, "field 'mVipGoTv' and method 'onViewClicked'");
    target.mVipGoTv = Utils.castView(view, R.id.tv_vip_go, "field 'mVipGoTv'", ClickTextView.class);
    tvVipGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views only fill fields and get no listener here; the switch and the list receive
    // their listeners in MineFragment.initData.
    target.mSetAdLayout = Utils.findRequiredViewAsType(source, R.id.ll_ad_set, "field 'mSetAdLayout'", LinearLayout.class);
    target.mStreamLayout = Utils.findRequiredViewAsType(source, R.id.ll_mine_stream, "field 'mStreamLayout'", LinearLayout.class);
    target.mStreamSwitch = Utils.findRequiredViewAsType(source, R.id.switch_stream, "field 'mStreamSwitch'", SwitchButton.class);
    target.mMineRv = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'mMineRv'", RecyclerView.class);
    // The eight ids from here on have no field, only a click listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_mine_share_app, "method 'onViewClicked'");
    llMineShareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_star, "method 'onViewClicked'");
    llMineStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_user_xieyi, "method 'onViewClicked'");
    llMineUserXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_history, "method 'onViewClicked'");
    llMineHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_yinsi, "method 'onViewClicked'");
    llMineYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_about, "method 'onViewClicked'");
    llMineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_destroy_user, "method 'onViewClicked'");
    llDestroyUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onViewClicked'");
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared first so a second call throws. The fragment fields are then nulled and every
   * listener removed, so the views no longer hold this binding or the fragment.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonImg = null;
    target.mPersonTv = null;
    target.mLogoutTv = null;
    target.mVipTimeTv = null;
    target.mVipGoTv = null;
    target.mSetAdLayout = null;
    target.mStreamLayout = null;
    target.mStreamSwitch = null;
    target.mMineRv = null;

    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvVipGoView.setOnClickListener(null);
    tvVipGoView = null;
    llMineShareAppView.setOnClickListener(null);
    llMineShareAppView = null;
    llMineStarView.setOnClickListener(null);
    llMineStarView = null;
    llMineUserXieyiView.setOnClickListener(null);
    llMineUserXieyiView = null;
    llMineHistoryView.setOnClickListener(null);
    llMineHistoryView = null;
    llMineYinsiView.setOnClickListener(null);
    llMineYinsiView = null;
    llMineAboutView.setOnClickListener(null);
    llMineAboutView = null;
    llDestroyUserView.setOnClickListener(null);
    llDestroyUserView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
  }
}
