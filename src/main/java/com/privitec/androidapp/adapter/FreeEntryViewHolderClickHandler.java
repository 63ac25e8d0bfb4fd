/*
 * Forwards a click to one of three static FreeEntryAdapter methods, handing each the adapter, the
 * FreeEntryAdapter.ViewHolder captured at construction and the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

public final class FreeEntryViewHolderClickHandler implements View.OnClickListener
{

    public final int caseIndex;
    public final FreeEntryAdapter adapter;
    public final FreeEntryAdapter.ViewHolder viewHolder;

    public FreeEntryViewHolderClickHandler(FreeEntryAdapter adapter, FreeEntryAdapter.ViewHolder viewHolder, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v)
    {
        // 0 maps to a, 1 to e, and every other value, for example 2 or 7, to g.
        switch (caseIndex)
        {
            case 0:
                FreeEntryAdapter.a(adapter, viewHolder, v);
                break;
            case 1:
                FreeEntryAdapter.e(adapter, viewHolder, v);
                break;
            default:
                FreeEntryAdapter.g(adapter, viewHolder, v);
                break;
        }
    }
}
