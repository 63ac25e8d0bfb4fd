/*
 * Routes clicks from Rummy_Tourney_detail's header and toolbar controls to its static handlers,
 * with one listener instance per control, each built with its own action code.
 */
package com.privitec.androidapp.activity;

import android.view.View;

public final class RummyTourneyButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Rummy_Tourney_detail activity;

    public RummyTourneyButtonClickListener(Rummy_Tourney_detail activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Rummy_Tourney_detail rummy_Tourney_detail = this.activity;
        // Codes 0 to 5 select back, share, rules, refresh, wallet and help; any other value, such
        // as 6, runs the close handler, so an unmatched code still triggers an action.
        switch (i) {
            case 0:
                Rummy_Tourney_detail.onBackClick(rummy_Tourney_detail, view);
                return;
            case 1:
                Rummy_Tourney_detail.onShareClick(rummy_Tourney_detail, view);
                return;
            case 2:
                Rummy_Tourney_detail.onRulesClick(rummy_Tourney_detail, view);
                return;
            case 3:
                Rummy_Tourney_detail.onRefreshClick(rummy_Tourney_detail, view);
                return;
            case 4:
                Rummy_Tourney_detail.onWalletClick(rummy_Tourney_detail, view);
                return;
            case 5:
                Rummy_Tourney_detail.onHelpClick(rummy_Tourney_detail, view);
                return;
            default:
                Rummy_Tourney_detail.onCloseClick(rummy_Tourney_detail, view);
                return;
        }
    }
}
