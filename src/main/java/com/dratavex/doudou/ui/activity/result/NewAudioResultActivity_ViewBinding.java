/*
 * Connects NewAudioResultActivity to its layout by looking up sixteen views and storing them in
 * the activity's fields, and by giving seven clickable views debounced listeners. Every listener
 * calls the same target.onClick, so the activity has to tell clicks apart by view id. Five of the
 * clickable views are also stored in fields; the back button and the result text get only a
 * listener. The seven view fields keep references to the clickable views so that unbind can detach
 * their listeners later, and unbind clears the activity fields and these references together.
 */
package com.dratavex.doudou.ui.activity.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public class NewAudioResultActivity_ViewBinding implements Unbinder {
  private NewAudioResultActivity target;

  /**
   * Each of these seven fields holds one clickable view between binding and unbind; they are kept
   * only so that unbind can remove the listener.
   */
  private View view7f080276;

  private View view7f0800ff;

  private View view7f0800e8;

  private View view7f080258;

  private View view7f080255;

  private View view7f080256;

  private View view7f080262;

  @UiThread
  public NewAudioResultActivity_ViewBinding(NewAudioResultActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAudioResultActivity_ViewBinding(final NewAudioResultActivity target, View source) {
    this.target = target;

    target.mWaitLayout = Utils.findRequiredViewAsType(source, R.id.ll_wait_result, "field 'mWaitLayout'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mNoteTypeImgIv = Utils.findRequiredViewAsType(source, R.id.iv_note_type, "field 'mNoteTypeImgIv'", ImageView.class);
    // For a view that is both a field and a click target, it is found once as a plain View, kept
    // for unbind, and then cast to the field's type; castView throws if the type does not match.
    view7f080262 = Utils.findRequiredView(source, R.id.tv_note_name, "field 'mNoteNameTv' and method 'onClick'");
    target.mNoteNameTv = Utils.castView(view7f080262, R.id.tv_note_name, "field 'mNoteNameTv'", TextView.class);
    view7f080262.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are never clicked are only assigned to fields and get no listener.
    target.mResultTab = Utils.findRequiredViewAsType(source, R.id.tab_result, "field 'mResultTab'", TabLayout.class);
    target.mResultVP = Utils.findRequiredViewAsType(source, R.id.vp_result, "field 'mResultVP'", ViewPager.class);
    target.mAudioControlLayout = Utils.findRequiredViewAsType(source, R.id.rl_audio_control, "field 'mAudioControlLayout'", RelativeLayout.class);
    view7f0800ff = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayIv' and method 'onClick'");
    // The play button is bound as ClickImageView, so the layout must declare that exact class or a
    // subclass of it.
    target.mPlayIv = Utils.castView(view7f0800ff, R.id.iv_play, "field 'mPlayIv'", ClickImageView.class);
    view7f0800ff.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAudioPlaySb = Utils.findRequiredViewAsType(source, R.id.sb_audio_play, "field 'mAudioPlaySb'", SeekBar.class);
    target.mMomentTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time_moment, "field 'mMomentTimeTv'", TextView.class);
    target.mDurationTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'mDurationTimeTv'", TextView.class);
    target.mAudioNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mAudioNameTv'", TextView.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'mMenuLayout'", LinearLayout.class);
    view7f080256 = Utils.findRequiredView(source, R.id.tv_menu_edit, "field 'mMenuEditTv' and method 'onClick'");
    // The three menu entries are bound as ClickTextView, and all three forward to the shared
    // onClick.
    target.mMenuEditTv = Utils.castView(view7f080256, R.id.tv_menu_edit, "field 'mMenuEditTv'", ClickTextView.class);
    view7f080256.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f080255 = Utils.findRequiredView(source, R.id.tv_menu_copy_txt, "field 'mMenuCopyTv' and method 'onClick'");
    target.mMenuCopyTv = Utils.castView(view7f080255, R.id.tv_menu_copy_txt, "field 'mMenuCopyTv'", ClickTextView.class);
    view7f080255.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f080258 = Utils.findRequiredView(source, R.id.tv_menu_share_audio, "field 'mMenuShareAudioTv' and method 'onClick'");
    target.mMenuShareAudioTv = Utils.castView(view7f080258, R.id.tv_menu_share_audio, "field 'mMenuShareAudioTv'", ClickTextView.class);
    view7f080258.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button and the result text take only a click listener and are stored in no activity
    // field.
    view7f0800e8 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800e8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f080276 = Utils.findRequiredView(source, R.id.tv_result, "method 'onClick'");
    // Like every listener here, it drops quick repeat clicks and then passes the view itself,
    // whose id tells onClick which view was tapped.
    view7f080276.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAudioResultActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen view fields are cleared, so the activity must not touch them after unbind.
    target.mWaitLayout = null;
    target.mTitleTv = null;
    target.mNoteTypeImgIv = null;
    target.mNoteNameTv = null;
    target.mResultTab = null;
    target.mResultVP = null;
    target.mAudioControlLayout = null;
    target.mPlayIv = null;
    target.mAudioPlaySb = null;
    target.mMomentTimeTv = null;
    target.mDurationTimeTv = null;
    target.mAudioNameTv = null;
    target.mMenuLayout = null;
    target.mMenuEditTv = null;
    target.mMenuCopyTv = null;
    target.mMenuShareAudioTv = null;

    // Each listener is removed before its reference is dropped, so no view keeps a path back to
    // the activity.
    view7f080262.setOnClickListener(null);
    view7f080262 = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    view7f080255.setOnClickListener(null);
    view7f080255 = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
  }
}
