/*
 * Holds typed references to the views of the activity_chat_huawei layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each required child by id and
 * passes them all to the private constructor, so every instance is built from one complete view
 * tree. The fields are final and set once, and getRoot hands back that tree's root.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;

public final class ActivityChatHuaweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edQuestion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ClickImageView ivSend;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RecyclerView rvChat;

  private ActivityChatHuaweiBinding(@NonNull LinearLayout rootView, @NonNull EditText edQuestion,
      @NonNull ImageView ivBack, @NonNull ClickImageView ivSend,
      @NonNull LottieAnimationView lottieLoading, @NonNull RelativeLayout rlAd,
      @NonNull RecyclerView rvChat) {
    this.rootView = rootView;
    this.edQuestion = edQuestion;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.lottieLoading = lottieLoading;
    this.rlAd = rlAd;
    this.rvChat = rvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent to build layout params from, and it is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than
    // parent, and attaching is done by hand below. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_huawei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHuaweiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names the first view in this order
      // that was not found, and the later lookups are skipped.
      id = R.id.ed_question;
      EditText edQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edQuestion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ClickImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of any other type throws
      // ClassCastException here.
      return new ActivityChatHuaweiBinding((LinearLayout) rootView, edQuestion, ivBack, ivSend,
          lottieLoading, rlAd, rvChat);
    }
    // For example, if only iv_send is absent, the two lookups before it succeed and id still holds
    // R.id.iv_send here. The message then ends with that id's package-qualified resource name,
    // ending in id/iv_send, rather than its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
