/*
 * Binds the activity's seven view fields to views found under a root, and routes clicks on the
 * play, back, submit and share views to the activity's onClick. A listener filters rapid repeat
 * clicks before they reach onClick. unbind reverses every step, clearing the fields and listeners
 * so the activity no longer holds its views. unbind may be called only once per binding.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;

public class AudioToTxtActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private AudioToTxtActivity target;

  /**
   * The four clicked views are kept so unbind can detach their listeners.
   */
  private View view7f0800ff;

  private View view7f0800e8;

  private View view7f080282;

  private View view7f080106;

  @UiThread
  public AudioToTxtActivity_ViewBinding(AudioToTxtActivity target) {
    // Uses the window's decor view as the root, so the whole view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioToTxtActivity_ViewBinding(final AudioToTxtActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the layout lacks the id. The description string names the field
    // in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mFileNameTv = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mFileNameTv'", TextView.class);
    target.mFileDurationTv = Utils.findRequiredViewAsType(source, R.id.tv_file_duration, "field 'mFileDurationTv'", TextView.class);
    // The play view serves both as a field and as a click target, so it is found once, cast to
    // ClickImageView, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayIv' and method 'onClick'");
    target.mPlayIv = Utils.castView(view, R.id.iv_play, "field 'mPlayIv'", ClickImageView.class);
    view7f0800ff = view;
    // Forwards the click to onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAudioPlaySb = Utils.findRequiredViewAsType(source, R.id.sb_audio_play, "field 'mAudioPlaySb'", SeekBar.class);
    target.mMomentTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time_moment, "field 'mMomentTimeTv'", TextView.class);
    target.mDurationTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'mDurationTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_task, "method 'onClick'");
    view7f080282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_audio, "method 'onClick'");
    view7f080106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioToTxtActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mFileNameTv = null;
    target.mFileDurationTv = null;
    target.mPlayIv = null;
    target.mAudioPlaySb = null;
    target.mMomentTimeTv = null;
    target.mDurationTimeTv = null;

    // Listeners are detached before the references are dropped, so the views stop calling back
    // into the activity.
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080282.setOnClickListener(null);
    view7f080282 = null;
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
  }
}
