/*
 * Forwards a click to static FreeEntryAdapter method c when caseIndex is 0, and to d for any other
 * value, passing the adapter, the stored position and the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

public final class FreeEntryClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    public final FreeEntryAdapter adapter;
    /**
     * An int captured once; it does not follow later moves of the row.
     */
    public final int position;

    public FreeEntryClickHandler(FreeEntryAdapter adapter, int position, int caseIndex)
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
                FreeEntryAdapter.c(adapter, position, v);
                break;
            default:
                FreeEntryAdapter.d(adapter, position, v);
                break;
        }
    }
}
