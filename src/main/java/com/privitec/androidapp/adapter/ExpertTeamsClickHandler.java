package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.MyTeamsModal;

/**
 * Routes clicks on an expert team row to one of two handlers, passing the team bound at creation.
 */
public final class ExpertTeamsClickHandler implements View.OnClickListener
{
    public final int caseIndex;
    public final ExpertTeamsListAdapter adapter;
    public final MyTeamsModal team;

    public ExpertTeamsClickHandler(ExpertTeamsListAdapter adapter, MyTeamsModal team, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.team = team;
    }

    @Override
    public final void onClick(View v)
    {
        // Index 0 selects the first handler; every other value selects the second.
        switch (caseIndex)
        {
            case 0:
                ExpertTeamsListAdapter.a(adapter, team, v);
                break;
            default:
                ExpertTeamsListAdapter.b(adapter, team, v);
                break;
        }
    }
}
