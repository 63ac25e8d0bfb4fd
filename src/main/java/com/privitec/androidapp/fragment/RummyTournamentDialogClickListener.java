/*
 * Routes a click inside a dialog to one of two RummyTournamentFragment handlers, passing the
 * fragment, the dialog captured at construction and the clicked view.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.view.View;

// kind selects which of the fragment's dialog click handlers is called.
public final class RummyTournamentDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final RummyTournamentFragment owner;
    /**
     * The same dialog instance reaches the handler on every click, so one listener belongs to one
     * dialog.
     */
    public final Dialog dialog;

    public RummyTournamentDialogClickListener(RummyTournamentFragment rummyTournamentFragment, Dialog dialog2, int kind) {
        this.kind = kind;
        this.owner = rummyTournamentFragment;
        this.dialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog extraGuaranteeDialog = this.dialog;
        RummyTournamentFragment rummyTournamentFragment = this.owner;
        switch (kind) {
            case 0:
                RummyTournamentFragment.dismissBuyDialog(rummyTournamentFragment, extraGuaranteeDialog, view);
                return;
            // Every kind except 0 reaches the info-dialog handler.
            default:
                RummyTournamentFragment.dismissInfoDialog(rummyTournamentFragment, extraGuaranteeDialog, view);
                return;
        }
    }
}
