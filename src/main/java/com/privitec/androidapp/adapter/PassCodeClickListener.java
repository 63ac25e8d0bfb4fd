/*
 * Routes a click in a PassAdapter dialog to one of two static handlers, passing the adapter, the
 * stored code string, the dialog and the clicked view. Mode 0 picks the add-cash handler and any
 * other value picks the buy-pass handler.
 */
package com.privitec.androidapp.adapter;

import android.app.Dialog;
import android.view.View;

/** Forwards pass dialog clicks to the {@link PassAdapter} handler selected by {@code mode}. */
public final class PassCodeClickListener implements View.OnClickListener {
    public final int mode;

    public final PassAdapter adapter;

    /**
     * Captured at construction and handed unchanged to whichever handler runs.
     */
    public final String code;

    public final Dialog dialog;

    public PassCodeClickListener(PassAdapter adapter, String code, Dialog dialog, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.code = code;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                PassAdapter.addCashOnClick(adapter, code, dialog, v);
                break;

            default:
                PassAdapter.buyPassOnClick(adapter, code, dialog, v);
                break;
        }
    }
}
