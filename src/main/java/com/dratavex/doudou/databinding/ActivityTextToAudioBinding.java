/*
 * Binds the text-to-audio screen: a LinearLayout root with a text EditText, a back ImageView, a
 * voice RecyclerView, a count TextView, two ClickTextViews and a title TextView. The inflate
 * overloads create the root and hand it to bind, which resolves all seven children by id in a
 * fixed order. bind either returns a binding whose every field is non-null or throws naming the
 * first id it could not find.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickTextView;

/**
 * Use the {@link #inflate} and {@link #bind} static methods
 * to inflate and bind the views.
 */
public final class ActivityTextToAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edText;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvVoice;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final ClickTextView tvDoAi;

    @NonNull
    public final ClickTextView tvHistory;

    @NonNull
    public final TextView tvTitle;

    private ActivityTextToAudioBinding(@NonNull LinearLayout rootView, @NonNull EditText edText,
                                       @NonNull ImageView ivBack, @NonNull RecyclerView rvVoice,
                                       @NonNull TextView tvCount, @NonNull ClickTextView tvDoAi,
                                       @NonNull ClickTextView tvHistory,
                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edText = edText;
        this.ivBack = ivBack;
        this.rvVoice = rvVoice;
        this.tvCount = tvCount;
        this.tvDoAi = tvDoAi;
        this.tvHistory = tvHistory;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTextToAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTextToAudioBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater does not attach here; the parent only supplies layout params. The addView
        // below attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_text_to_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTextToAudioBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the constructor's parameter order and each sets id first, so the first
        // null breaks out with id naming it. For example, if rv_voice is absent, ed_text and
        // iv_back pass and the message names rv_voice.
        missingId: {
            id = R.id.ed_text;
            EditText edText = ViewBindings.findChildViewById(rootView, R.id.ed_text);
            if (edText == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_voice;
            // The returned view is cast to RecyclerView at this assignment, so a view with this id
            // of another type throws ClassCastException rather than reporting a missing id.
            RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, R.id.rv_voice);
            if (rvVoice == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_do_ai;
            ClickTextView tvDoAi = ViewBindings.findChildViewById(rootView, R.id.tv_do_ai);
            if (tvDoAi == null) {
                break missingId;
            }

            id = R.id.tv_history;
            ClickTextView tvHistory = ViewBindings.findChildViewById(rootView, R.id.tv_history);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeed, and casting the root to LinearLayout can
            // still throw ClassCastException.
            return new ActivityTextToAudioBinding((LinearLayout) rootView, edText, ivBack, rvVoice,
                    tvCount, tvDoAi, tvHistory, tvTitle);
        }
        // getResourceName converts id to its package:type/name form for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
