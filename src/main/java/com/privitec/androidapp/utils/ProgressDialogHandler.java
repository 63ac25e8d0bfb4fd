/*
 * Keeps at most one app-wide busy dialog in a static field. showBusyScreen first dismisses any
 * dialog that is still tracked and then builds a new one, and hideBusyScreen dismisses the dialog
 * and forgets it.
 */
package com.privitec.androidapp.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.privitec.androidapp.R;

public class ProgressDialogHandler {

    /**
     * Shared by every caller; null means no dialog is tracked.
     */
    private static ProgressDialog progressDialog;

    public static void hideBusyScreen() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (IllegalArgumentException iae) {
                // If dismiss throws IllegalArgumentException, the reference is still dropped so
                // the next show starts fresh.
                progressDialog = null;
            }
        }
    }

    public static void showBusyScreen(Context context) {
        if (context == null) return;
        if (progressDialog != null) {
            hideBusyScreen();
        }
        try {
            progressDialog = new ProgressDialog(context, R.style.ProgressBarStyle);
            progressDialog.setIndeterminate(true);
            // Not cancelable, so the dialog stays up until hideBusyScreen is called.
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.progressstyle));
            progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
            progressDialog.show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog leaves no dialog tracked.
            progressDialog = null;
        }
    }
}
