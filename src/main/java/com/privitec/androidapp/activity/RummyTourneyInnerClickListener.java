/*
 * Dispatches clicks to instance methods of a held Rummy_Tourney_detail$9 object rather than to
 * static activity handlers, so that object's state decides what each click does.
 */
package com.privitec.androidapp.activity;

import android.view.View;

public final class RummyTourneyInnerClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Despite its name, this field holds a Rummy_Tourney_detail$9, not the activity.
     */
    public final Rummy_Tourney_detail$9 activity;

    public RummyTourneyInnerClickListener(Rummy_Tourney_detail$9 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Rummy_Tourney_detail$9 rummy_Tourney_detail$9 = this.activity;
        // Only 0 opens the game. Any other value swaps in the listener that opens it.
        switch (i) {
            case 0:
                rummy_Tourney_detail$9.handleEnterClick(view);
                return;
            default:
                rummy_Tourney_detail$9.rearmJoinButton(view);
                return;
        }
    }
}
