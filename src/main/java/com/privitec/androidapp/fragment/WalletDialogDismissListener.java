/*
 * Sends a click to one of two WalletDialog handlers, passing the Dialog captured at construction
 * and the clicked view.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.view.View;

// kind selects which of the dialog's dismiss handlers is called.
public final class WalletDialogDismissListener implements View.OnClickListener {

    public final int kind;
    public final WalletDialog owner;
    /**
     * Passed before the view to either handler; the same instance is used on every click.
     */
    public final Dialog dialog;

    public WalletDialogDismissListener(WalletDialog walletDialog, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = walletDialog;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        WalletDialog walletDialog = this.owner;
        switch (this.kind) {
            case 0:
                walletDialog.onBannedStatesDismiss(dialog, view);
                return;
            // Every kind except 0 goes to the got-it handler.
            default:
                walletDialog.onInfoDialogGotIt(dialog, view);
                return;
        }
    }
}
