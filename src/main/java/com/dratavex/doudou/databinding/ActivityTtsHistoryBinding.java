/*
 * Binds the activity_tts_history layout, which holds a nested title section wrapped in its own
 * LayoutTitleBinding and a RecyclerView. bind looks the two up in order and throws, naming the
 * first missing ID. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

public final class ActivityTtsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvTtsHistory;

  private ActivityTtsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvTtsHistory) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvTtsHistory = rvTtsHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tts_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtsHistoryBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_title;
      // Fetched as a plain View because its fields come from LayoutTitleBinding.bind below rather
      // than from a cast here.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This nested bind runs before the RecyclerView lookup, so any exception it throws
      // propagates out before rv_tts_history is checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_tts_history;
      RecyclerView rvTtsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTtsHistory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityTtsHistoryBinding((LinearLayout) rootView, binding_layoutTitle,
          rvTtsHistory);
    }
    // id still holds whichever of the two lookups failed; for example, if only the list is absent,
    // the message names rv_tts_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
