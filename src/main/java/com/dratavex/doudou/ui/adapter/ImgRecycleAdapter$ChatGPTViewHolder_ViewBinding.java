/*
 * Fills the three view fields of an AI image row holder by looking up each id in the row view and
 * casting it to its type, then clears them again on unbind. unbind can run only once: a second
 * call finds target null and throws IllegalStateException.
 */
package com.dratavex.doudou.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavex.doudou.R;
import com.dratavex.doudou.ui.customerview.ClickImageView;

public class ImgRecycleAdapter$ChatGPTViewHolder_ViewBinding implements Unbinder {
    private ImgRecycleAdapter.ChatGPTViewHolder target;

    public ImgRecycleAdapter$ChatGPTViewHolder_ViewBinding(
            ImgRecycleAdapter.ChatGPTViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error message.
        target.mImgIv = Utils.findRequiredViewAsType(source, R.id.iv_reuslt,
                "field 'mImgIv'", ImageView.class);
        target.mDownloadIv = Utils.findRequiredViewAsType(source,
                R.id.ic_download, "field 'mDownloadIv'", ClickImageView.class);
        target.mShareIv = Utils.findRequiredViewAsType(source, R.id.ic_share,
                "field 'mShareIv'", ClickImageView.class);
    }

    @Override
    public void unbind() {
        ImgRecycleAdapter.ChatGPTViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgIv = null;
        target.mDownloadIv = null;
        target.mShareIv = null;
    }
}
