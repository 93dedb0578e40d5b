/*
 * Binds the item_street_home layout to typed fields for an image, a CardView and a text view.
 * inflate creates the tree and forwards its root to bind, which finds each child by id and
 * constructs the binding only when none is missing. The ids and view types match those read by
 * ItemStreetBinding.bind, and bind checks only ids, types and the RelativeLayout root. A tree from
 * either layout with the same structure therefore passes either bind.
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

public final class ItemStreetHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final CardView rootItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Private, so construction happens only inside bind once every child has been found.
   */
  private ItemStreetHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem,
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
  public static ItemStreetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters; attaching is a separate
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemStreetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_street_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreetHomeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so leaving the block at any null keeps the id of
    // exactly that view.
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

      // Reaching here means all three lookups returned non-null; a root that is not a
      // RelativeLayout fails at this cast with ClassCastException.
      return new ItemStreetHomeBinding((RelativeLayout) rootView, ivItem, rootItem, tvItem);
    }
    // getResourceName turns the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
