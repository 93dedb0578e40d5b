/*
 * Binds the dialog_sync layout: a LinearLayout root holding a Lottie LottieAnimationView, a
 * ProgressBar, a status TextView and a ClickTextView cancel control. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the four children by id in order and throws
 * on the first one missing. The binding only stores references, leaving animation, progress and
 * text to its callers.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class DialogSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only stored here; nothing in this binding starts, stops or configures the animation.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final ClickTextView txtCancel;

  private DialogSyncBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvSync, @NonNull ClickTextView txtCancel) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.pbProgress = pbProgress;
    this.tvSync = tvSync;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent contributes layout parameters only. A true attachToParent then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run loading_animation, pb_progress, tv_sync, txt_cancel, each storing its id first.
    // If pb_progress is absent, the break leaves id at pb_progress and the last two are skipped.
    missingId: {
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      ClickTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all four
      // lookups succeed.
      return new DialogSyncBinding((LinearLayout) rootView, loadingAnimation, pbProgress, tvSync,
          txtCancel);
    }
    // Resolves the failing id to its package:type/entry name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
