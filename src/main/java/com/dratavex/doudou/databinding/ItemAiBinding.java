/*
 * Wraps the inflated item_ai layout: three ClickImageViews and a ChatTextView inside a
 * LinearLayout root. The inflate overloads create the view tree and hand it to bind. bind checks
 * the four child ids in order and returns an instance only when all of them resolve; otherwise it
 * throws and names the first id that is missing.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ChatTextView;
import com.dratavex.doudou.ui.customerview.ClickImageView;

public final class ItemAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickImageView icCopy;

  @NonNull
  public final ClickImageView icReDo;

  @NonNull
  public final ClickImageView icToAudio;

  @NonNull
  public final ChatTextView tvMsg;

  /**
   * Private, so a binding only comes out of bind with every field set.
   */
  private ItemAiBinding(@NonNull LinearLayout rootView, @NonNull ClickImageView icCopy,
      @NonNull ClickImageView icReDo, @NonNull ClickImageView icToAudio,
      @NonNull ChatTextView tvMsg) {
    this.rootView = rootView;
    this.icCopy = icCopy;
    this.icReDo = icReDo;
    this.icToAudio = icToAudio;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the root
    // joins parent only once, through addView. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so at a break id still names the view that failed.
    missingId: {
      id = R.id.ic_copy;
      ClickImageView icCopy = ViewBindings.findChildViewById(rootView, id);
      if (icCopy == null) {
        break missingId;
      }

      id = R.id.ic_re_do;
      ClickImageView icReDo = ViewBindings.findChildViewById(rootView, id);
      if (icReDo == null) {
        break missingId;
      }

      id = R.id.ic_to_audio;
      ClickImageView icToAudio = ViewBindings.findChildViewById(rootView, id);
      if (icToAudio == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      ChatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ItemAiBinding((LinearLayout) rootView, icCopy, icReDo, icToAudio, tvMsg);
    }
    // getResourceName gives the readable package:id/entry form of the numeric id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
