package com.privitec.androidapp.utils;

import android.app.ProgressDialog;

/**
 * The location-check host of the Cashfree task dispatcher (app.common.TaskRunnable, kind 7):
 * it holds the one member that dispatcher calls, closing the check's progress dialog.
 */
public class LocationCheck {

    public static void dismissProgress(LocationCheck locationCheck, ProgressDialog progressDialog) {
        // A null or already closed dialog is left alone, so a second call does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
