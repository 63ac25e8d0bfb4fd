/*
 * Click listener that passes its activity, its dialog and the clicked view to
 * KabaddiCreateTeamActivity's static handler, but only when its kind is 4. Any other kind ignores
 * the click.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of KabaddiCreateTeamActivity's info dialog; kind 4 is its "got it" button.
 */
public final class DialogClickDispatcher implements View.OnClickListener {

    public final KabaddiCreateTeamActivity activity;
    public final int kind;
    public final Dialog dialog;

    public DialogClickDispatcher(KabaddiCreateTeamActivity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // kind is fixed at construction, so a given instance either always forwards or always
        // ignores.
        if (kind == 4) {
            KabaddiCreateTeamActivity.handleInfoDialogGotIt(activity, dialog, v);
        }
    }
}
