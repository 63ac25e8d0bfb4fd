/*
 * Dispatches a click to one of two RummyTournamentFragment handlers, giving each the fragment and
 * the clicked view.
 */
package com.privitec.androidapp.fragment;

import android.view.View;

// kind selects which of the fragment's click handlers is called.
public final class RummyTournamentClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Held for the listener's lifetime and passed to the handler on every click.
     */
    public final RummyTournamentFragment owner;

    public RummyTournamentClickListener(RummyTournamentFragment rummyTournamentFragment, int kind) {
        this.kind = kind;
        this.owner = rummyTournamentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        RummyTournamentFragment rummyTournamentFragment = this.owner;
        switch (kind) {
            case 0:
                RummyTournamentFragment.redirectToRummyOnClick(rummyTournamentFragment, view);
                return;
            // Every kind except 0, not only 1, reaches the update-app handler.
            default:
                RummyTournamentFragment.openUpdateAppOnClick(rummyTournamentFragment, view);
                return;
        }
    }
}
