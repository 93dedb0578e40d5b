/*
 * Binds the activity_history layout, a RelativeLayout root, to a nested RelativeLayout, a
 * RecyclerView and a TextView. inflate builds the tree and passes it to bind. bind looks up each
 * id in turn and builds the instance only when all are found; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAd;

  /**
   * Only the RecyclerView itself; this binding sets no adapter or layout manager, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvNoData;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlAd,
      @NonNull RecyclerView rvResult, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rlAd = rlAd;
    this.rvResult = rvResult;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new ActivityHistoryBinding((RelativeLayout) rootView, rlAd, rvResult, tvNoData);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
