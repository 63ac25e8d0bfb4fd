/*
 * Hands an activity result and a Location to SingleLeagueActivity's static handlers, casting each
 * untyped result to the type that handler takes.
 */
package com.privitec.androidapp.activity;

import android.location.Location;

public final class SingleLeagueCallback implements a8.f_2, g.b_2 {
    public final SingleLeagueActivity activity;

    public SingleLeagueCallback(SingleLeagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        SingleLeagueActivity.onActivityResultReceived(this.activity, (g.a_2) result);
    }

    @Override
    public final void onSuccess(Object result) {
        // Any non-Location result throws ClassCastException here.
        SingleLeagueActivity.onLocationReceived(this.activity, (Location) result);
    }
}
