/*
 * Sends a click to one of two static methods that take only the clicked view: FreeEntryAdapter.f
 * for caseIndex 0, and LocationCheck.c for every other value.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.utils.LocationCheck;

public final class FreeEntryLocationClickHandler implements View.OnClickListener
{

    /**
     * The only state kept; neither target takes an adapter or an item.
     */
    public final int caseIndex;

    public FreeEntryLocationClickHandler(int caseIndex)
    {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View v)
    {
        switch (caseIndex)
        {
            case 0:
                FreeEntryAdapter.f(v);
                break;
            default:
                LocationCheck.c(v);
                break;
        }
    }
}
