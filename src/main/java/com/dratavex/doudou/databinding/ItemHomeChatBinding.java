/*
 * Wraps the inflated item_home_chat layout, whose only bound view is its ConstraintLayout root.
 * The inflate overloads inflate the layout and pass it to bind, which checks only that the root is
 * non-null and has the right type.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratavex.doudou.R;

public final class ItemHomeChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHomeChatBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child lookups, so the only failures are a null rootView, which gives this
   * NullPointerException, and a root that is not a ConstraintLayout, which fails the cast.
   */
  @NonNull
  public static ItemHomeChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeChatBinding((ConstraintLayout) rootView);
  }
}
