package com.privitec.androidapp.activity;

import android.view.View;

/**
 * Sends top-bar clicks of the sliding bar activity.
 */
public final class SlidingBarClickListener implements View.OnClickListener {
    public final int action;
    public final SlidingBarActivity activity;

    public SlidingBarClickListener(SlidingBarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SlidingBarActivity slidingBarActivity = this.activity;
        // 0 opens the menu and 1 opens the wallet. Any other code opens the profile.
        switch (i) {
            case 0:
                SlidingBarActivity.onMenuClick(slidingBarActivity, view);
                return;
            case 1:
                SlidingBarActivity.onWalletClick(slidingBarActivity, view);
                return;
            default:
                SlidingBarActivity.onProfileClick(slidingBarActivity, view);
                return;
        }
    }
}
