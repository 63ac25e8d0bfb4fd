/*
 * Routes a click to a static handler on one of several unrelated types. The kind chooses both the
 * handler and the type the stored target is cast to. Kinds 0 to 6 map, in order, to
 * AllMissionsAdapter, CompletedMissionsAdapter, CustomSubPassDialog, DailyMissionsAdapter,
 * LeagueAdapter and UserLeaguesJoinedAdapter, and any other kind maps to WeeklyMissionsAdapter.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

/**
 * Click listener shared by several adapters; {@code kind} selects the target type and handler.
 */
public final class MissionClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Typed as Object so one class can serve every kind. It must be an instance of the type that
     * matches kind, or the cast in onClick throws ClassCastException on click.
     */
    public final Object target;

    public MissionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AllMissionsAdapter.openMissionsTab((AllMissionsAdapter) this.target, v);
                return;
            case 1:
                CompletedMissionsAdapter.invokeCloseClick((CompletedMissionsAdapter) this.target, v);
                return;
            case 2:
                CustomSubPassDialog.onCloseClicked((CustomSubPassDialog) this.target, v);
                return;
            case 3:
                DailyMissionsAdapter.onSuccessDialogClosed((DailyMissionsAdapter) this.target, v);
                return;
            case 4:
                LeagueAdapter.onCloseClicked((LeagueAdapter) this.target, v);
                return;
            case 5:
                UserLeaguesJoinedAdapter.openTermsPage((UserLeaguesJoinedAdapter) this.target, v);
                return;
            default:
                WeeklyMissionsAdapter.openMissionsTab((WeeklyMissionsAdapter) this.target, v);
                return;
        }
    }
}
