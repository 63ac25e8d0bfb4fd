/*
 * Turns a click into one of two instance methods on the owning PartnerEarningDetailsActivity,
 * chosen by actionId.
 */
package com.privitec.androidapp.activity;

/**
 * actionId 0 goes back; every other value opens refer and earn.
 */
public final class PartnerEarningClickListener
        implements android.view.View.OnClickListener {

    public final int actionId;
    /**
     * Both branches call methods on this activity directly, so it must not be null when a click
     * arrives, or onClick throws NullPointerException.
     */
    public final PartnerEarningDetailsActivity owner;

    public PartnerEarningClickListener(
            PartnerEarningDetailsActivity owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                owner.onBackClick(v);
                break;
            default:
                owner.onReferClick(v);
                break;
        }
    }
}
