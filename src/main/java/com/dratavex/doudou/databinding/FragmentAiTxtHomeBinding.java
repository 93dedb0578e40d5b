/*
 * Gives typed access to the fragment_ai_txt_home layout, whose root is a NestedScrollView holding
 * two RecyclerViews and a TextView. The one-argument inflate forwards to the three-argument form,
 * which forwards to bind. bind is the single place where the children are looked up and the object
 * is built, so a layout change that removes one of these ids shows up there as an exception.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;

public final class FragmentAiTxtHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvTongyong;

  @NonNull
  public final RecyclerView rvYoushi;

  @NonNull
  public final TextView tvTongyong;

  private FragmentAiTxtHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvTongyong, @NonNull RecyclerView rvYoushi,
      @NonNull TextView tvTongyong) {
    this.rootView = rootView;
    this.rvTongyong = rvTongyong;
    this.rvYoushi = rvYoushi;
    this.tvTongyong = tvTongyong;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiTxtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiTxtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout parameters for the
    // root from parent without adding it yet.
    View root = inflater.inflate(R.layout.fragment_ai_txt_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiTxtHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tongyong;
      RecyclerView rvTongyong = ViewBindings.findChildViewById(rootView, id);
      if (rvTongyong == null) {
        break missingId;
      }

      id = R.id.rv_youshi;
      RecyclerView rvYoushi = ViewBindings.findChildViewById(rootView, id);
      if (rvYoushi == null) {
        break missingId;
      }

      id = R.id.tv_tongyong;
      TextView tvTongyong = ViewBindings.findChildViewById(rootView, id);
      if (tvTongyong == null) {
        break missingId;
      }

      return new FragmentAiTxtHomeBinding((NestedScrollView) rootView, rvTongyong, rvYoushi,
          tvTongyong);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
