/*
 * Casts its three Object fields to the types caseIndex calls for and forwards them, with the
 * clicked view, to a static method on TournamentsAdapter$7, MatchContestAdapter or
 * RummyTablesAdapter.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.Contest;
import com.privitec.androidapp.modal.Datum;
import com.privitec.androidapp.modal.Rummysubpanel;

public final class MultiAdapterClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    // The actual types of these depend on caseIndex
    public final Object target;
    public final Object item;
    /**
     * Whatever the names suggest, case 0 stores the view holder in item and the Datum in holder,
     * and case 2 stores a String in both.
     */
    public final Object holder;

    public MultiAdapterClickHandler(Object target, Object item, Object holder, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.target = target;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v)
    {
        // Values other than 0, 1 and 2 reach the RummyTablesAdapter default, so the stored objects
        // must match that case's types or the casts fail.
        switch (caseIndex)
        {
            case 0:
                TournamentsAdapter$7.b((TournamentsAdapter$7) target, (TournamentsAdapter.ViewHolder) item, (Datum) holder, v);
                break;
            case 1:
                MatchContestAdapter.F((MatchContestAdapter) target, (Contest) item, (String) holder, v);
                break;
            case 2:
                MatchContestAdapter.K((MatchContestAdapter) target, (String) item, (String) holder, v);
                break;
            default:
                RummyTablesAdapter.b((RummyTablesAdapter) target, (Rummysubpanel) item, (RummyTablesAdapter.ViewHolder) holder, v);
                break;
        }
    }
}
