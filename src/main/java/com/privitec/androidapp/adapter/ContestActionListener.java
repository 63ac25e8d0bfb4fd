/*
 * Routes a click on a contest's action view to one of four static MatchContestAdapter handlers,
 * picked by the integer mode fixed at construction. Each handler receives the adapter, the contest
 * and the clicked view, so one listener class serves several buttons on the same row.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.Contest;

/** Forwards contest action clicks to the {@link MatchContestAdapter} handler selected by {@code mode}. */
public final class ContestActionListener implements View.OnClickListener {
    public final int mode;
    public final MatchContestAdapter adapter;
    public final Contest contest;

    public ContestActionListener(MatchContestAdapter adapter, Contest contest, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.contest = contest;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                MatchContestAdapter.onDiscountClick(adapter, contest, v);
                break;

            case 1:
                MatchContestAdapter.onBonusLadderClick(adapter, contest, v);
                break;

            case 2:
                MatchContestAdapter.onInviteFriendsClick(adapter, contest, v);
                break;

            // Any mode other than 0, 1 or 2, negative values included, falls through to the
            // contest info handler.
            default:
                MatchContestAdapter.onContestInfoClick(adapter, contest, v);
                break;
        }

    }
}
