/*
 * Connects TrashNoteActivity's view fields to views found under a root view. Only the delete-all
 * and back views forward their clicks to the activity's onClick, through debounced listeners.
 * unbind reverses all of this and may be called only once.
 */
package com.dratavex.doudou.ui.activity.result;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public class TrashNoteActivity_ViewBinding implements Unbinder {
  private TrashNoteActivity target;

  /**
   * Kept so unbind can detach the listener; this also holds for backView.
   */
  private View allDeleteView;

  private View backView;

  public TrashNoteActivity_ViewBinding(TrashNoteActivity target) {
    // Uses the activity window's decor view as the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public TrashNoteActivity_ViewBinding(final TrashNoteActivity target, View source) {
    this.target = target;

    View view;
    target.mTrashRv = Utils.findRequiredViewAsType(source, R.id.rv_trash, "field 'mTrashRv'", RecyclerView.class);
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'mNoDataTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // One lookup serves both the mAllDeleteTv field and the click route. The description string is
    // only used in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_all_delete, "field 'mAllDeleteTv' and method 'onClick'");
    target.mAllDeleteTv = Utils.castView(view, R.id.tv_all_delete, "field 'mAllDeleteTv'", ClickTextView.class);
    allDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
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
    TrashNoteActivity target = this.target;
    // A second call fails here because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrashRv = null;
    target.mNoDataTv = null;
    target.mTitleTv = null;
    target.mAllDeleteTv = null;

    allDeleteView.setOnClickListener(null);
    allDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
