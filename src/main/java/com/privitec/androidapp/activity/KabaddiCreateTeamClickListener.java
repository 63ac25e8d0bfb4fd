/*
 * Lets one listener class serve KabaddiCreateTeamActivity's back and preview buttons, with the
 * integer action code choosing which static handler runs.
 */
package com.privitec.androidapp.activity;

import android.view.View;

public final class KabaddiCreateTeamClickListener implements View.OnClickListener {
    public final int action;
    public final KabaddiCreateTeamActivity activity;

    public KabaddiCreateTeamClickListener(KabaddiCreateTeamActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes back; any other code previews the team.
        switch (action) {
            case 0:
                KabaddiCreateTeamActivity.onBackClick(activity, view);
                return;
            default:
                KabaddiCreateTeamActivity.onPreviewClick(activity, view);
                return;
        }
    }
}
