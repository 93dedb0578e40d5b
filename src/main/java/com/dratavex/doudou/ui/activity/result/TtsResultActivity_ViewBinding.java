/*
 * Connects TtsResultActivity's thirteen view fields to views found under a root view and routes
 * six clickable views to its single onClick. Four of these views are both fields and click
 * sources, while back and history only take clicks. Every listener is a DebouncingOnClickListener
 * that forwards the tapped view, so onClick tells them apart by id. unbind nulls every field,
 * detaches every listener and throws if it is called twice.
 */
package com.dratavex.doudou.ui.activity.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public class TtsResultActivity_ViewBinding implements Unbinder {
  private TtsResultActivity target;

  /**
   * Each of the six view fields below is kept only so unbind can remove its click listener.
   */
  private View noteNameView;

  private View playView;

  private View menuCopyView;

  private View menuShareAudioView;

  private View backView;

  private View historyView;

  public TtsResultActivity_ViewBinding(TtsResultActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TtsResultActivity_ViewBinding(final TtsResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mNoteTypeImgIv = Utils.findRequiredViewAsType(source, R.id.iv_note_type, "field 'mNoteTypeImgIv'", ImageView.class);
    // The note name is both a field and a click source. findRequiredView fails with the
    // description string if the id is absent, and castView checks the type.
    view = Utils.findRequiredView(source, R.id.tv_note_name, "field 'mNoteNameTv' and method 'onClick'");
    target.mNoteNameTv = Utils.castView(view, R.id.tv_note_name, "field 'mNoteNameTv'", TextView.class);
    noteNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups bind fields only. No listener is attached, so these views need no entry among
    // the kept views.
    target.mNoteContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mNoteContentTv'", TextView.class);
    target.mAudioControlLayout = Utils.findRequiredViewAsType(source, R.id.rl_audio_control, "field 'mAudioControlLayout'", RelativeLayout.class);
    // The play button uses the same field-plus-click pattern as the note name. Its listener
    // forwards the view so onClick can branch on R.id.iv_play.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayIv' and method 'onClick'");
    target.mPlayIv = Utils.castView(view, R.id.iv_play, "field 'mPlayIv'", ClickImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The seek bar and both time labels are bound here without any listener. Whatever drives or
    // reads them belongs to TtsResultActivity itself.
    target.mAudioPlaySb = Utils.findRequiredViewAsType(source, R.id.sb_audio_play, "field 'mAudioPlaySb'", SeekBar.class);
    target.mMomentTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time_moment, "field 'mMomentTimeTv'", TextView.class);
    target.mDurationTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'mDurationTimeTv'", TextView.class);
    target.mAudioNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mAudioNameTv'", TextView.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'mMenuLayout'", LinearLayout.class);
    // The copy-text and share-audio menu entries are ClickTextView fields that also forward clicks
    // to onClick.
    view = Utils.findRequiredView(source, R.id.tv_menu_copy_txt, "field 'mMenuCopyTv' and method 'onClick'");
    target.mMenuCopyTv = Utils.castView(view, R.id.tv_menu_copy_txt, "field 'mMenuCopyTv'", ClickTextView.class);
    menuCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_share_audio, "field 'mMenuShareAudioTv' and method 'onClick'");
    target.mMenuShareAudioTv = Utils.castView(view, R.id.tv_menu_share_audio, "field 'mMenuShareAudioTv'", ClickTextView.class);
    menuShareAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and history are looked up only for their clicks. The description names the method and
    // no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onClick'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TtsResultActivity target = this.target;
    // The target is nulled before anything is cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all thirteen bound fields, so the activity must not touch them after unbind.
    target.mTitleTv = null;
    target.mNoteTypeImgIv = null;
    target.mNoteNameTv = null;
    target.mNoteContentTv = null;
    target.mAudioControlLayout = null;
    target.mPlayIv = null;
    target.mAudioPlaySb = null;
    target.mMomentTimeTv = null;
    target.mDurationTimeTv = null;
    target.mAudioNameTv = null;
    target.mMenuLayout = null;
    target.mMenuCopyTv = null;
    target.mMenuShareAudioTv = null;

    // Detaches every listener so the views no longer forward clicks to the released activity, then
    // drops the references to them.
    noteNameView.setOnClickListener(null);
    noteNameView = null;
    playView.setOnClickListener(null);
    playView = null;
    menuCopyView.setOnClickListener(null);
    menuCopyView = null;
    menuShareAudioView.setOnClickListener(null);
    menuShareAudioView = null;
    backView.setOnClickListener(null);
    backView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
