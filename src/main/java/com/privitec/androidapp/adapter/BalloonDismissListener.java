package com.privitec.androidapp.adapter;

/**
 * Handle that the payment SDK's pieces hand to their helpers; mode picks the owner type:
 * 3 the analytics service holder, 7 the net banking dialog, 9 the UPI apps dialog.
 */
public final class BalloonDismissListener {
    public final Object owner;
    /**
     * Read together with owner: the value says which of the listed types owner holds.
     */
    public final int mode;

    public BalloonDismissListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
