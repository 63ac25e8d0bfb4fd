package com.privitec.androidapp.activity;

import android.view.View;

/**
 * Sends leaderboard screen clicks to the activity.
 */
public final class LeaderboardClickListener implements View.OnClickListener {
    public final int action;
    public final LeaderboardNewActivity activity;

    public LeaderboardClickListener(LeaderboardNewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LeaderboardNewActivity leaderboardNewActivity = this.activity;
        // 0 goes back. Any other code refreshes.
        switch (i) {
            case 0:
                LeaderboardNewActivity.onBackClick(leaderboardNewActivity, view);
                return;
            default:
                LeaderboardNewActivity.onRefreshClick(leaderboardNewActivity, view);
                return;
        }
    }
}
