/*
 * Routes the two buttons of a SlidingBarActivity dialog to its instance methods, handing over the
 * Dialog so they can act on it.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.view.View;

public final class SlidingBarDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SlidingBarActivity activity;
    public final Dialog dialog;

    public SlidingBarDialogClickListener(SlidingBarActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        SlidingBarActivity slidingBarActivity = this.activity;
        // 0 confirms logout; any other code goes to dismissQuitDialog.
        switch (i) {
            case 0:
                slidingBarActivity.confirmLogout(dialog, view);
                return;
            default:
                slidingBarActivity.dismissQuitDialog(dialog, view);
                return;
        }
    }
}
