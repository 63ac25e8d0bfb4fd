/*
 * Stores a Snackbar and a screen code, and on click passes both the Snackbar and the clicked view
 * to a static onMessageActionClick on one of three activities.
 */
package com.privitec.androidapp.activity;

import android.view.View;

/**
 * The same com.google.android.material.snackbar.Snackbar target type is shared by three screens, and the action code chooses whose
 * handler runs.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final com.google.android.material.snackbar.Snackbar target;

    public NavigationClickListener(com.google.android.material.snackbar.Snackbar target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // 0 targets KabaddiCreateTeamActivity and 1 LoginNew; any other code falls through to
        // SplashNew, so an unknown code still runs the splash handler.
        switch (this.action) {
            case 0:
                KabaddiCreateTeamActivity.onMessageActionClick(target, view);
                return;
            case 1:
                LoginNew.onMessageActionClick(target, view);
                return;
            default:
                SplashNew.onMessageActionClick(target, view);
                return;
        }
    }
}
