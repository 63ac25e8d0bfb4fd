package com.privitec.androidapp.activity;

import android.view.View;

/**
 * The owner here is Rummy_Tourney_detail$9, not the activity itself.
 */
public final class RummyTourneyInnerClickListener implements View.OnClickListener {
    public final int action;
    public final Rummy_Tourney_detail$9 activity;

    public RummyTourneyInnerClickListener(Rummy_Tourney_detail$9 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Rummy_Tourney_detail$9 rummy_Tourney_detail$9 = this.activity;
        // Only 0 confirms. Any other value cancels.
        switch (i) {
            case 0:
                Rummy_Tourney_detail$9.onConfirmClick(rummy_Tourney_detail$9, view);
                return;
            default:
                Rummy_Tourney_detail$9.onCancelClick(rummy_Tourney_detail$9, view);
                return;
        }
    }
}
