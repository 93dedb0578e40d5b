/*
 * Wraps the market_china layout: a LinearLayout root with one text view, tv_china. inflate builds
 * the tree and calls bind, which fails with that view's resource name if tv_china is absent.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

/**
 * Helper class that provides static methods to create a type-safe wrapper for a list of sibling views.
 */
@SuppressWarnings("ALL")
public final class MarketChinaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding holds, and it is never null once bind returns.
   */
  @NonNull
  public final TextView tvChina;

  private MarketChinaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChina) {
    this.rootView = rootView;
    this.tvChina = tvChina;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to form layout params, and attaching is done below by addView. So passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.market_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketChinaBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_china;
      TextView tvChina = ViewBindings.findChildViewById(rootView, id);
      if (tvChina == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a wrong root type surfaces as
      // ClassCastException only when tv_china exists.
      return new MarketChinaBinding((LinearLayout) rootView, tvChina);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
