/*
 * Binds the activity_video_file_select layout's eight child views to public final fields under a
 * LinearLayout root. The views are a search EditText, a RecyclerView, a Material TabLayout and
 * several text views. The inflate overloads inflate the layout and call bind, and bind resolves
 * the eight views in a fixed order. If any is missing, bind throws with the resource name of the
 * first one it could not find; otherwise it returns an instance whose getRoot yields the root.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.MyTextView;

public final class ActivityVideoFileSelectBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edFileSelectSearch;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TabLayout tabDir;

  @NonNull
  public final TextView tvFileSelectClean;

  @NonNull
  public final MyTextView tvFileSelectName;

  @NonNull
  public final TextView tvFileSelectNext;

  @NonNull
  public final TextView tvGetVideo;

  @NonNull
  public final TextView tvNodata;

  /**
   * Private constructor: bind is the only caller, and it passes only views it has found, so no
   * field is ever null.
   */
  private ActivityVideoFileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edFileSelectSearch, @NonNull RecyclerView rvFiles,
      @NonNull TabLayout tabDir, @NonNull TextView tvFileSelectClean,
      @NonNull MyTextView tvFileSelectName, @NonNull TextView tvFileSelectNext,
      @NonNull TextView tvGetVideo, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.edFileSelectSearch = edFileSelectSearch;
    this.rvFiles = rvFiles;
    this.tabDir = tabDir;
    this.tvFileSelectClean = tvFileSelectClean;
    this.tvFileSelectName = tvFileSelectName;
    this.tvFileSelectNext = tvFileSelectNext;
    this.tvGetVideo = tvGetVideo;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityVideoFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only uses the parent for layout params;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_video_file_select, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a lookup failure throws with the root already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFileSelectBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A null from any lookup breaks out of this block, skipping the return; id keeps that lookup's
    // ID for the error below.
    missingId: {
      // The lookup order decides which ID is reported when several views are missing; for example,
      // with both tab_dir and tv_nodata absent, only tab_dir is named.
      id = R.id.ed_file_select_search;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      EditText edFileSelectSearch = ViewBindings.findChildViewById(rootView, id);
      if (edFileSelectSearch == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tab_dir;
      // Typed as the Material TabLayout, so the layout must contain that class or a subclass under
      // this ID.
      TabLayout tabDir = ViewBindings.findChildViewById(rootView, id);
      if (tabDir == null) {
        break missingId;
      }

      id = R.id.tv_file_select_clean;
      TextView tvFileSelectClean = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSelectClean == null) {
        break missingId;
      }

      id = R.id.tv_file_select_name;
      MyTextView tvFileSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSelectName == null) {
        break missingId;
      }

      id = R.id.tv_file_select_next;
      TextView tvFileSelectNext = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSelectNext == null) {
        break missingId;
      }

      id = R.id.tv_get_video;
      TextView tvGetVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVideo == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-ID error.
      return new ActivityVideoFileSelectBinding((LinearLayout) rootView, edFileSelectSearch,
          rvFiles, tabDir, tvFileSelectClean, tvFileSelectName, tvFileSelectNext, tvGetVideo,
          tvNodata);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
