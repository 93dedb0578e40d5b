/* Stand-in for Kongzue Dialog v2 (not served by any registry): only the members this app calls, written from its callers. */
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog showing an app layout: the layout is inflated, handed to the caller's {@link BindView}
 * to fill in and wire up, then shown. The layout draws its own background.
 */
public class CustomDialog {

    /**
     * Fills in the inflated layout of a dialog before it is shown.
     */
    public interface BindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    private final Dialog dialog;

    private CustomDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Inflates layoutId, lets bindView set it up and shows the dialog. Cancelable unless the
     * callback says otherwise.
     */
    public static CustomDialog show(Context context, int layoutId, BindView bindView) {
        CustomDialog customDialog = new CustomDialog(context);
        View rootView = LayoutInflater.from(context).inflate(layoutId, null);
        customDialog.dialog.setContentView(rootView);
        customDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindView.onBind(customDialog, rootView);
        customDialog.dialog.show();
        return customDialog;
    }

    /**
     * Whether back and a touch outside close the dialog.
     */
    public CustomDialog setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
        return this;
    }

    public void doDismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
