/*
 * Binds a click on one leaderboard row to a LoserLeaderboard handler, carrying that row's
 * SeriesLeaderboardModal so the handler receives the entry that was tapped.
 */
package com.privitec.androidapp.fragment;

import android.view.View;

import com.privitec.androidapp.modal.SeriesLeaderboardModal;

// kind selects which of the leaderboard's click handlers is called.
public final class LoserLeaderboardClickListener implements View.OnClickListener {

    public final int kind;
    public final LoserLeaderboard owner;
    /**
     * Captured per row at construction; the same model object is handed to whichever handler runs.
     */
    public final SeriesLeaderboardModal model;

    public LoserLeaderboardClickListener(LoserLeaderboard loserLeaderboard, SeriesLeaderboardModal seriesLeaderboardModal, int kind) {
        this.kind = kind;
        this.owner = loserLeaderboard;
        this.model = seriesLeaderboardModal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SeriesLeaderboardModal model = this.model;
        LoserLeaderboard owner = this.owner;
        switch (kind) {
            case 0:
                LoserLeaderboard.openSeriesListFromClick(owner, model, view);
                return;
            // Every kind except 0 opens the prize list.
            default:
                LoserLeaderboard.openPrizeListFromClick(owner, model, view);
                return;
        }
    }
}
