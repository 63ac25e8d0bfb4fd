/*
 * Adapts one CreateContestActivity to two callback interfaces, passing each untyped result to a
 * static handler of that activity.
 */
package com.privitec.androidapp.activity;

import android.location.Location;

public final class CreateContestCallback implements g.b_2, a8.f_2 {
    public final CreateContestActivity activity;

    public CreateContestCallback(CreateContestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast throws ClassCastException if the result is not a g.a_2.
        CreateContestActivity.onActivityResultReceived(this.activity, (g.a_2) result);
    }

    @Override
    public final void onSuccess(Object result) {
        CreateContestActivity.onLocationReceived(this.activity, (Location) result);
    }
}
