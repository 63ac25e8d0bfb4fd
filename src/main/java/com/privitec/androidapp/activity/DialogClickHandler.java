/*
 * Routes a click on a dialog's view to a static handler in another activity. The handler is chosen
 * by the action code fixed at construction, and it receives the dialog and the clicked view.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickHandler implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogClickHandler(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: LoginNew.onLoginDialogPrimaryClick(dialog, view); break;
            case 1: LoginNew.onLoginDialogSecondaryClick(dialog, view); break;
            case 2: MainActivity.onMainDialogClick(dialog, view); break;
            case 3: SplashNew.onSplashDialogClick(dialog, view); break;
            // Any action outside 0 to 3, negatives included, reaches the upcoming-league handler.
            default: UpcomingLeagueActivity.onUpcomingDialogClick(dialog, view); break;
        }
    }
}
