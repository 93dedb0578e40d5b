/*
 * Binds the fragment_home_chat layout, a LinearLayout root containing a LinearLayout, three
 * RecyclerViews and a TextView. bind looks up ll_go_question, rv_history, rv_science, rv_writer
 * and tv_do_question in that order and builds the holder only when all five are present. Both
 * inflate overloads finish by calling bind, so inflating and binding an existing tree follow the
 * same checks.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

public final class FragmentHomeChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoQuestion;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvScience;

  @NonNull
  public final RecyclerView rvWriter;

  @NonNull
  public final TextView tvDoQuestion;

  /**
   * rvHistory, rvScience and rvWriter are all RecyclerView, so their positions here and in the
   * call from bind must match or the fields would point at the wrong lists.
   */
  private FragmentHomeChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoQuestion, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvScience, @NonNull RecyclerView rvWriter,
      @NonNull TextView tvDoQuestion) {
    this.rootView = rootView;
    this.llGoQuestion = llGoQuestion;
    this.rvHistory = rvHistory;
    this.rvScience = rvScience;
    this.rvWriter = rvWriter;
    this.tvDoQuestion = tvDoQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters at this point; the view is added to it
    // separately below.
    View root = inflater.inflate(R.layout.fragment_home_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to the
    // view that was not found.
    missingId: {
      id = R.id.ll_go_question;
      LinearLayout llGoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llGoQuestion == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_science;
      RecyclerView rvScience = ViewBindings.findChildViewById(rootView, id);
      if (rvScience == null) {
        break missingId;
      }

      id = R.id.rv_writer;
      RecyclerView rvWriter = ViewBindings.findChildViewById(rootView, id);
      if (rvWriter == null) {
        break missingId;
      }

      id = R.id.tv_do_question;
      TextView tvDoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDoQuestion == null) {
        break missingId;
      }

      // Reaching this return means all five lookups returned non-null, which the constructor's
      // non-null fields rely on.
      return new FragmentHomeChatBinding((LinearLayout) rootView, llGoQuestion, rvHistory, rvScience,
          rvWriter, tvDoQuestion);
    }
    // For example, a layout lacking only rv_writer passes the first three checks and fails on the
    // fourth, so the message carries rv_writer's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
