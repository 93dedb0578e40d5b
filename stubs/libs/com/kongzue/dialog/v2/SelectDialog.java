/* Stand-in for Kongzue Dialog v2 (not served by any registry): only the members this app calls, written from its callers. */
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message dialog with a title and an OK and a cancel button, each with its own listener.
 */
public class SelectDialog {

    private final AlertDialog dialog;

    private SelectDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static SelectDialog show(Context context, String title, String content,
                                    String okButtonCaption, DialogInterface.OnClickListener onOkButtonClickListener,
                                    String cancelButtonCaption, DialogInterface.OnClickListener onCancelButtonClickListener) {
        AlertDialog.Builder builder = DialogSettings.style == 0
                ? new AlertDialog.Builder(context)
                : new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        AlertDialog alertDialog = builder.setTitle(title)
                .setMessage(content)
                .setPositiveButton(okButtonCaption, onOkButtonClickListener)
                .setNegativeButton(cancelButtonCaption, onCancelButtonClickListener)
                .show();
        return new SelectDialog(alertDialog);
    }

    /**
     * Whether back and a touch outside close the dialog (without calling either listener).
     */
    public SelectDialog setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
        return this;
    }
}
