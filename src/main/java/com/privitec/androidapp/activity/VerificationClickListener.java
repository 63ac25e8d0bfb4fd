/*
 * Sends clicks on the verification screen to one of five static handlers on VerificationActivity,
 * picked by the actionId given at construction.
 */
package com.privitec.androidapp.activity;

public final class VerificationClickListener
        implements android.view.View.OnClickListener {

    /**
     * 0 to 3 reach onOptionClick0 to onOptionClick3; any other value, negative ones included,
     * reaches onOptionClick4.
     */
    public final int actionId;
    public final VerificationActivity owner;

    public VerificationClickListener(
            VerificationActivity owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                VerificationActivity.onOptionClick0(owner, v);
                break;
            case 1:
                VerificationActivity.onOptionClick1(owner, v);
                break;
            case 2:
                VerificationActivity.onOptionClick2(owner, v);
                break;
            case 3:
                VerificationActivity.onOptionClick3(owner, v);
                break;
            default:
                VerificationActivity.onOptionClick4(owner, v);
                break;
        }
    }
}
