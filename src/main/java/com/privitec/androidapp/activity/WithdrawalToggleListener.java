/*
 * Reacts to checked-state changes of WithdrawalActivity's bank, UPI and wallet options, passing
 * the button and its new state to the handler chosen by the action code.
 */
package com.privitec.androidapp.activity;

import android.widget.CompoundButton;

public final class WithdrawalToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final WithdrawalActivity activity;

    public WithdrawalToggleListener(WithdrawalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.action;
        WithdrawalActivity withdrawalActivity = this.activity;
        // This runs on both checking and unchecking, so each handler must read isChecked. 0 is
        // bank, 1 is UPI, and anything else is wallet.
        switch (i) {
            case 0:
                WithdrawalActivity.onBankOptionChecked(withdrawalActivity, compoundButton, isChecked);
                return;
            case 1:
                WithdrawalActivity.onUpiOptionChecked(withdrawalActivity, compoundButton, isChecked);
                return;
            default:
                WithdrawalActivity.onWalletOptionChecked(withdrawalActivity, compoundButton, isChecked);
                return;
        }
    }
}
