/*
 * Forwards a click on the wallet screen to one of two static handlers on WalletActivity, with the
 * activity and the clicked view.
 */
package com.privitec.androidapp.activity;

public final class WalletClickListener
        implements android.view.View.OnClickListener {

    /**
     * 0 runs onOptionClick0; all other values run onOptionClick1.
     */
    public final int actionId;
    public final WalletActivity owner;

    public WalletClickListener(
            WalletActivity owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                WalletActivity.onOptionClick0(owner, v);
                break;
            default:
                WalletActivity.onOptionClick1(owner, v);
                break;
        }
    }
}
