/*
 * Routes a click inside a MatchContestAdapter dialog to one of three static handlers chosen by
 * mode, passing the adapter, the dialog and the clicked view. The same class serves several
 * buttons, and mode tells them apart.
 */
package com.privitec.androidapp.adapter;

import android.app.Dialog;
import android.view.View;

/** Forwards dialog clicks to the {@link MatchContestAdapter} handler selected by {@code mode}. */
public final class MatchContestClickListener implements View.OnClickListener {
    public final int mode;
    public final MatchContestAdapter adapter;
    public final Dialog dialog;

    public MatchContestClickListener(MatchContestAdapter adapter, Dialog dialog, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                MatchContestAdapter.onBannedDialogCloseClick(adapter, dialog, v);
                break;

            case 1:
                MatchContestAdapter.onContestInfoDismissClick(adapter, dialog, v);
                break;

            // Every mode other than 0 and 1 reaches the info dialog handler.
            default:
                MatchContestAdapter.onInfoDialogDismissClick(adapter, dialog, v);
                break;

        }
    }
}
