/*
 * Routes clicks on a contest row's views to one of six static MatchContestAdapter handlers, chosen
 * by the integer mode set at construction. Along with the adapter, the contest and the clicked
 * view, each handler also gets the row's view holder, so it can read or change that row's widgets.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.Contest;

/** Forwards contest item clicks to the {@link MatchContestAdapter} handler selected by {@code mode}. */
public final class ContestItemClickListener implements View.OnClickListener {
    public final int mode;
    public final MatchContestAdapter adapter;
    public final Contest contest;
    /**
     * Passed unchanged to every handler alongside the contest.
     */
    public final MatchContestAdapter.MyViewHolder viewHolder;

    public ContestItemClickListener(MatchContestAdapter adapter, Contest contest, MatchContestAdapter.MyViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.contest = contest;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                MatchContestAdapter.onWithdrawInfoClick(adapter, contest, viewHolder, v);
                break;

            case 1:
                MatchContestAdapter.onCash2InfoClick(adapter, contest, viewHolder, v);
                break;

            case 2:
                MatchContestAdapter.onMaxTeamsInfoClick(adapter, contest, viewHolder, v);
                break;

            case 3:
                MatchContestAdapter.onFirstPrizeInfoClick(adapter, contest, viewHolder, v);
                break;

            case 4:
                MatchContestAdapter.onJoinButtonClick(adapter, contest, viewHolder, v);
                break;

            // Modes outside 0 to 4 all go to the card click handler, so mode 5 and any other value
            // land here.
            default:
                MatchContestAdapter.onContestCardClick(adapter, contest, viewHolder, v);
                break;
        }
    }
}
