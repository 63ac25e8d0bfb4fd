/*
 * Forwards a click to one of eleven static UserLeaguesJoinedAdapter methods, each receiving the
 * adapter, the MyViewHolder captured at construction and the clicked view.
 * UserLeaguesJoinedInfoClickHandler also targets this adapter, but it passes an
 * UpcomingLeagueModal as well.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

public final class UserLeaguesJoinedClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    public final UserLeaguesJoinedAdapter adapter;
    /**
     * Passed on untouched; the handler never reads its fields.
     */
    public final UserLeaguesJoinedAdapter.MyViewHolder viewHolder;

    public UserLeaguesJoinedClickHandler(UserLeaguesJoinedAdapter adapter, UserLeaguesJoinedAdapter.MyViewHolder viewHolder, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v)
    {
        // 0 through 9 call r, d, u, k, h, s, q, c, i and p in order; 10 and every other value call
        // o. For example, caseIndex 5 calls s and caseIndex 12 calls o.
        switch (caseIndex)
        {
            case 0:
                UserLeaguesJoinedAdapter.r(adapter, viewHolder, v);
                break;
            case 1:
                UserLeaguesJoinedAdapter.d(adapter, viewHolder, v);
                break;
            case 2:
                UserLeaguesJoinedAdapter.u(adapter, viewHolder, v);
                break;
            case 3:
                UserLeaguesJoinedAdapter.k(adapter, viewHolder, v);
                break;
            case 4:
                UserLeaguesJoinedAdapter.h(adapter, viewHolder, v);
                break;
            case 5:
                UserLeaguesJoinedAdapter.s(adapter, viewHolder, v);
                break;
            case 6:
                UserLeaguesJoinedAdapter.q(adapter, viewHolder, v);
                break;
            case 7:
                UserLeaguesJoinedAdapter.c(adapter, viewHolder, v);
                break;
            case 8:
                UserLeaguesJoinedAdapter.i(adapter, viewHolder, v);
                break;
            case 9:
                UserLeaguesJoinedAdapter.p(adapter, viewHolder, v);
                break;
            default:
                UserLeaguesJoinedAdapter.o(adapter, viewHolder, v);
                break;
        }
    }
}
