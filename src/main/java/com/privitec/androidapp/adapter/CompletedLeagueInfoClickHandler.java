/*
 * Forwards a click to one of two static CompletedLeagueAdapter methods, passing on the adapter,
 * the LeagueInfoModal and the view holder given at construction, plus the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.LeagueInfoModal;

public final class CompletedLeagueInfoClickHandler implements View.OnClickListener
{
    /**
     * Fixed at construction, so a listener's action never changes once it is attached.
     */
    public final int caseIndex;
    public final CompletedLeagueAdapter adapter;
    public final LeagueInfoModal leagueInfo;
    public final CompletedLeagueAdapter.MyViewHolder viewHolder;

    public CompletedLeagueInfoClickHandler(CompletedLeagueAdapter adapter, LeagueInfoModal leagueInfo, CompletedLeagueAdapter.MyViewHolder viewHolder, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.leagueInfo = leagueInfo;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v)
    {
        // Only 0 selects e; every other value, such as 1 or -1, selects f.
        switch (caseIndex)
        {
            case 0:
                CompletedLeagueAdapter.e(adapter, leagueInfo, viewHolder, v);
                break;
            default:
                CompletedLeagueAdapter.f(adapter, leagueInfo, viewHolder, v);
                break;
        }
    }
}
