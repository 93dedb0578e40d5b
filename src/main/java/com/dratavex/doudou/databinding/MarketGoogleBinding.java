/*
 * Wraps the market_google layout: a LinearLayout root holding a CardView, an image view and the
 * text views tv_marker_lat, tv_marker_lng and tv_marker_name. bind looks up the five children in
 * order, card first and name last, and throws with the resource name of the first one that is
 * absent. inflate builds the tree and optionally attaches it before binding. Callers then fill the
 * text views and the image through the final fields.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

/**
 * Helper class that provides static methods to create a type-safe wrapper for a list of sibling views.
 */
@SuppressWarnings("ALL")
public final class MarketGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from the root, independently of ivMarker and the text views, so bind does not
   * require those views to sit inside this card.
   */
  @NonNull
  public final CardView cardMarker;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvMarkerLat;

  @NonNull
  public final TextView tvMarkerLng;

  @NonNull
  public final TextView tvMarkerName;

  private MarketGoogleBinding(@NonNull LinearLayout rootView, @NonNull CardView cardMarker,
      @NonNull ImageView ivMarker, @NonNull TextView tvMarkerLat, @NonNull TextView tvMarkerLng,
      @NonNull TextView tvMarkerName) {
    this.rootView = rootView;
    this.cardMarker = cardMarker;
    this.ivMarker = ivMarker;
    this.tvMarkerLat = tvMarkerLat;
    this.tvMarkerLng = tvMarkerLng;
    this.tvMarkerName = tvMarkerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. attachToParent true needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.market_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketGoogleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.card_marker;
      // Checks run in the order card, image, lat, lng, name. If both the card and a text view are
      // missing, the message names card_marker.
      CardView cardMarker = ViewBindings.findChildViewById(rootView, id);
      if (cardMarker == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tv_marker_lat;
      TextView tvMarkerLat = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerLat == null) {
        break missingId;
      }

      id = R.id.tv_marker_lng;
      TextView tvMarkerLng = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerLng == null) {
        break missingId;
      }

      id = R.id.tv_marker_name;
      TextView tvMarkerName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast here, so a root that is not
      // a LinearLayout throws ClassCastException.
      return new MarketGoogleBinding((LinearLayout) rootView, cardMarker, ivMarker, tvMarkerLat,
          tvMarkerLng, tvMarkerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
