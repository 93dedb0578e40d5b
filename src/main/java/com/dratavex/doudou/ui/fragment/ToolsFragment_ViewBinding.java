/*
 * Routes taps on the two tool text views to ToolsFragment.onClick through debouncing listeners,
 * and removes those listeners on unbind. The views are kept here only for that removal.
 */
package com.dratavex.doudou.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  private ToolsFragment target;

  /**
   * The fragment has no fields for these views, so these references are the only handle unbind has
   * for detaching their listeners.
   */
  private View takePhotoView;

  private View talkHelpView;

  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tools_take_photo, "method 'onClick'");
    takePhotoView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the view to onClick,
    // which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talk_help, "method 'onClick'");
    talkHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToolsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before references are dropped, so the views cannot call back into a
    // released fragment.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    talkHelpView.setOnClickListener(null);
    talkHelpView = null;
  }
}
