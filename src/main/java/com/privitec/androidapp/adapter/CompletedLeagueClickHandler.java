/*
 * Forwards each click to one of eight static CompletedLeagueAdapter methods, picked by the
 * caseIndex fixed at construction. Each call receives the adapter, the row's view holder and the
 * clicked view, unchanged. Because every field is final, one instance always performs the same
 * action for the same holder.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

public final class CompletedLeagueClickHandler implements View.OnClickListener
{
    /**
     * Selects the target method: 0 through 6 each map to their own method, and any other value,
     * including negatives, goes to the default k.
     */
    public final int caseIndex;
    public final CompletedLeagueAdapter adapter;
    public final CompletedLeagueAdapter.MyViewHolder viewHolder;

    public CompletedLeagueClickHandler(CompletedLeagueAdapter adapter, CompletedLeagueAdapter.MyViewHolder viewHolder, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v)
    {
        switch (caseIndex)
        {
            case 0:
                CompletedLeagueAdapter.i(adapter, viewHolder, v);
                break;
            case 1:
                CompletedLeagueAdapter.c(adapter, viewHolder, v);
                break;
            case 2:
                CompletedLeagueAdapter.j(adapter, viewHolder, v);
                break;
            case 3:
                CompletedLeagueAdapter.l(adapter, viewHolder, v);
                break;
            case 4:
                CompletedLeagueAdapter.d(adapter, viewHolder, v);
                break;
            case 5:
                CompletedLeagueAdapter.a(adapter, viewHolder, v);
                break;
            case 6:
                CompletedLeagueAdapter.h(adapter, viewHolder, v);
                break;
            default:
                CompletedLeagueAdapter.k(adapter, viewHolder, v);
                break;
        }
    }
}
