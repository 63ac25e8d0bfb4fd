/*
 * Forwards a click to one of two static DailyMissionsAdapter methods, passing the adapter, the
 * position captured at construction and the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

public final class DailyMissionsClickHandler implements View.OnClickListener
{

    public final int caseIndex;
    public final DailyMissionsAdapter adapter;
    /**
     * Copied once as an int, so later moves of the row do not change it; caseIndex 0 picks c, and
     * any other value picks b.
     */
    public final int position;

    public DailyMissionsClickHandler(DailyMissionsAdapter adapter, int position, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v)
    {
        switch (caseIndex)
        {
            case 0:
                DailyMissionsAdapter.c(adapter, position, v);
                break;
            default:
                DailyMissionsAdapter.b(adapter, position, v);
                break;
        }
    }
}
