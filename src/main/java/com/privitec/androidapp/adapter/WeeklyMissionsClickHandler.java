/*
 * Forwards a click to one of two static WeeklyMissionsAdapter methods with the adapter, the
 * position captured at construction and the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

public final class WeeklyMissionsClickHandler implements View.OnClickListener
{

    public final int caseIndex;
    public final WeeklyMissionsAdapter adapter;
    public final int position;

    public WeeklyMissionsClickHandler(WeeklyMissionsAdapter adapter, int position, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v)
    {
        // The mapping runs opposite to DailyMissionsClickHandler: here 0 calls b and any other
        // value calls c.
        switch (caseIndex)
        {
            case 0:
                WeeklyMissionsAdapter.b(adapter, position, v);
                break;
            default:
                WeeklyMissionsAdapter.c(adapter, position, v);
                break;
        }
    }
}
