/*
 * Connects PayVoiceActivity's fields to views in its layout and its two payment buttons to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor searches the
 * activity's decor view. The two views that get click listeners are also kept here so unbind can
 * remove those listeners. unbind can run once; a second call throws.
 */
package com.dratavex.doudou.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

/**
 * Binds PayVoiceActivity's views and routes taps on tv_comfirm and tv_ali_pay to its onViewClicked.
 */
public class PayVoiceActivity_ViewBinding implements Unbinder {
  private PayVoiceActivity target;

  private View wxComfirmView;
  private View aliPayView;

  public PayVoiceActivity_ViewBinding(PayVoiceActivity target) {
    // The window's decor view holds the whole content, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PayVoiceActivity_ViewBinding(final PayVoiceActivity target, View source) {
    this.target = target;

    View wxComfirmView;
    // findRequiredView throws if tv_comfirm is missing and castView throws if it is not a
    // TextView; the string names the field in that error.
    target.tvWxComfirm = Utils.castView(wxComfirmView = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvWxComfirm' and method 'onViewClicked'"), R.id.tv_comfirm, "field 'tvWxComfirm'", TextView.class);
    this.wxComfirmView = wxComfirmView;
    // DebouncingOnClickListener ignores further taps until the first is handled, so a double tap
    // reaches onViewClicked once.
    wxComfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share onViewClicked, which gets the tapped view so it can tell them apart.
        target.onViewClicked(p0);
      }
    });
    View aliPayView;
    target.tvAliComfirm = Utils.castView(aliPayView = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'tvAliComfirm' and method 'onViewClicked'"), R.id.tv_ali_pay, "field 'tvAliComfirm'", TextView.class);
    this.aliPayView = aliPayView;
    aliPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mVipDesRv = Utils.findRequiredViewAsType(source, R.id.rv_vip_tips, "field 'mVipDesRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayVoiceActivity target = this.target;
    // target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWxComfirm = null;
    target.tvAliComfirm = null;
    target.ivBack = null;
    target.tvPhone = null;
    target.recyclerview = null;
    target.mVipDesRv = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
    wxComfirmView.setOnClickListener(null);
    wxComfirmView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
  }
}
