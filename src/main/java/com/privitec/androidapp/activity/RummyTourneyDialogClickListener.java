/*
 * Forwards a dialog button click to Rummy_Tourney_detail together with the Dialog that holds the
 * button, so the confirm or cancel handler can act on that exact dialog.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.view.View;

public final class RummyTourneyDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Rummy_Tourney_detail activity;
    public final Dialog dialog;

    public RummyTourneyDialogClickListener(Rummy_Tourney_detail activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        Rummy_Tourney_detail rummy_Tourney_detail = this.activity;
        // 0 confirms; every other code cancels, so an unknown code takes the cancel path.
        switch (i) {
            case 0:
                Rummy_Tourney_detail.onDialogConfirmClick(rummy_Tourney_detail, dialog, view);
                return;
            default:
                Rummy_Tourney_detail.onDialogCancelClick(rummy_Tourney_detail, dialog, view);
                return;
        }
    }
}
