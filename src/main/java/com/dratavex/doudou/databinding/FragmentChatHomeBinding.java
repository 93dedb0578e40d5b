/*
 * Holds typed references to the thirteen child views of the fragment_chat_home layout: a
 * LinearLayout root with a ChatEdTextView and an EditText, four ClickImageViews, a LinearLayout, a
 * LottieAnimationView, two RecyclerViews and three ClickTextViews. inflate produces the view tree
 * and bind checks all thirteen children in declaration order before constructing the holder. A
 * constructed instance therefore has no null fields, and getRoot returns the same root that bind
 * received.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ChatEdTextView;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public final class FragmentChatHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatEdTextView edInput;

  @NonNull
  public final EditText edQuestion;

  @NonNull
  public final ClickImageView ivAdd;

  @NonNull
  public final ClickImageView ivMore;

  @NonNull
  public final ClickImageView ivRecord;

  @NonNull
  public final ClickImageView ivSend;

  @NonNull
  public final LinearLayout llDef;

  /**
   * The binding only keeps this reference; it does not start, stop or configure any animation.
   */
  @NonNull
  public final LottieAnimationView lottieSend;

  @NonNull
  public final RecyclerView rvHomeChat;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ClickTextView tvQuestion0;

  @NonNull
  public final ClickTextView tvQuestion1;

  @NonNull
  public final ClickTextView tvQuestion2;

  /**
   * The argument order here must match the order bind passes the views in. ivAdd, ivMore, ivRecord
   * and ivSend share one type, as do the three question views, so swapping two of them would still
   * compile but would wire fields to the wrong views.
   */
  private FragmentChatHomeBinding(@NonNull LinearLayout rootView, @NonNull ChatEdTextView edInput,
      @NonNull EditText edQuestion, @NonNull ClickImageView ivAdd, @NonNull ClickImageView ivMore,
      @NonNull ClickImageView ivRecord, @NonNull ClickImageView ivSend,
      @NonNull LinearLayout llDef, @NonNull LottieAnimationView lottieSend,
      @NonNull RecyclerView rvHomeChat, @NonNull RecyclerView rvImg,
      @NonNull ClickTextView tvQuestion0, @NonNull ClickTextView tvQuestion1,
      @NonNull ClickTextView tvQuestion2) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.edQuestion = edQuestion;
    this.ivAdd = ivAdd;
    this.ivMore = ivMore;
    this.ivRecord = ivRecord;
    this.ivSend = ivSend;
    this.llDef = llDef;
    this.lottieSend = lottieSend;
    this.rvHomeChat = rvHomeChat;
    this.rvImg = rvImg;
    this.tvQuestion0 = tvQuestion0;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here; whether the root joins parent is decided only by the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_chat_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.ed_input;
      ChatEdTextView edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ed_question;
      EditText edQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edQuestion == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ClickImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ClickImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ClickImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ClickImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_def;
      LinearLayout llDef = ViewBindings.findChildViewById(rootView, id);
      if (llDef == null) {
        break missingId;
      }

      id = R.id.lottie_send;
      LottieAnimationView lottieSend = ViewBindings.findChildViewById(rootView, id);
      if (lottieSend == null) {
        break missingId;
      }

      id = R.id.rv_home_chat;
      RecyclerView rvHomeChat = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeChat == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      // The three question labels are checked one by one, so a layout that has only tv_question_0
      // and tv_question_1 fails on tv_question_2.
      id = R.id.tv_question_0;
      ClickTextView tvQuestion0 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion0 == null) {
        break missingId;
      }

      id = R.id.tv_question_1;
      ClickTextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question_2;
      ClickTextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException even when all thirteen children were found.
      return new FragmentChatHomeBinding((LinearLayout) rootView, edInput, edQuestion, ivAdd,
          ivMore, ivRecord, ivSend, llDef, lottieSend, rvHomeChat, rvImg, tvQuestion0, tvQuestion1,
          tvQuestion2);
    }
    // After a break, id is the first view not found. For example, if ll_def is missing, the six
    // earlier lookups have succeeded, ll_def is the seventh, and the message names ll_def.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning a partly filled binding, so no
    // instance exists for a layout that lacks any of the thirteen views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
