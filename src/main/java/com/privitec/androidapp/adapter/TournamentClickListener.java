/*
 * Forwards a click on a tournament row to one of five static handlers on TournamentsAdapter. It
 * passes the stored adapter, view holder and Datum, plus the clicked view. Kinds 0 to 2 reach the
 * notify, join and withdraw handlers, and kind 3 shows the conditions balloon. Kind 4 and every
 * other value show the level-points balloon.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.Datum;

/**
 * Click listener for {@link TournamentsAdapter} rows; {@code kind} selects the handler.
 */
public final class TournamentClickListener implements View.OnClickListener {
    public final int kind;

    public final TournamentsAdapter adapter;
    public final TournamentsAdapter.ViewHolder holder;
    /**
     * The row's data object, fixed when the listener is made. A holder rebound to other data needs
     * a new listener, or clicks still act on this Datum.
     */
    public final Datum datum;

    public TournamentClickListener(TournamentsAdapter adapter, TournamentsAdapter.ViewHolder holder, Datum datum, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.datum = datum;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        TournamentsAdapter adapter = this.adapter;
        Datum datum = this.datum;
        TournamentsAdapter.ViewHolder holder = this.holder;
        switch (i) {
            case 0:
                TournamentsAdapter.notifyWhenOpen(adapter, holder, datum, v);
                return;
            case 1:
                TournamentsAdapter.joinTournament(adapter, holder, datum, v);
                return;
            case 2:
                TournamentsAdapter.withdrawTournament(adapter, holder, datum, v);
                return;
            case 3:
                TournamentsAdapter.showConditionsBalloon(adapter, holder, datum, v);
                return;
            default:
                TournamentsAdapter.showLevelPointsBalloon(adapter, holder, datum, v);
                return;
        }
    }
}
