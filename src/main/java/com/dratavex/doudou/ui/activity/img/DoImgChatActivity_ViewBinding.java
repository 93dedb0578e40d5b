/*
 * Looks up the views of a DoImgChatActivity layout by resource id and stores them in the
 * activity's fields. It also sends clicks on seven views to the activity's single onClick(View),
 * which must tell them apart by view id. The constructor does every lookup at once, and unbind()
 * later nulls those fields and detaches the listeners. The seven clickable views are also kept in
 * this object's own fields, so unbind() can still reach them after the activity's fields are
 * cleared. Call unbind() at most once per instance, because a second call throws.
 */
package com.dratavex.doudou.ui.activity.img;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.SlideRecyclerView;

public class DoImgChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind() sets this to null, and that null also marks the
   * bindings as already cleared.
   */
  private DoImgChatActivity target;

  private View sendView;

  private View momentStyleTvView;

  private View momentStyleIvView;

  private View closeView;

  private View menuView;

  private View closeDrawerView;

  private View chatAddView;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * before this runs, or the required lookups fail.
   */
  public DoImgChatActivity_ViewBinding(DoImgChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent under source, and the
   * message names the quoted field or method. The typed lookups also throw when the view found is
   * not of the given class.
   */
  public DoImgChatActivity_ViewBinding(final DoImgChatActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mChatRv = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'mChatRv'", RecyclerView.class);
    target.mQuestionEd = Utils.findRequiredViewAsType(source, R.id.ed_question, "field 'mQuestionEd'", EditText.class);
    // The send icon is both a field and a click target. It is fetched once as a plain View, then
    // cast for the field and kept in sendView for unbind().
    View view = Utils.findRequiredView(source, R.id.iv_send, "field 'mSendIv' and method 'onClick'");
    target.mSendIv = Utils.castView(view, R.id.iv_send, "field 'mSendIv'", ClickImageView.class);
    sendView = view;
    // The debouncing listener drops further clicks until its reset runs, so a fast double tap on
    // send reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoadingLottie = Utils.findRequiredViewAsType(source, R.id.lottie_loading, "field 'mLoadingLottie'", LottieAnimationView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.cv_loading, "field 'mLoadingLayout'", CardView.class);
    target.mChatDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_chat, "field 'mChatDrawer'", DrawerLayout.class);
    target.mChatHistoryRv = Utils.findRequiredViewAsType(source, R.id.rv_chat_history_list, "field 'mChatHistoryRv'", SlideRecyclerView.class);
    target.mStyleRv = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'mStyleRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_moment_style, "field 'mMomentStyleTv' and method 'onClick'");
    target.mMomentStyleTv = Utils.castView(view, R.id.tv_moment_style, "field 'mMomentStyleTv'", TextView.class);
    momentStyleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_moment_style, "field 'mMomentStyleIv' and method 'onClick'");
    target.mMomentStyleIv = Utils.castView(view, R.id.iv_moment_style, "field 'mMomentStyleIv'", ImageView.class);
    momentStyleIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four seek bars for cfg scale, steps, height and width, and their text views, get fields
    // only. No listeners are attached to them here, so any change handling is set up by the
    // activity itself.
    target.mImgConfigCfgSb = Utils.findRequiredViewAsType(source, R.id.sb_cfg_scale, "field 'mImgConfigCfgSb'", SeekBar.class);
    target.mImgConfigCfgTv = Utils.findRequiredViewAsType(source, R.id.tv_cfg_scale, "field 'mImgConfigCfgTv'", TextView.class);
    target.mImgConfigstepsSb = Utils.findRequiredViewAsType(source, R.id.sb_steps, "field 'mImgConfigstepsSb'", SeekBar.class);
    target.mImgConfigStepsTv = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'mImgConfigStepsTv'", TextView.class);
    target.mImgConfigHeightSb = Utils.findRequiredViewAsType(source, R.id.sb_height, "field 'mImgConfigHeightSb'", SeekBar.class);
    target.mImgConfigHeightTv = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mImgConfigHeightTv'", TextView.class);
    target.mImgConfigWidthSb = Utils.findRequiredViewAsType(source, R.id.sb_width, "field 'mImgConfigWidthSb'", SeekBar.class);
    target.mImgConfigWidthTv = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'mImgConfigWidthTv'", TextView.class);
    target.mIngTv = Utils.findRequiredViewAsType(source, R.id.tv_ing, "field 'mIngTv'", TextView.class);
    // These four views have no field in the activity, only a click route. The local view variable
    // is reused for each lookup, so each reference survives only in its matching field in this
    // class.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onClick'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_drawer, "method 'onClick'");
    closeDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_add, "method 'onClick'");
    chatAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then removes each listener, so the views no longer hold
   * anonymous listeners that capture the activity.
   */
  @Override
  public void unbind() {
    DoImgChatActivity target = this.target;
    // A second call finds target null and throws here. Without this check it would go on to
    // dereference click-view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mChatRv = null;
    target.mQuestionEd = null;
    target.mSendIv = null;
    target.mLoadingLottie = null;
    target.mLoadingLayout = null;
    target.mChatDrawer = null;
    target.mChatHistoryRv = null;
    target.mStyleRv = null;
    target.mMomentStyleTv = null;
    target.mMomentStyleIv = null;
    target.mImgConfigCfgSb = null;
    target.mImgConfigCfgTv = null;
    target.mImgConfigstepsSb = null;
    target.mImgConfigStepsTv = null;
    target.mImgConfigHeightSb = null;
    target.mImgConfigHeightTv = null;
    target.mImgConfigWidthSb = null;
    target.mImgConfigWidthTv = null;
    target.mIngTv = null;

    // Each listener is removed before its reference is dropped. After this the views stay in the
    // layout, but clicks on them do nothing.
    sendView.setOnClickListener(null);
    sendView = null;
    momentStyleTvView.setOnClickListener(null);
    momentStyleTvView = null;
    momentStyleIvView.setOnClickListener(null);
    momentStyleIvView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    closeDrawerView.setOnClickListener(null);
    closeDrawerView = null;
    chatAddView.setOnClickListener(null);
    chatAddView = null;
  }
}
