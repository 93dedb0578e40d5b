/*
 * Wraps the activity_chat layout: a LinearLayout root plus twelve views, among them a
 * ChatEdTextView input, two RecyclerViews, a LottieAnimationView and three ClickTextView entries.
 * The inflate overloads produce the view tree and hand it to bind, which fetches each id in a set
 * order and builds the binding only when all twelve exist. A missing id aborts with a
 * NullPointerException that names it, so fields are never null on a returned instance. No adapters
 * or listeners are set here; the binding only exposes the views.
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

/**
 * One binding per view tree; its fields are public and final, so callers use them directly.
 */
public final class ActivityChatBinding implements ViewBinding {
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
  public final ClickImageView ivSend;

  @NonNull
  public final LinearLayout llDef;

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
   * Private and reachable only from bind after every null check; the argument order matches the
   * field order.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ChatEdTextView edInput,
      @NonNull EditText edQuestion, @NonNull ClickImageView ivAdd, @NonNull ClickImageView ivMore,
      @NonNull ClickImageView ivSend, @NonNull LinearLayout llDef,
      @NonNull LottieAnimationView lottieSend, @NonNull RecyclerView rvHomeChat,
      @NonNull RecyclerView rvImg, @NonNull ClickTextView tvQuestion0,
      @NonNull ClickTextView tvQuestion1, @NonNull ClickTextView tvQuestion2) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.edQuestion = edQuestion;
    this.ivAdd = ivAdd;
    this.ivMore = ivMore;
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
    // The root returned is the LinearLayout cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() itself, for example via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root, not parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Requires a parent when true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds the id that failed.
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

      // Worked case: a tree with tv_question_0 missing but all earlier views present exits here
      // with id = R.id.tv_question_0, and tv_question_1 and tv_question_2 are not searched.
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

      // All twelve views were found; a root that is not a LinearLayout throws ClassCastException
      // at this cast.
      return new ActivityChatBinding((LinearLayout) rootView, edInput, edQuestion, ivAdd, ivMore,
          ivSend, llDef, lottieSend, rvHomeChat, rvImg, tvQuestion0, tvQuestion1, tvQuestion2);
    }
    // Runs only after a break; getResourceName resolves the id through rootView's resources to
    // build the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares no throws clause and callers may let it
    // propagate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
