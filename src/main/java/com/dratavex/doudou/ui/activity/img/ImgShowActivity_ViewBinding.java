/*
 * Binds the zoomable image view, title text and save layout of an ImgShowActivity. Clicks on the
 * back, download and share views go to its onViewClicked(View), which receives the clicked view to
 * switch on. unbind() reverses this once, nulling the three fields and detaching the three
 * listeners.
 */
package com.dratavex.doudou.ui.activity.img;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;
import com.dratavex.doudou.R;

public class ImgShowActivity_ViewBinding implements Unbinder {
  private ImgShowActivity target;

  private View backView;

  private View downloadView;

  private View shareView;

  public ImgShowActivity_ViewBinding(ImgShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order under source. The first missing id or wrong view type throws
   * IllegalStateException, and the views after it stay unbound.
   */
  public ImgShowActivity_ViewBinding(final ImgShowActivity target, View source) {
    this.target = target;

    target.myZoomageView = Utils.findRequiredViewAsType(source, R.id.myZoomageView, "field 'myZoomageView'", ZoomageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mSaveLayout = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'mSaveLayout'", LinearLayout.class);
    // Back, download and share have no activity field. Only this class keeps their references, so
    // that unbind() can clear their listeners.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImgShowActivity target = this.target;
    // A null target means unbind() already ran. A second call stops here instead of dereferencing
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myZoomageView = null;
    target.tvTitle = null;
    target.mSaveLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
