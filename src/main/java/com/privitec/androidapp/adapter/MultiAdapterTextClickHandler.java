/*
 * Routes a click to one of five static methods, each taking the same three strings in the order
 * first, second, third, plus the clicked view; caseIndex decides which class the adapter field is
 * cast to.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

public final class MultiAdapterTextClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    // The actual type of this depends on caseIndex
    public final Object adapter;
    public final String first;
    public final String second;
    public final String third;

    /**
     * Here caseIndex comes first, before the adapter and the strings.
     */
    public MultiAdapterTextClickHandler(int caseIndex, Object adapter, String first, String second, String third)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v)
    {
        // Any value above 3 or below 0 goes to UserLeaguesJoinedAdapter.n; an adapter of the wrong
        // type for the chosen case throws ClassCastException.
        switch (caseIndex)
        {
            case 0:
                UpcomingAdapter.CouponHolder.a((UpcomingAdapter.CouponHolder) adapter, first, second, third, v);
                break;
            case 1:
                MatchContestAdapter.s((MatchContestAdapter) adapter, first, second, third, v);
                break;
            case 2:
                RummyTablesAdapter.c((RummyTablesAdapter) adapter, first, second, third, v);
                break;
            case 3:
                TournamentsAdapter.c((TournamentsAdapter) adapter, first, second, third, v);
                break;
            default:
                UserLeaguesJoinedAdapter.n((UserLeaguesJoinedAdapter) adapter, first, second, third, v);
                break;
        }
    }
}
