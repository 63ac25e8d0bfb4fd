/*
 * Binds a dialog and its owning LeagueJoinTeamsActivity to a button click, so the activity's
 * static confirm or cancel handler receives the dialog it must act on.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.view.View;

public final class LeagueJoinTeamsDialogClickListener implements View.OnClickListener {
    public final int action;
    public final LeagueJoinTeamsActivity activity;
    /**
     * Kept so the handler can work on the dialog that held the clicked button without looking it
     * up.
     */
    public final Dialog dialog;

    public LeagueJoinTeamsDialogClickListener(LeagueJoinTeamsActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        LeagueJoinTeamsActivity leagueJoinTeamsActivity = this.activity;
        // 0 confirms; any other code cancels, so an unknown code takes the cancel path.
        switch (i) {
            case 0:
                LeagueJoinTeamsActivity.onDialogConfirmClick(leagueJoinTeamsActivity, dialog, view);
                return;
            default:
                LeagueJoinTeamsActivity.onDialogCancelClick(leagueJoinTeamsActivity, dialog, view);
                return;
        }
    }
}
