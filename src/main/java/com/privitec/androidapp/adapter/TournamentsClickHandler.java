/*
 * Forwards a click to one of seven static TournamentsAdapter methods, each given the adapter, the
 * Datum captured at construction and the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.Datum;

public final class TournamentsClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    public final TournamentsAdapter adapter;
    /**
     * The same Datum object is passed on every click, whichever case is chosen.
     */
    public final Datum datum;

    public TournamentsClickHandler(TournamentsAdapter adapter, Datum datum, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.datum = datum;
    }

    @Override
    public final void onClick(View v)
    {
        // 0 to 5 map to e, n, g, f, p and a in that order; 6 and every other value, including
        // negatives, reach r.
        switch (caseIndex)
        {
            case 0:
                TournamentsAdapter.e(adapter, datum, v);
                break;
            case 1:
                TournamentsAdapter.n(adapter, datum, v);
                break;
            case 2:
                TournamentsAdapter.g(adapter, datum, v);
                break;
            case 3:
                TournamentsAdapter.f(adapter, datum, v);
                break;
            case 4:
                TournamentsAdapter.p(adapter, datum, v);
                break;
            case 5:
                TournamentsAdapter.a(adapter, datum, v);
                break;
            default:
                TournamentsAdapter.r(adapter, datum, v);
                break;
        }
    }
}
