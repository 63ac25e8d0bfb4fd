/*
 * Routes a click inside a take-break dialog to the activity's close or cancel handler. The dialog
 * is passed along with the view, so the handler knows which dialog the click came from.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.view.View;

public final class TakeBreakClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final TakeBreakActivity activity;

    public TakeBreakClickListener(TakeBreakActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        Dialog itemdialog = dialog;
        TakeBreakActivity target = activity;
        switch (i) {
            case 0:
                TakeBreakActivity.onCloseClicked(target, itemdialog, v);
                return;
            // Only code 0 closes; every other code cancels.
            default:
                TakeBreakActivity.onCancelClicked(target, itemdialog, v);
        }
    }
}
