/*
 * Forwards clicks to one of eight static handlers on LiveSingleLeagueActivity, chosen by the
 * action code given when the listener was built. One listener class can then serve several buttons
 * of the same activity instance, each with its own code.
 */
package com.privitec.androidapp.activity;

import android.view.View;

public final class LiveLeagueClickHandler implements View.OnClickListener {
    public final int action;
    public final LiveSingleLeagueActivity activity;

    public LiveLeagueClickHandler(LiveSingleLeagueActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: LiveSingleLeagueActivity.onFirstButtonClick(activity, view); break;
            case 1: LiveSingleLeagueActivity.onSecondButtonClick(activity, view); break;
            case 2: LiveSingleLeagueActivity.onThirdButtonClick(activity, view); break;
            case 3: LiveSingleLeagueActivity.onFourthButtonClick(activity, view); break;
            case 4: LiveSingleLeagueActivity.onFifthButtonClick(activity, view); break;
            case 5: LiveSingleLeagueActivity.onSixthButtonClick(activity, view); break;
            case 6: LiveSingleLeagueActivity.onSeventhButtonClick(activity, view); break;
            // Action codes 7 and above, and any negative code, all reach onOtherButtonClick.
            default: LiveSingleLeagueActivity.onOtherButtonClick(activity, view); break;
        }
    }
}
