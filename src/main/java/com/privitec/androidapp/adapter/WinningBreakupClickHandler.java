/*
 * Forwards a click to one of twenty-eight static WinningBreakupAdapter methods, each receiving the
 * adapter, the ViewHolder captured at construction and the clicked view. The handler keeps no
 * state beyond those fields and does nothing but call the adapter, and caseIndex alone decides
 * which method runs.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

public final class WinningBreakupClickHandler implements View.OnClickListener
{
    /**
     * Values 0 to 26 select the explicit cases; 27 and anything outside that range, negatives
     * included, reach t.
     */
    public final int caseIndex;
    public final WinningBreakupAdapter adapter;
    /**
     * Shared by every case; the same holder is handed on whichever method is chosen.
     */
    public final WinningBreakupAdapter.ViewHolder viewHolder;

    public WinningBreakupClickHandler(WinningBreakupAdapter adapter, WinningBreakupAdapter.ViewHolder viewHolder, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v)
    {
        // Java method names are case-sensitive, so upper-case A, B and C are different methods
        // from lower-case a, b and c. For example, caseIndex 4 calls B, while caseIndex 19 calls
        // a.
        switch (caseIndex)
        {
            // Cases 0 to 9 call C, g, i, e, B, m, l, b, n and d in that order.
            case 0:
                WinningBreakupAdapter.C(adapter, viewHolder, v);
                break;
            case 1:
                WinningBreakupAdapter.g(adapter, viewHolder, v);
                break;
            case 2:
                WinningBreakupAdapter.i(adapter, viewHolder, v);
                break;
            case 3:
                WinningBreakupAdapter.e(adapter, viewHolder, v);
                break;
            case 4:
                WinningBreakupAdapter.B(adapter, viewHolder, v);
                break;
            case 5:
                WinningBreakupAdapter.m(adapter, viewHolder, v);
                break;
            case 6:
                WinningBreakupAdapter.l(adapter, viewHolder, v);
                break;
            case 7:
                WinningBreakupAdapter.b(adapter, viewHolder, v);
                break;
            case 8:
                WinningBreakupAdapter.n(adapter, viewHolder, v);
                break;
            case 9:
                WinningBreakupAdapter.d(adapter, viewHolder, v);
                break;
            // Cases 10 to 19 call w, y, k, q, c, f, o, h, s and a in that order.
            case 10:
                WinningBreakupAdapter.w(adapter, viewHolder, v);
                break;
            case 11:
                WinningBreakupAdapter.y(adapter, viewHolder, v);
                break;
            case 12:
                WinningBreakupAdapter.k(adapter, viewHolder, v);
                break;
            case 13:
                WinningBreakupAdapter.q(adapter, viewHolder, v);
                break;
            case 14:
                WinningBreakupAdapter.c(adapter, viewHolder, v);
                break;
            case 15:
                WinningBreakupAdapter.f(adapter, viewHolder, v);
                break;
            case 16:
                WinningBreakupAdapter.o(adapter, viewHolder, v);
                break;
            case 17:
                WinningBreakupAdapter.h(adapter, viewHolder, v);
                break;
            case 18:
                WinningBreakupAdapter.s(adapter, viewHolder, v);
                break;
            case 19:
                WinningBreakupAdapter.a(adapter, viewHolder, v);
                break;
            // Cases 20 to 26 call j, A, z, p, x, u and r in that order.
            case 20:
                WinningBreakupAdapter.j(adapter, viewHolder, v);
                break;
            case 21:
                WinningBreakupAdapter.A(adapter, viewHolder, v);
                break;
            case 22:
                WinningBreakupAdapter.z(adapter, viewHolder, v);
                break;
            case 23:
                WinningBreakupAdapter.p(adapter, viewHolder, v);
                break;
            case 24:
                WinningBreakupAdapter.x(adapter, viewHolder, v);
                break;
            case 25:
                WinningBreakupAdapter.u(adapter, viewHolder, v);
                break;
            case 26:
                WinningBreakupAdapter.r(adapter, viewHolder, v);
                break;
            default:
                WinningBreakupAdapter.t(adapter, viewHolder, v);
                break;
        }
    }
}
