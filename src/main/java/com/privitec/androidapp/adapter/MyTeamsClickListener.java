/*
 * Routes a click on a team to one of three instance methods of MyTeamsListAdapter, chosen by mode,
 * each given the team and the clicked view. Unlike the other listeners here, it calls the adapter
 * directly rather than through static helpers.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.MyTeamsModal;

/** Forwards team clicks to the {@link MyTeamsListAdapter} handler selected by {@code mode}. */
public final class MyTeamsClickListener implements View.OnClickListener {
    public final int mode;
    public final MyTeamsListAdapter adapter;
    public final MyTeamsModal team;

    public MyTeamsClickListener(MyTeamsListAdapter adapter, MyTeamsModal team, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.team = team;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                adapter.openEditTeam(team, v);
                break;

            case 1:
                adapter.openPreviewTeam(team, v);
                break;

            // Modes other than 0 and 1 go to the clone handler.
            default:
                adapter.openCloneTeam(team, v);
                break;
        }
    }
}
