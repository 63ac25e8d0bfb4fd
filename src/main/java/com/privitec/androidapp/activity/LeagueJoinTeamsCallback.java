/*
 * Bridges two callback interfaces to LeagueJoinTeamsActivity, casting an activity result or a
 * Location and handing it to the matching static handler.
 */
package com.privitec.androidapp.activity;

import android.location.Location;

public final class LeagueJoinTeamsCallback implements g.b_2, a8.f_2 {
    public final LeagueJoinTeamsActivity activity;

    public LeagueJoinTeamsCallback(LeagueJoinTeamsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        LeagueJoinTeamsActivity.onActivityResultReceived(this.activity, (g.a_2) result);
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here.
        LeagueJoinTeamsActivity.onLocationReceived(this.activity, (Location) result);
    }
}
