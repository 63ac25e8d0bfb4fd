/*
 * Forwards a click to static UserJoinedLeaguesAdapter method j when caseIndex is 0, and to k for
 * any other value, passing the adapter, the LeagueInfoModal, the view holder and the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.LeagueInfoModal;

public final class UserJoinedLeaguesInfoClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    public final UserJoinedLeaguesAdapter adapter;
    public final LeagueInfoModal leagueInfo;
    public final UserJoinedLeaguesAdapter.MyViewHolder viewHolder;

    /**
     * Parameter order is adapter, league info, holder, caseIndex, which matches the order in which
     * the first three are later passed on.
     */
    public UserJoinedLeaguesInfoClickHandler(UserJoinedLeaguesAdapter adapter, LeagueInfoModal leagueInfo, UserJoinedLeaguesAdapter.MyViewHolder viewHolder, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.leagueInfo = leagueInfo;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v)
    {
        switch (caseIndex)
        {
            case 0:
                UserJoinedLeaguesAdapter.j(adapter, leagueInfo, viewHolder, v);
                break;
            default:
                UserJoinedLeaguesAdapter.k(adapter, leagueInfo, viewHolder, v);
                break;
        }
    }
}
