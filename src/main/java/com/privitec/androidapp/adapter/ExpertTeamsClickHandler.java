package com.privitec.androidapp.adapter;

import android.content.Intent;
import android.view.View;

import com.privitec.androidapp.activity.CloneTeamActivity;
import com.privitec.androidapp.modal.MyTeamsModal;

/**
 * Routes clicks on an expert team row to its preview or clone action, passing the team bound at creation.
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
        // Index 0 opens the team preview; every other value opens the clone screen.
        switch (caseIndex)
        {
            case 0:
                adapter.previewteam(team.getMatchid(), team.getTeamid(), team.getTeamname(), team.getPickcount(), team.getUniqueid());
                break;
            default:
                Intent intent = new Intent(adapter.context, CloneTeamActivity.class);
                intent.putExtra("teamid", team.getTeamid());
                intent.putExtra("teamname", team.getTeamname());
                intent.putExtra("matchid", team.getMatchid());
                intent.putExtra("uniqueidprevious", team.getUniqueid());
                adapter.context.startActivity(intent);
                break;
        }
    }
}
