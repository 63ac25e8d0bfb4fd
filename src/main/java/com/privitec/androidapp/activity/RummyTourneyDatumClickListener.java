/*
 * Ties one tourney Datum to a click so that Rummy_Tourney_detail's join, info, prize or play
 * handler acts on that entry.
 */
package com.privitec.androidapp.activity;

import android.view.View;

import com.privitec.androidapp.modal.Datum;

public final class RummyTourneyDatumClickListener implements View.OnClickListener {
    public final int action;
    public final Rummy_Tourney_detail activity;
    /**
     * Held by reference, so the handler receives this same Datum object, including any changes
     * made to it since.
     */
    public final Datum datum;

    public RummyTourneyDatumClickListener(Rummy_Tourney_detail activity, Datum datum, int action) {
        this.action = action;
        this.activity = activity;
        this.datum = datum;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Datum datum = this.datum;
        Rummy_Tourney_detail rummy_Tourney_detail = this.activity;
        // 0 joins, 1 shows info and 2 shows the prizes; any other code, 3 included, plays.
        switch (i) {
            case 0:
                Rummy_Tourney_detail.onTourneyJoinClick(rummy_Tourney_detail, datum, view);
                return;
            case 1:
                Rummy_Tourney_detail.onTourneyInfoClick(rummy_Tourney_detail, datum, view);
                return;
            case 2:
                Rummy_Tourney_detail.onTourneyPrizeClick(rummy_Tourney_detail, datum, view);
                return;
            default:
                Rummy_Tourney_detail.onTourneyPlayClick(rummy_Tourney_detail, datum, view);
                return;
        }
    }
}
