/*
 * Holds references to the three views of the activity_get_new_txt_by_gpt layout, a
 * LottieAnimationView, a ClickTextView and a TextView, under a LinearLayout root. inflate builds
 * the tree and passes it to bind. bind finds each view by id and constructs the binding only when
 * all three are found; otherwise it throws a NullPointerException naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class ActivityGetNewTxtByGptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view under loading_animation must be that class or a
   * subclass for the cast on assignment to succeed.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ClickTextView tvCancelTask;

  @NonNull
  public final TextView tvMsg;

  private ActivityGetNewTxtByGptBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull ClickTextView tvCancelTask,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.tvCancelTask = tvCancelTask;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetNewTxtByGptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetNewTxtByGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_get_new_txt_by_gpt, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetNewTxtByGptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Example: if only tv_cancel_task is missing, loading_animation is found first, then the block
    // is left with id set to R.id.tv_cancel_task and tv_msg is never searched.
    missingId: {
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tv_cancel_task;
      ClickTextView tvCancelTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTask == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityGetNewTxtByGptBinding((LinearLayout) rootView, loadingAnimation,
          tvCancelTask, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
