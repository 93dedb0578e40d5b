/*
 * Wraps the item_street layout in typed fields for its image, card and text children. inflate
 * builds the view tree and hands the root to bind, which looks up the three children by id before
 * constructing the binding. A failed lookup ends in a NullPointerException naming the absent id,
 * so a returned instance holds every view. The layout's top view must be a RelativeLayout, and
 * rootItem is a separate CardView found inside it.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

public final class ItemStreetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final CardView rootItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ItemStreetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem,
      @NonNull CardView rootItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.rootItem = rootItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the parent just provides layout parameters; with attachToParent
   * true the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreetBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Order is iv_item, root_item, tv_item; a missing root_item, for instance, stops here with id
    // set to R.id.root_item, and tv_item is never searched.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.root_item;
      CardView rootItem = ViewBindings.findChildViewById(rootView, id);
      if (rootItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a RelativeLayout, which differs
      // from the missing-view error below.
      return new ItemStreetBinding((RelativeLayout) rootView, ivItem, rootItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
