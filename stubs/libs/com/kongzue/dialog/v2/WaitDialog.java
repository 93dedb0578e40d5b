/* Stand-in for Kongzue Dialog v2 (not served by any registry): only the members this app calls, written from its callers. */
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A non-cancelable spinner with a message. Only one is shown at a time; {@link #dismiss()} closes it.
 */
public class WaitDialog {

    private static WaitDialog current;

    private final Dialog dialog;

    private WaitDialog(Context context, String message) {
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView messageTv = new TextView(context);
        messageTv.setText(message);
        messageTv.setPadding(padding, 0, 0, 0);
        layout.addView(messageTv);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }

    /**
     * Replaces any wait dialog still showing with a new one.
     */
    public static WaitDialog show(Context context, String message) {
        dismiss();
        current = new WaitDialog(context, message);
        current.dialog.show();
        return current;
    }

    public static void dismiss() {
        if (current != null) {
            if (current.dialog.isShowing()) {
                current.dialog.dismiss();
            }
            current = null;
        }
    }
}
