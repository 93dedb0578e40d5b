/*
 * Binds the fragment_time_line layout, which has one required child, the RecyclerView under
 * rv_line, beneath a LinearLayout root.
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

public final class FragmentTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLine;

  private FragmentTimeLineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLine) {
    this.rootView = rootView;
    this.rvLine = rvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that the layout root, not the parent, is returned for bind. The
    // parent still supplies layout params and must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // With a single lookup, any failure names rv_line. The view found must also be a RecyclerView,
    // or its assignment throws ClassCastException.
    missingId: {
      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      return new FragmentTimeLineBinding((LinearLayout) rootView, rvLine);
    }
    // Converts the id into its package:type/entry name, so the message ends in
    // <package>:id/rv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
