/*
 * Routes a click in a PassAdapter dialog to one of two static handlers, passing the adapter, the
 * dialog and the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.app.Dialog;
import android.view.View;

/** Forwards dialog clicks to the {@link PassAdapter} handler selected by {@code mode}. */
public final class PassClickListener implements View.OnClickListener {
    public final int mode;

    public final PassAdapter adapter;

    public final Dialog dialog;

    public PassClickListener(PassAdapter adapter, Dialog dialog, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                PassAdapter.openBuyPassScreen(adapter, dialog, v);
                break;

            // Mode 0 goes to the buy-pass screen handler, and every other value reaches the info
            // dialog handler.
            default:
                PassAdapter.dismissInfoDialog(adapter, dialog, v);
                break;
        }
    }
}
