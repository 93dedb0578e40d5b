/*
 * Wires five views in HomeFragment's layout to its onClick method, and removes those listeners in
 * unbind. No fields of the fragment are assigned here. Each view is held in its own field so
 * unbind can reach it again later.
 */
package com.dratavex.doudou.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * One field per click source. Each must be non-null until unbind, which dereferences all five.
     */
    private View view7f0800f0;
    private View view7f0800e7;
    private View view7f080243;
    private View view7f080244;
    private View view7f080242;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredView throws, naming onClick, if the id is not found in the source layout.
        view7f0800f0 = Utils.findRequiredView(source, R.id.iv_get_txt_by_video, "method 'onClick'");
        // Repeated quick clicks are filtered by DebouncingOnClickListener before reaching onClick.
        // Because all five views share that method, it dispatches on view id.
        view7f0800f0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0800e7 = Utils.findRequiredView(source, R.id.iv_ai_txt, "method 'onClick'");
        view7f0800e7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f080243 = Utils.findRequiredView(source, R.id.tv_get_txt_by_audio, "method 'onClick'");
        view7f080243.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f080244 = Utils.findRequiredView(source, R.id.tv_get_txt_by_record, "method 'onClick'");
        view7f080244.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f080242 = Utils.findRequiredView(source, R.id.tv_get_txt_by_app, "method 'onClick'");
        view7f080242.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener captures target, so clearing all five lets the fragment be released even
        // if the views outlive it.
        view7f0800f0.setOnClickListener(null);
        view7f0800f0 = null;
        view7f0800e7.setOnClickListener(null);
        view7f0800e7 = null;
        view7f080243.setOnClickListener(null);
        view7f080243 = null;
        view7f080244.setOnClickListener(null);
        view7f080244 = null;
        view7f080242.setOnClickListener(null);
        view7f080242 = null;
    }
}
