/*
 * Routes a click to one of three static dialog handlers in MatchContestAdapter, MyPassAdapter and
 * PassAdapter, chosen by mode. Only the dialog and the clicked view are passed, so no adapter
 * instance is needed.
 */
package com.privitec.androidapp.adapter;

import android.app.Dialog;
import android.view.View;

/** Forwards clicks to the dialog handler selected by {@code mode}. */
public final class DialogClickListener implements View.OnClickListener {
    public final int mode;

    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                MatchContestAdapter.onDiscountDialogDismissClick(dialog, v);
                break;

            case 1:
                MyPassAdapter.dismissDialog(dialog, v);
                break;

            // Any mode besides 0 and 1 goes to PassAdapter's sub-pass handler.
            default:
                PassAdapter.closeSubPassDialog(dialog, v);
                break;
        }
    }
}
