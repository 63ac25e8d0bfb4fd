/*
 * Dispatches clicks on FreeEntryActivity's back, join, share and info controls through one
 * listener type, keyed by an integer action code given to the constructor.
 */
package com.privitec.androidapp.activity;

import android.view.View;

public final class FreeEntryClickListener implements View.OnClickListener {
    public final int action;
    public final FreeEntryActivity activity;

    public FreeEntryClickListener(FreeEntryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        FreeEntryActivity freeEntryActivity = this.activity;
        // Codes 0, 1 and 2 map to back, join and share; any other value, such as 3 or -1, opens
        // info rather than doing nothing.
        switch (i) {
            case 0:
                FreeEntryActivity.onBackClick(freeEntryActivity, view);
                return;
            case 1:
                FreeEntryActivity.onJoinClick(freeEntryActivity, view);
                return;
            case 2:
                FreeEntryActivity.onShareClick(freeEntryActivity, view);
                return;
            default:
                FreeEntryActivity.onInfoClick(freeEntryActivity, view);
                return;
        }
    }
}
