/*
 * Dialog click listener bound to a SplashNew activity and a dialog. Action 0 calls the primary
 * handler and every other value calls the secondary one; both receive the activity, the dialog and
 * the clicked view.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.view.View;

public final class SplashDialogClickHandler implements View.OnClickListener {
    public final int action;
    public final SplashNew activity;
    public final Dialog dialog;

    public SplashDialogClickHandler(SplashNew activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: SplashNew.onDialogPrimaryClick(activity, dialog, view); break;
            default: SplashNew.onDialogSecondaryClick(activity, dialog, view); break;
        }
    }
}
