/*
 * Binds the registration screen: a RelativeLayout root with a protocol CheckBox, name, password
 * and verification EditTexts, a back AppCompatImageView, a LottieAnimationView, a verification
 * RelativeLayout and three TextViews. The inflate overloads produce the root and pass it to bind.
 * bind resolves the ten children one by one in the order of the constructor's parameters, then
 * either builds the binding with all of them or throws naming the first missing id. The caller
 * reads the returned binding's public final fields directly.
 */
package com.dratavex.doudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratavex.doudou.R;

/**
 * Use the {@link #inflate} and {@link #bind} static methods
 * to inflate and bind the views.
 */
public final class ActivityRegisteredBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbProtocol;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etVerification;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final RelativeLayout rlVerification;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvRegistered;

    @NonNull
    public final TextView tvVerification;

    private ActivityRegisteredBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbProtocol,
                                      @NonNull EditText etName, @NonNull EditText etPassword,
                                      @NonNull EditText etVerification,
                                      @NonNull AppCompatImageView ivBack,
                                      @NonNull LottieAnimationView lottie,
                                      @NonNull RelativeLayout rlVerification,
                                      @NonNull TextView tvProtocol, @NonNull TextView tvRegistered,
                                      @NonNull TextView tvVerification) {
        this.rootView = rootView;
        this.cbProtocol = cbProtocol;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etVerification = etVerification;
        this.ivBack = ivBack;
        this.lottie = lottie;
        this.rlVerification = rlVerification;
        this.tvProtocol = tvProtocol;
        this.tvRegistered = tvRegistered;
        this.tvVerification = tvVerification;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed with attach false so the inflater can size the root using the
        // parent's layout params. The conditional addView then attaches it, so the root is never
        // attached twice. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_registered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisteredBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is exited by break on the first null lookup, and id was set just
        // before that lookup, so the message after the block names exactly that view. For example,
        // if cb_protocol and et_name are present but et_password is missing, et_password is
        // reported.
        missingId: {
            id = R.id.cb_protocol;
            CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, R.id.cb_protocol);
            if (cbProtocol == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, R.id.et_name);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, R.id.et_password);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_verification;
            EditText etVerification = ViewBindings.findChildViewById(rootView, R.id.et_verification);
            if (etVerification == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.lottie;
            // The lottie view is typed as LottieAnimationView at this assignment. A view with this
            // id of another type throws ClassCastException here instead of reaching the null
            // check.
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.rl_verification;
            RelativeLayout rlVerification = ViewBindings.findChildViewById(rootView, R.id.rl_verification);
            if (rlVerification == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, R.id.tv_protocol);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tv_registered;
            TextView tvRegistered = ViewBindings.findChildViewById(rootView, R.id.tv_registered);
            if (tvRegistered == null) {
                break missingId;
            }

            id = R.id.tv_verification;
            TextView tvVerification = ViewBindings.findChildViewById(rootView, R.id.tv_verification);
            if (tvVerification == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityRegisteredBinding((RelativeLayout) rootView, cbProtocol, etName,
                    etPassword, etVerification, ivBack, lottie, rlVerification, tvProtocol,
                    tvRegistered, tvVerification);
        }
        // getResourceName gives the package:type/name form of id, and concat builds the message
        // for the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
