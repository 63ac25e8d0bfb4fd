package com.privitec.androidapp.activity;

import android.view.View;

/**
 * Sends drawer header clicks of the sliding bar activity.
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
        // 0 opens the profile and 1 the level screen. Any other code closes the drawer or goes back.
        switch (i) {
            case 0:
                slidingBarActivity.openProfile(view);
                return;
            case 1:
                slidingBarActivity.openShowLevel(view);
                return;
            default:
                slidingBarActivity.toggleDrawerOrBack(view);
                return;
        }
    }
}
