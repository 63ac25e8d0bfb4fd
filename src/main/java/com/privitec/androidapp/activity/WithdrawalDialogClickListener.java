/*
 * Forwards a withdrawal dialog's button clicks, along with that Dialog, to one of three static
 * handlers on WithdrawalActivity.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.view.View;

public final class WithdrawalDialogClickListener implements View.OnClickListener {
    public final int action;
    public final WithdrawalActivity activity;
    public final Dialog dialog;

    public WithdrawalDialogClickListener(WithdrawalActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        WithdrawalActivity withdrawalActivity = this.activity;
        // 0 confirms and 1 cancels; every other code, 2 included, reaches the close handler, so a
        // stray code still ends in a close rather than doing nothing.
        switch (i) {
            case 0:
                WithdrawalActivity.onDialogConfirmClick(withdrawalActivity, dialog, view);
                return;
            case 1:
                WithdrawalActivity.onDialogCancelClick(withdrawalActivity, dialog, view);
                return;
            default:
                WithdrawalActivity.onDialogCloseClick(withdrawalActivity, dialog, view);
                return;
        }
    }
}
