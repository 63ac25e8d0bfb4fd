/*
 * Handles two buttons on LeaderboardNewActivity with one listener type, switching on the action
 * code stored at construction.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.view.View;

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
        // 0 goes back. Any other code opens the app update screen.
        switch (i) {
            case 0:
                // Uses the activity's own back handling, so whatever back behavior it defines
                // applies here.
                leaderboardNewActivity.onBackPressed();
                return;
            default:
                // An explicit Intent with the activity as context starts UpdateAppActivity on top
                // of the leaderboard, which is not finished here.
                leaderboardNewActivity.startActivity(new Intent(leaderboardNewActivity, UpdateAppActivity.class));
                return;
        }
    }
}
