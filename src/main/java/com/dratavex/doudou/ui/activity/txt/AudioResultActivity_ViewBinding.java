/*
 * Attaches AudioResultActivity's views under a source view and sends clicks on six views to the
 * activity's single onClick. These are the play button, the generate button, back, the result view
 * and two copy buttons. Two of those views are also stored as fields, so the activity can both
 * read them and receive their clicks. unbind clears all fourteen fields and six listeners. It
 * works once and throws on any later call.
 */
package com.dratavex.doudou.ui.activity.txt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public class AudioResultActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind. Its null state is what lets unbind detect a repeat call.
   */
  private AudioResultActivity target;

  private View view7f0800ff;

  private View view7f080238;

  private View view7f0800e8;

  private View view7f080276;

  private View view7f080220;

  private View view7f08021f;

  @UiThread
  public AudioResultActivity_ViewBinding(AudioResultActivity target) {
    // The decor view is the search root, so every id has to exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioResultActivity_ViewBinding(final AudioResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing or the view is not of the requested
    // class. A layout change that removes any of these views fails at bind time.
    target.mWaitLayout = Utils.findRequiredViewAsType(source, R.id.ll_wait_result, "field 'mWaitLayout'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTextTv = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTextTv'", TextView.class);
    target.mNoteTypeImgIv = Utils.findRequiredViewAsType(source, R.id.iv_note_type, "field 'mNoteTypeImgIv'", ImageView.class);
    target.mNoteNameTv = Utils.findRequiredViewAsType(source, R.id.tv_note_name, "field 'mNoteNameTv'", TextView.class);
    target.mResultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout_scrollview, "field 'mResultLayout'", NestedScrollView.class);
    target.mAudioControlLayout = Utils.findRequiredViewAsType(source, R.id.rl_audio_control, "field 'mAudioControlLayout'", RelativeLayout.class);
    // A single lookup serves two purposes. The view is cast to ClickImageView for the mPlayIv
    // field, and the same instance also gets the click listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayIv' and method 'onClick'");
    target.mPlayIv = Utils.castView(view, R.id.iv_play, "field 'mPlayIv'", ClickImageView.class);
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seek bar and time labels are bound only as fields. No listener is attached to them here.
    target.mAudioPlaySb = Utils.findRequiredViewAsType(source, R.id.sb_audio_play, "field 'mAudioPlaySb'", SeekBar.class);
    target.mMomentTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time_moment, "field 'mMomentTimeTv'", TextView.class);
    target.mDurationTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'mDurationTimeTv'", TextView.class);
    target.mAudioNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mAudioNameTv'", TextView.class);
    target.mGptResultTv = Utils.findRequiredViewAsType(source, R.id.tv_gpt_text, "field 'mGptResultTv'", TextView.class);
    // Like the play button, this view is both the mDoGptTv field, cast to ClickTextView, and a
    // click source, with one shared instance.
    view = Utils.findRequiredView(source, R.id.tv_do_gpt, "field 'mDoGptTv' and method 'onClick'");
    target.mDoGptTv = Utils.castView(view, R.id.tv_do_gpt, "field 'mDoGptTv'", ClickTextView.class);
    view7f080238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, result and copy views are kept only in private fields, so unbind can remove their
    // listeners later. The activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0800e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_result, "method 'onClick'");
    view7f080276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_result, "method 'onClick'");
    view7f080220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_gpt, "method 'onClick'");
    view7f08021f = view;
    // Each of the six listeners calls the same target.onClick, which tells them apart by view id.
    // The debouncing wrapper drops a repeat click that arrives before the pending one is handled.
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
    AudioResultActivity target = this.target;
    // A second call stops here, because the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, which includes the two dual-role fields,
    // mPlayIv and mDoGptTv.
    target.mWaitLayout = null;
    target.mTitleTv = null;
    target.mTextTv = null;
    target.mNoteTypeImgIv = null;
    target.mNoteNameTv = null;
    target.mResultLayout = null;
    target.mAudioControlLayout = null;
    target.mPlayIv = null;
    target.mAudioPlaySb = null;
    target.mMomentTimeTv = null;
    target.mDurationTimeTv = null;
    target.mAudioNameTv = null;
    target.mGptResultTv = null;
    target.mDoGptTv = null;

    // Listeners are removed before the stored views are nulled. This way no view keeps a listener
    // that still points at the activity.
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
    view7f080220.setOnClickListener(null);
    view7f080220 = null;
    view7f08021f.setOnClickListener(null);
    view7f08021f = null;
  }
}
