/*
 * Click listener that passes a fixed activity and league-info object, with the clicked view, to
 * one of two static handlers on LiveSingleLeagueActivity.
 */
package com.privitec.androidapp.activity;

import android.view.View;

import com.privitec.androidapp.modal.LeagueInfoModal;

public final class LiveLeagueInfoClickHandler implements View.OnClickListener {
    public final int action;
    public final LiveSingleLeagueActivity activity;
    public final LeagueInfoModal leagueInfo;

    public LiveLeagueInfoClickHandler(LiveSingleLeagueActivity activity, LeagueInfoModal leagueInfo, int action) {
        this.action = action;
        this.activity = activity;
        this.leagueInfo = leagueInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: LiveSingleLeagueActivity.onLeagueInfoPrimaryClick(activity, leagueInfo, view); break;
            // Every action other than 0 selects the secondary handler.
            default: LiveSingleLeagueActivity.onLeagueInfoSecondaryClick(activity, leagueInfo, view); break;
        }
    }
}
