/*
 * Binds the chat screen's views into a ChatActivity's fields and sends clicks on six views to the
 * activity's one onClick(View), which must tell them apart by view id. The constructor finds each
 * view by id under the given root and fails if one is missing or has the wrong type. It also keeps
 * the clickable views in private fields so unbind can later remove their listeners. unbind clears
 * the activity's fields and those listeners, and may run only once per instance.
 */
package com.dratavex.doudou.ui.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ChatEdTextView;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ChatActivity target;

  /**
   * Views with click listeners are kept here because unbind must still reach them after the
   * activity's own fields are nulled; iv_more and iv_add have no activity field at all.
   */
  private View ivSendView;

  private View tvQuestion0View;

  private View tvQuestion1View;

  private View tvQuestion2View;

  private View ivMoreView;

  private View ivAddView;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must exist
   * somewhere in the activity's content.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    target.mChatRv = Utils.findRequiredViewAsType(source, R.id.rv_home_chat, "field 'mChatRv'", RecyclerView.class);
    target.mQuestionEd = Utils.findRequiredViewAsType(source, R.id.ed_question, "field 'mQuestionEd'", EditText.class);
    // Reused for each clickable view: the view is found first, then cast to the field's type if
    // the activity holds it, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'mSendIv' and method 'onClick'");
    target.mSendIv = Utils.castView(view, R.id.iv_send, "field 'mSendIv'", ClickImageView.class);
    ivSendView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
    // double tap on send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSendLottie = Utils.findRequiredViewAsType(source, R.id.lottie_send, "field 'mSendLottie'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.tv_question_0, "field 'mQuestionTv0' and method 'onClick'");
    target.mQuestionTv0 = Utils.castView(view, R.id.tv_question_0, "field 'mQuestionTv0'", ClickTextView.class);
    tvQuestion0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_1, "field 'mQuestionTv1' and method 'onClick'");
    target.mQuestionTv1 = Utils.castView(view, R.id.tv_question_1, "field 'mQuestionTv1'", ClickTextView.class);
    tvQuestion1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_2, "field 'mQuestionTv2' and method 'onClick'");
    target.mQuestionTv2 = Utils.castView(view, R.id.tv_question_2, "field 'mQuestionTv2'", ClickTextView.class);
    tvQuestion2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDefLayout = Utils.findRequiredViewAsType(source, R.id.ll_def, "field 'mDefLayout'", LinearLayout.class);
    target.mImgRv = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mImgRv'", RecyclerView.class);
    target.mEdText = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdText'", ChatEdTextView.class);
    // Only a click handler is bound here, so no cast is needed and the activity keeps no reference
    // to this view.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second call throws instead of quietly succeeding, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatRv = null;
    target.mQuestionEd = null;
    target.mSendIv = null;
    target.mSendLottie = null;
    target.mQuestionTv0 = null;
    target.mQuestionTv1 = null;
    target.mQuestionTv2 = null;
    target.mDefLayout = null;
    target.mImgRv = null;
    target.mEdText = null;

    // Listeners are removed as well as references, since each anonymous listener holds the
    // activity and would keep it reachable from the view.
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    tvQuestion0View.setOnClickListener(null);
    tvQuestion0View = null;
    tvQuestion1View.setOnClickListener(null);
    tvQuestion1View = null;
    tvQuestion2View.setOnClickListener(null);
    tvQuestion2View = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
