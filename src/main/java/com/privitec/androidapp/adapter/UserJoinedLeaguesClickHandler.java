/*
 * Forwards a click to one of eight static UserJoinedLeaguesAdapter methods, each taking the
 * adapter, the MyViewHolder given at construction and the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

public final class UserJoinedLeaguesClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    public final UserJoinedLeaguesAdapter adapter;
    /**
     * Held by reference; the handler reads nothing from it and only passes it on.
     */
    public final UserJoinedLeaguesAdapter.MyViewHolder viewHolder;

    public UserJoinedLeaguesClickHandler(UserJoinedLeaguesAdapter adapter, UserJoinedLeaguesAdapter.MyViewHolder viewHolder, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v)
    {
        // Cases 0 through 6 call l, a, c, h, f, b and i; 7 and any other unmatched value call e.
        // For example, caseIndex 4 calls f.
        switch (caseIndex)
        {
            case 0:
                UserJoinedLeaguesAdapter.l(adapter, viewHolder, v);
                break;
            case 1:
                UserJoinedLeaguesAdapter.a(adapter, viewHolder, v);
                break;
            case 2:
                UserJoinedLeaguesAdapter.c(adapter, viewHolder, v);
                break;
            case 3:
                UserJoinedLeaguesAdapter.h(adapter, viewHolder, v);
                break;
            case 4:
                UserJoinedLeaguesAdapter.f(adapter, viewHolder, v);
                break;
            case 5:
                UserJoinedLeaguesAdapter.b(adapter, viewHolder, v);
                break;
            case 6:
                UserJoinedLeaguesAdapter.i(adapter, viewHolder, v);
                break;
            default:
                UserJoinedLeaguesAdapter.e(adapter, viewHolder, v);
                break;
        }
    }
}
