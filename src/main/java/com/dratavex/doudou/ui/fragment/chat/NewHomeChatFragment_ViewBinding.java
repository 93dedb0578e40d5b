/*
 * Binds NewHomeChatFragment's chat list, question input, send button and its animation, three
 * suggested-question views, a default container, an image list and a custom input field. It also
 * routes seven clickable views to the fragment's single onClick. The constructor assigns every
 * field and listener. unbind nulls the ten fragment fields and detaches all seven listeners. A
 * cleared target makes a second unbind throw.
 */
package com.dratavex.doudou.ui.fragment.chat;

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

public class NewHomeChatFragment_ViewBinding implements Unbinder {
  private NewHomeChatFragment target;

  /**
   * Each of these seven fields holds a clickable view so unbind can detach its listener. Send and
   * the three question views are also stored on the fragment; more, add and record are not.
   */
  private View sendView;

  private View question0View;

  private View question1View;

  private View question2View;

  private View moreView;

  private View addView;

  private View recordView;

  public NewHomeChatFragment_ViewBinding(final NewHomeChatFragment target, View source) {
    this.target = target;

    View view;
    target.mChatRv = Utils.findRequiredViewAsType(source, R.id.rv_home_chat, "field 'mChatRv'", RecyclerView.class);
    target.mQuestionEd = Utils.findRequiredViewAsType(source, R.id.ed_question, "field 'mQuestionEd'", EditText.class);
    // A view that is both a field and a click target is looked up once. castView then checks its
    // type, and the description string names both uses for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'mSendIv' and method 'onClick'");
    target.mSendIv = Utils.castView(view, R.id.iv_send, "field 'mSendIv'", ClickImageView.class);
    sendView = view;
    // All seven listeners call the same onClick, so the fragment must distinguish them by view id.
    // Debouncing drops rapid repeat taps before the call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send animation is bound as a plain field with no click handling.
    target.mSendLottie = Utils.findRequiredViewAsType(source, R.id.lottie_send, "field 'mSendLottie'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.tv_question_0, "field 'mQuestionTv0' and method 'onClick'");
    target.mQuestionTv0 = Utils.castView(view, R.id.tv_question_0, "field 'mQuestionTv0'", ClickTextView.class);
    question0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_1, "field 'mQuestionTv1' and method 'onClick'");
    target.mQuestionTv1 = Utils.castView(view, R.id.tv_question_1, "field 'mQuestionTv1'", ClickTextView.class);
    question1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_2, "field 'mQuestionTv2' and method 'onClick'");
    target.mQuestionTv2 = Utils.castView(view, R.id.tv_question_2, "field 'mQuestionTv2'", ClickTextView.class);
    question2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound by id and type only. A layout where ed_input is not a
    // ChatEdTextView fails here at bind time rather than when the field is first used.
    target.mDefLayout = Utils.findRequiredViewAsType(source, R.id.ll_def, "field 'mDefLayout'", LinearLayout.class);
    target.mImgRv = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mImgRv'", RecyclerView.class);
    target.mEdText = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdText'", ChatEdTextView.class);
    // More, add and record are click-only: no fragment field receives them, only the local
    // references used by unbind.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHomeChatFragment target = this.target;
    // A null target means unbind already ran; repeating it throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code reading these fields sees null, so any later access must tolerate
    // an unbound view.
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

    // Each listener is removed before its reference is dropped, so views still alive elsewhere
    // cannot call into the fragment.
    sendView.setOnClickListener(null);
    sendView = null;
    question0View.setOnClickListener(null);
    question0View = null;
    question1View.setOnClickListener(null);
    question1View = null;
    question2View.setOnClickListener(null);
    question2View = null;
    moreView.setOnClickListener(null);
    moreView = null;
    addView.setOnClickListener(null);
    addView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
