/*
 * Binds the activity_chat_img layout, whose root is a DrawerLayout, to typed references for its
 * lists, seek bars, text views, loading animations and input controls. Construction always goes
 * through bind, reached directly or from either inflate overload. bind finds each required child
 * by id, takes the root itself as the drawer, and passes everything to the private constructor in
 * one call. Any absent child aborts the whole binding with a NullPointerException that names it,
 * so an instance never holds a null view.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;
import com.dratavex.doudou.ui.customerview.ClickTextView;
import com.dratavex.doudou.ui.customerview.SlideRecyclerView;

public final class ActivityChatImgBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed from View to DrawerLayout so
   * callers need no cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView cvLoading;

  /**
   * Not found by id: bind assigns the root view itself, so drawerChat and getRoot() return the
   * same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerChat;

  @NonNull
  public final EditText edQuestion;

  /**
   * The view under iv_menu must be a ClickTextView or a subclass, since bind assigns it to this
   * type.
   */
  @NonNull
  public final ClickTextView ivMenu;

  @NonNull
  public final ImageView ivMomentStyle;

  @NonNull
  public final ClickImageView ivSend;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieLoading2;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SlideRecyclerView rvChatHistoryList;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final SeekBar sbCfgScale;

  @NonNull
  public final SeekBar sbHeight;

  @NonNull
  public final SeekBar sbSteps;

  @NonNull
  public final SeekBar sbWidth;

  @NonNull
  public final TextView tvCfgScale;

  /**
   * Likewise, the view under tv_chat_add must be a ClickImageView or a subclass.
   */
  @NonNull
  public final ClickImageView tvChatAdd;

  @NonNull
  public final ClickTextView tvClose;

  @NonNull
  public final ClickTextView tvCloseDrawer;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIng;

  @NonNull
  public final ClickTextView tvMomentStyle;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWidth;

  /**
   * Parameters follow the field order. bind supplies the root twice, once as rootView and once as
   * drawerChat.
   */
  private ActivityChatImgBinding(@NonNull DrawerLayout rootView, @NonNull CardView cvLoading,
      @NonNull DrawerLayout drawerChat, @NonNull EditText edQuestion,
      @NonNull ClickTextView ivMenu, @NonNull ImageView ivMomentStyle,
      @NonNull ClickImageView ivSend, @NonNull LinearLayout llLeft,
      @NonNull LottieAnimationView lottieLoading, @NonNull LottieAnimationView lottieLoading2,
      @NonNull RelativeLayout rlAd, @NonNull RecyclerView rvChat,
      @NonNull SlideRecyclerView rvChatHistoryList, @NonNull RecyclerView rvStyle,
      @NonNull SeekBar sbCfgScale, @NonNull SeekBar sbHeight, @NonNull SeekBar sbSteps,
      @NonNull SeekBar sbWidth, @NonNull TextView tvCfgScale, @NonNull ClickImageView tvChatAdd,
      @NonNull ClickTextView tvClose, @NonNull ClickTextView tvCloseDrawer,
      @NonNull TextView tvHeight, @NonNull TextView tvIng, @NonNull ClickTextView tvMomentStyle,
      @NonNull TextView tvSteps, @NonNull TextView tvTitle, @NonNull TextView tvWidth) {
    this.rootView = rootView;
    this.cvLoading = cvLoading;
    this.drawerChat = drawerChat;
    this.edQuestion = edQuestion;
    this.ivMenu = ivMenu;
    this.ivMomentStyle = ivMomentStyle;
    this.ivSend = ivSend;
    this.llLeft = llLeft;
    this.lottieLoading = lottieLoading;
    this.lottieLoading2 = lottieLoading2;
    this.rlAd = rlAd;
    this.rvChat = rvChat;
    this.rvChatHistoryList = rvChatHistoryList;
    this.rvStyle = rvStyle;
    this.sbCfgScale = sbCfgScale;
    this.sbHeight = sbHeight;
    this.sbSteps = sbSteps;
    this.sbWidth = sbWidth;
    this.tvCfgScale = tvCfgScale;
    this.tvChatAdd = tvChatAdd;
    this.tvClose = tvClose;
    this.tvCloseDrawer = tvCloseDrawer;
    this.tvHeight = tvHeight;
    this.tvIng = tvIng;
    this.tvMomentStyle = tvMomentStyle;
    this.tvSteps = tvSteps;
    this.tvTitle = tvTitle;
    this.tvWidth = tvWidth;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so it returns the layout root, which bind casts to
    // DrawerLayout; with true it would return parent instead. Calling with attachToParent true and
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_chat_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its id. When a null result breaks out of the labeled block, id
      // identifies that view for the message below, and every later lookup is skipped.
      id = R.id.cv_loading;
      CardView cvLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvLoading == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is taken by cast instead. A
      // root that is not a DrawerLayout throws ClassCastException here, not the missing-view
      // exception.
      DrawerLayout drawerChat = (DrawerLayout) rootView;

      id = R.id.ed_question;
      EditText edQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edQuestion == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      // findChildViewById is generic and casts without checking, so the real type check happens at
      // this assignment. A view of another class under iv_menu throws ClassCastException rather
      // than breaking out.
      ClickTextView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_moment_style;
      ImageView ivMomentStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentStyle == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ClickImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.lottie_loading2;
      LottieAnimationView lottieLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading2 == null) {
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

      id = R.id.rv_chat_history_list;
      // The same check applies here: rv_chat_history_list must be a SlideRecyclerView, while
      // rv_chat and rv_style only need to be RecyclerViews.
      SlideRecyclerView rvChatHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatHistoryList == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.sb_cfg_scale;
      SeekBar sbCfgScale = ViewBindings.findChildViewById(rootView, id);
      if (sbCfgScale == null) {
        break missingId;
      }

      id = R.id.sb_height;
      SeekBar sbHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbHeight == null) {
        break missingId;
      }

      id = R.id.sb_steps;
      SeekBar sbSteps = ViewBindings.findChildViewById(rootView, id);
      if (sbSteps == null) {
        break missingId;
      }

      id = R.id.sb_width;
      SeekBar sbWidth = ViewBindings.findChildViewById(rootView, id);
      if (sbWidth == null) {
        break missingId;
      }

      id = R.id.tv_cfg_scale;
      TextView tvCfgScale = ViewBindings.findChildViewById(rootView, id);
      if (tvCfgScale == null) {
        break missingId;
      }

      id = R.id.tv_chat_add;
      ClickImageView tvChatAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAdd == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ClickTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_drawer;
      ClickTextView tvCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDrawer == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_ing;
      TextView tvIng = ViewBindings.findChildViewById(rootView, id);
      if (tvIng == null) {
        break missingId;
      }

      id = R.id.tv_moment_style;
      ClickTextView tvMomentStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentStyle == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_width;
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, while drawerChat carries the same object
      // into its own field.
      return new ActivityChatImgBinding((DrawerLayout) rootView, cvLoading, drawerChat, edQuestion,
          ivMenu, ivMomentStyle, ivSend, llLeft, lottieLoading, lottieLoading2, rlAd, rvChat,
          rvChatHistoryList, rvStyle, sbCfgScale, sbHeight, sbSteps, sbWidth, tvCfgScale,
          tvChatAdd, tvClose, tvCloseDrawer, tvHeight, tvIng, tvMomentStyle, tvSteps, tvTitle,
          tvWidth);
    }
    // Example: if the layout lacked only tv_ing, the 21 lookups before it succeed, the break
    // leaves id at R.id.tv_ing, and the four lookups after it never run. The message is the fixed
    // prefix followed by the resource name ending in id/tv_ing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
