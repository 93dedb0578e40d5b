/*
 * Binds a VideoFileSelectActivity's title, file list, selected-name text, search box, directory
 * tabs and empty-state text. Clicks on four views are routed to the activity's onClick(View). The
 * next and clean views are both fields and click targets, while back and get-video are click
 * targets only. unbind() must run only once: it nulls the eight fields and detaches the four
 * listeners through the view references kept here.
 */
package com.dratavex.doudou.ui.activity.lib;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratavex.doudou.R;

public class VideoFileSelectActivity_ViewBinding implements Unbinder {
  private VideoFileSelectActivity target;

  private View nextView;

  private View cleanView;

  private View backView;

  private View getVideoView;

  public VideoFileSelectActivity_ViewBinding(VideoFileSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is looked up under source in order. The first absent id or mismatched type throws
   * IllegalStateException before the later fields are set.
   */
  public VideoFileSelectActivity_ViewBinding(final VideoFileSelectActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mFilesRecycle = Utils.findRequiredViewAsType(source, R.id.rv_files, "field 'mFilesRecycle'", RecyclerView.class);
    target.mSelectedFileNameTv = Utils.findRequiredViewAsType(source, R.id.tv_file_select_name, "field 'mSelectedFileNameTv'", TextView.class);
    // Fetched once as a View, so the same object can be cast into mNextTv and also kept in
    // nextView for listener removal.
    View view = Utils.findRequiredView(source, R.id.tv_file_select_next, "field 'mNextTv' and method 'onClick'");
    target.mNextTv = Utils.castView(view, R.id.tv_file_select_next, "field 'mNextTv'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box gets only a field here, so any text watching is attached by the activity.
    target.mSearchEd = Utils.findRequiredViewAsType(source, R.id.ed_file_select_search, "field 'mSearchEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_file_select_clean, "field 'mCleanTv' and method 'onClick'");
    target.mCleanTv = Utils.castView(view, R.id.tv_file_select_clean, "field 'mCleanTv'", TextView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDirTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_dir, "field 'mDirTabLayout'", TabLayout.class);
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'mNoDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_video, "method 'onClick'");
    getVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoFileSelectActivity target = this.target;
    // A null target marks an earlier unbind(). Without this check, a second call would fail on the
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mFilesRecycle = null;
    target.mSelectedFileNameTv = null;
    target.mNextTv = null;
    target.mSearchEd = null;
    target.mCleanTv = null;
    target.mDirTabLayout = null;
    target.mNoDataTv = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // activity.
    nextView.setOnClickListener(null);
    nextView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    backView.setOnClickListener(null);
    backView = null;
    getVideoView.setOnClickListener(null);
    getVideoView = null;
  }
}
