/*
 * Binds the view fields of PayActivity to views found by id under a source view. It routes clicks
 * on the two payment buttons to target.onViewClicked through debouncing listeners, and unbind
 * undoes all of it. The constructor must run before the target reads any bound field. Unbind
 * clears the target's fields and both listeners and works once only; a second call throws
 * IllegalStateException.
 */
package com.dratavex.doudou.ui.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PayActivity target;

  /**
   * Kept so unbind can detach the click listener from the WeChat confirm button after the target's
   * fields are cleared.
   */
  private View wxComfirmView;
  private View aliPayView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so every id bound below must be in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View wxComfirmView;
    // findRequiredView throws if R.id.tv_comfirm is absent, with a message naming the field and
    // method; castView then checks that the view is a TextView.
    target.tvWxComfirm = Utils.castView(wxComfirmView = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvWxComfirm' and method 'onViewClicked'"), R.id.tv_comfirm, "field 'tvWxComfirm'", TextView.class);
    this.wxComfirmView = wxComfirmView;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to the
    // target's handler.
    wxComfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View aliPayView;
    // Both buttons call the same target.onViewClicked with the clicked view, so that handler must
    // tell them apart itself.
    target.tvAliComfirm = Utils.castView(aliPayView = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'tvAliComfirm' and method 'onViewClicked'"), R.id.tv_ali_pay, "field 'tvAliComfirm'", TextView.class);
    this.aliPayView = aliPayView;
    aliPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener; each lookup throws if its id is missing or the view has a
    // different type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mVipDesRv = Utils.findRequiredViewAsType(source, R.id.rv_vip_tips, "field 'mVipDesRv'", RecyclerView.class);
    target.mProtocolLayout = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'mProtocolLayout'", LinearLayout.class);
    target.tvReadProtocol = Utils.findRequiredViewAsType(source, R.id.tv_read_protocol, "field 'tvReadProtocol'", TextView.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Checked first so that a second unbind fails at once instead of working on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWxComfirm = null;
    target.tvAliComfirm = null;
    target.ivBack = null;
    target.tvPhone = null;
    target.recyclerview = null;
    target.mVipDesRv = null;
    target.mProtocolLayout = null;
    target.tvReadProtocol = null;
    target.cbProtocol = null;

    // Removing the listeners stops the two views from reaching the target through the anonymous
    // listener classes.
    wxComfirmView.setOnClickListener(null);
    wxComfirmView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
  }
}
