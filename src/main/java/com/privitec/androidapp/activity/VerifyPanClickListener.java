/*
 * Sends a click on the PAN detail screen to one of two static handlers on VerifyPanDetailActivity.
 */
package com.privitec.androidapp.activity;

public final class VerifyPanClickListener
        implements android.view.View.OnClickListener {

    /**
     * Only 0 selects onOptionClick0; any other value selects onOptionClick1.
     */
    public final int actionId;
    public final VerifyPanDetailActivity owner;

    public VerifyPanClickListener(
            VerifyPanDetailActivity owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                VerifyPanDetailActivity.onOptionClick0(owner, v);
                break;
            default:
                VerifyPanDetailActivity.onOptionClick1(owner, v);
                break;
        }
    }
}
