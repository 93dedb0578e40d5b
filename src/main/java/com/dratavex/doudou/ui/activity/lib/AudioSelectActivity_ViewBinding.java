/*
 * Binds the title, empty-state text and audio list of an AudioSelectActivity, and sends clicks on
 * the back icon to its onClick(View), which finishes the activity. unbind() clears the three
 * fields and the back listener, and may run only once.
 */
package com.dratavex.doudou.ui.activity.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class AudioSelectActivity_ViewBinding implements Unbinder {
  private AudioSelectActivity target;

  private View backView;

  public AudioSelectActivity_ViewBinding(AudioSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view type makes a lookup throw IllegalStateException. The layout must
   * therefore contain tv_title, tv_nodata, rv_audio and iv_back.
   */
  public AudioSelectActivity_ViewBinding(final AudioSelectActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'mNoDataTv'", TextView.class);
    target.mAudioRv = Utils.findRequiredViewAsType(source, R.id.rv_audio, "field 'mAudioRv'", RecyclerView.class);
    // The back view has no activity field. backView holds it so unbind() can detach the listener.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioSelectActivity target = this.target;
    // A null target marks an earlier unbind(), so a repeat call throws instead of touching the
    // cleared backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mNoDataTv = null;
    target.mAudioRv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
