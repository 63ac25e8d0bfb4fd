package com.privitec.androidapp.fragment;

import android.view.View;

// kind selects which of the dialog's click handlers is called.
public final class WalletDialogClickListener implements View.OnClickListener {

    /**
     * Only kind 0 is distinguished; every other value opens view more.
     */
    public final int kind;
    public final WalletDialog owner;

    public WalletDialogClickListener(WalletDialog walletDialog, int kind) {
        this.kind = kind;
        this.owner = walletDialog;
    }

    /**
     * The owner and the clicked view go to one handler chosen by kind.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WalletDialog walletDialog = this.owner;
        switch (this.kind) {
            case 0:
                walletDialog.onKycClick(view);
                return;
            // Any kind other than 0 runs the view-more handler.
            default:
                walletDialog.onViewMoreClick(view);
                return;
        }
    }
}
