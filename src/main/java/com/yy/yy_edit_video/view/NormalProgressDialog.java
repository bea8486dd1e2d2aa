/*
 * Keeps at most one ProgressDialog, in a static field shared by all callers. showLoading dismisses
 * whatever dialog is already there before it creates and shows a new one, and stopLoading
 * dismisses the dialog and forgets it.
 */
package com.yy.yy_edit_video.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog at a time, shown while FFmpeg works.
 */
public class NormalProgressDialog {

    private static ProgressDialog dialog;

    public static void showLoading(Context context, String message, boolean cancelable) {
        stopLoading();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void stopLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so it keeps no reference to
        // the dialog's Context.
        dialog = null;
    }
}
