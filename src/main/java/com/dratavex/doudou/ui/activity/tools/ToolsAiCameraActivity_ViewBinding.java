/*
 * Binds ToolsAiCameraActivity to its layout. The constructor finds each required view under a root
 * view, stores most of them in the activity's fields, and sends clicks on six views to the
 * activity's single onClick(View) through debouncing listeners. The one-argument constructor uses
 * the window's decor view as the root, so it only finds views once the activity's content is in
 * place. unbind() undoes the work: it nulls the activity fields and detaches every listener, and
 * it can succeed only once per binding.
 */
package com.dratavex.doudou.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.MyTextView;

public class ToolsAiCameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks this binding as already released, and the second
   * unbind() call checks for it.
   */
  private ToolsAiCameraActivity target;

  /**
   * Kept only so unbind() can remove this view's listener; the other View fields below serve the
   * same purpose.
   */
  private View resultIvView;

  private View sendIvView;

  private View resetTvView;

  private View changeCameraIvView;

  private View recordIvView;

  private View backIvView;

  public ToolsAiCameraActivity_ViewBinding(ToolsAiCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToolsAiCameraActivity_ViewBinding(final ToolsAiCameraActivity target, View source) {
    this.target = target;

    // Each findRequired call throws an exception that names the field when the id is missing or
    // has the wrong type, so a layout without any of these views fails when the binding is
    // created.
    target.mTakePhotoTv = Utils.findRequiredViewAsType(source, R.id.tv_take_photo, "field 'mTakePhotoTv'", MyTextView.class);
    View view;
    // A view that both fills a field and takes clicks is looked up once as a plain View, cast for
    // the field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_result, "field 'mResultIV' and method 'onClick'");
    target.mResultIV = Utils.castView(view, R.id.iv_result, "field 'mResultIV'", ImageView.class);
    resultIvView = view;
    // Every listener forwards to the same onClick, so that method must tell the views apart by id;
    // the debouncing base class drops a repeated click that arrives before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mResultLayout = Utils.findRequiredViewAsType(source, R.id.rl_take_photo_result, "field 'mResultLayout'", RelativeLayout.class);
    target.mQuestionEd = Utils.findRequiredViewAsType(source, R.id.ed_question, "field 'mQuestionEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'mSendIv' and method 'onClick'");
    target.mSendIv = Utils.castView(view, R.id.iv_send, "field 'mSendIv'", ClickImageView.class);
    sendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSendLottie = Utils.findRequiredViewAsType(source, R.id.lottie_send, "field 'mSendLottie'", LottieAnimationView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.card_input_layout, "field 'mInputLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mResetTv' and method 'onClick'");
    target.mResetTv = Utils.castView(view, R.id.tv_reset, "field 'mResetTv'", TextView.class);
    resetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camrea_change, "field 'mChangeCarmraIv' and method 'onClick'");
    target.mChangeCarmraIv = Utils.castView(view, R.id.iv_camrea_change, "field 'mChangeCarmraIv'", ImageView.class);
    changeCameraIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The record and back views get no activity field; only recordIvView and backIvView hold them,
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onClick'");
    recordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToolsAiCameraActivity target = this.target;
    // A repeated unbind() throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTakePhotoTv = null;
    target.mResultIV = null;
    target.mResultLayout = null;
    target.mQuestionEd = null;
    target.mSendIv = null;
    target.mSendLottie = null;
    target.mTipsTv = null;
    target.mInputLayout = null;
    target.mResetTv = null;
    target.mChangeCarmraIv = null;

    // Detaching the listeners releases the anonymous classes that capture the final target, so
    // views that outlive the activity do not keep it reachable.
    resultIvView.setOnClickListener(null);
    resultIvView = null;
    sendIvView.setOnClickListener(null);
    sendIvView = null;
    resetTvView.setOnClickListener(null);
    resetTvView = null;
    changeCameraIvView.setOnClickListener(null);
    changeCameraIvView = null;
    recordIvView.setOnClickListener(null);
    recordIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
