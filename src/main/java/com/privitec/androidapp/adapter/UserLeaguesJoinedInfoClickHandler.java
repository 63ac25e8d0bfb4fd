/*
 * Forwards a click to one of five static UserLeaguesJoinedAdapter methods, each taking the
 * adapter, the UpcomingLeagueModal and the MyViewHolder given at construction, plus the clicked
 * view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.UpcomingLeagueModal;

public final class UserLeaguesJoinedInfoClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    public final UserLeaguesJoinedAdapter adapter;
    /**
     * Held by reference, so the called method sees the league object's state at click time.
     */
    public final UpcomingLeagueModal league;
    public final UserLeaguesJoinedAdapter.MyViewHolder viewHolder;

    public UserLeaguesJoinedInfoClickHandler(UserLeaguesJoinedAdapter adapter, UpcomingLeagueModal league, UserLeaguesJoinedAdapter.MyViewHolder viewHolder, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.league = league;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v)
    {
        // 0 calls f, 1 b, 2 v, 3 a, and any other value, such as 4 or -1, calls g; the league
        // comes before the holder in every call.
        switch (caseIndex)
        {
            case 0:
                UserLeaguesJoinedAdapter.f(adapter, league, viewHolder, v);
                break;
            case 1:
                UserLeaguesJoinedAdapter.b(adapter, league, viewHolder, v);
                break;
            case 2:
                UserLeaguesJoinedAdapter.v(adapter, league, viewHolder, v);
                break;
            case 3:
                UserLeaguesJoinedAdapter.a(adapter, league, viewHolder, v);
                break;
            default:
                UserLeaguesJoinedAdapter.g(adapter, league, viewHolder, v);
                break;
        }
    }
}
