/*
 * Binds clicks on a series leaderboard to five SeriesLeaderboard handlers, each receiving the
 * leaderboard, the row's SeriesLeaderboardModal and the clicked view.
 */
package com.privitec.androidapp.fragment;

import android.view.View;

import com.privitec.androidapp.modal.SeriesLeaderboardModal;

// kind selects which of the leaderboard's click handlers is called.
public final class SeriesLeaderboardClickListener implements View.OnClickListener {

    public final int kind;
    public final SeriesLeaderboard owner;
    /**
     * Captured at construction, so each row or place needs its own listener holding its own model.
     */
    public final SeriesLeaderboardModal model;

    public SeriesLeaderboardClickListener(SeriesLeaderboard seriesLeaderboard, SeriesLeaderboardModal seriesLeaderboardModal, int kind) {
        this.kind = kind;
        this.owner = seriesLeaderboard;
        this.model = seriesLeaderboardModal;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SeriesLeaderboardModal model = this.model;
        SeriesLeaderboard owner = this.owner;
        // Kinds 0 to 2 follow place order, so for the place handlers kind equals place minus one.
        switch (kind) {
            case 0:
                SeriesLeaderboard.onFirstPlaceClick(owner, model, view);
                return;
            case 1:
                SeriesLeaderboard.onSecondPlaceClick(owner, model, view);
                return;
            case 2:
                SeriesLeaderboard.onThirdPlaceClick(owner, model, view);
                return;
            case 3:
                SeriesLeaderboard.onSeriesListClick(owner, model, view);
                return;
            // Kind 4 and any value other than 0 to 3 reach the prize handler.
            default:
                SeriesLeaderboard.onPrizeClick(owner, model, view);
                return;
        }
    }
}
