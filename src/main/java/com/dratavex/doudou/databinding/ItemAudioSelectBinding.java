/*
 * Wraps the inflated item_audio_select layout: a ClickImageView, a LottieAnimationView and two
 * TextViews under a RelativeLayout root. The root is also exposed as rlItemRoot. Both inflate
 * overloads finish in bind. bind looks up the four children by id in a fixed order, throwing with
 * the first id it cannot find, and otherwise builds an instance whose fields are all non-null.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;

public final class ItemAudioSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickImageView ivItemPlay;

  @NonNull
  public final LottieAnimationView lottieItemPlaying;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemName;

  /**
   * rootView and rlItemRoot are passed the same view by bind.
   */
  private ItemAudioSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickImageView ivItemPlay, @NonNull LottieAnimationView lottieItemPlaying,
      @NonNull RelativeLayout rlItemRoot, @NonNull TextView tvItemDes,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemPlay = ivItemPlay;
    this.lottieItemPlaying = lottieItemPlaying;
    this.rlItemRoot = rlItemRoot;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only provides layout params. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_audio_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_play;
      ClickImageView ivItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlay == null) {
        break missingId;
      }

      id = R.id.lottie_item_playing;
      LottieAnimationView lottieItemPlaying = ViewBindings.findChildViewById(rootView, id);
      if (lottieItemPlaying == null) {
        break missingId;
      }

      // The root itself is taken by cast rather than looked up by id, so it can never be the
      // reported missing view; a root that is not a RelativeLayout causes a ClassCastException
      // instead.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_item_des;
      TextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemAudioSelectBinding((RelativeLayout) rootView, ivItemPlay, lottieItemPlaying,
          rlItemRoot, tvItemDes, tvItemName);
    }
    // id still holds the last lookup attempted, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
