/*
 * Binds the views of the activity_tools_camera layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and end in bind, and
 * callers holding an already inflated root can call bind directly. bind resolves fourteen child
 * views in a fixed order and builds an instance only when every one is found. Otherwise it throws,
 * naming the first ID it could not find. The instance keeps the root, returned by getRoot,
 * alongside those child views.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.MyTextView;

public final class ActivityToolsCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardInputLayout;

  @NonNull
  public final EditText edQuestion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamreaChange;

  @NonNull
  public final ClickImageView ivRecord;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ClickImageView ivSend;

  @NonNull
  public final LottieAnimationView lottieSend;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlTakePhotoResult;

  @NonNull
  public final NestedScrollView scrollTips;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final MyTextView tvTakePhoto;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null.
   */
  private ActivityToolsCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardInputLayout, @NonNull EditText edQuestion, @NonNull ImageView ivBack,
      @NonNull ImageView ivCamreaChange, @NonNull ClickImageView ivRecord,
      @NonNull ImageView ivResult, @NonNull ClickImageView ivSend,
      @NonNull LottieAnimationView lottieSend, @NonNull PreviewView previewView,
      @NonNull RelativeLayout rlTakePhotoResult, @NonNull NestedScrollView scrollTips,
      @NonNull TextView tvReset, @NonNull MyTextView tvTakePhoto, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cardInputLayout = cardInputLayout;
    this.edQuestion = edQuestion;
    this.ivBack = ivBack;
    this.ivCamreaChange = ivCamreaChange;
    this.ivRecord = ivRecord;
    this.ivResult = ivResult;
    this.ivSend = ivSend;
    this.lottieSend = lottieSend;
    this.previewView = previewView;
    this.rlTakePhotoResult = rlTakePhotoResult;
    this.scrollTips = scrollTips;
    this.tvReset = tvReset;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the inflater builds no layout
   * params for the root from a parent.
   */
  @NonNull
  public static ActivityToolsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always false here and is done by hand below if requested.
    View root = inflater.inflate(R.layout.activity_tools_camera, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails and bind throws, the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityToolsCameraBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below breaks out of this labelled block on null and skips the return, so control
    // falls to the error path with id still set to the lookup that failed.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing; for
      // example, with ed_question and iv_back both absent, only ed_question appears in the
      // message.
      id = R.id.card_input_layout;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself.
      CardView cardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInputLayout == null) {
        break missingId;
      }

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

      id = R.id.iv_camrea_change;
      ImageView ivCamreaChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCamreaChange == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ClickImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ClickImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.lottie_send;
      LottieAnimationView lottieSend = ViewBindings.findChildViewById(rootView, id);
      if (lottieSend == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_take_photo_result;
      RelativeLayout rlTakePhotoResult = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePhotoResult == null) {
        break missingId;
      }

      id = R.id.scroll_tips;
      NestedScrollView scrollTips = ViewBindings.findChildViewById(rootView, id);
      if (scrollTips == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      MyTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new ActivityToolsCameraBinding((RelativeLayout) rootView, cardInputLayout, edQuestion,
          ivBack, ivCamreaChange, ivRecord, ivResult, ivSend, lottieSend, previewView,
          rlTakePhotoResult, scrollTips, tvReset, tvTakePhoto, tvTips);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // shows a readable ID rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, an unchecked type, so callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
