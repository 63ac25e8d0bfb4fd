/*
 * Shared click listener that routes a click to one static handler on one of eleven fragment or
 * dialog classes, chosen by the kind fixed at construction. The stored target is cast to that
 * class, so target and kind must agree or the cast throws ClassCastException.
 */
package com.privitec.androidapp.fragment;

import android.view.View;

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Held as Object so that one listener class can serve every kind; the handler receives it
     * together with the clicked view.
     */
    public final Object target;
    public final int kind;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each kind maps to exactly one handler, for example kind 9 calls
        // RummyFragment.onViewAllTablesClicked.
        switch (this.kind) {
            case 0: {
                CashRummyFragment.onUpdateAppClick((CashRummyFragment) this.target, v);
                break;
            }
            case 1: {
                ExpertViewTeamDialog.handleCloneClick((ExpertViewTeamDialog) this.target, v);
                break;
            }
            case 2: {
                FootballExpertViewTeamDialog.openCloneTeam((FootballExpertViewTeamDialog) this.target, v);
                break;
            }
            case 3: {
                FootballUpcomingFragment.openUpdateApp((FootballUpcomingFragment) this.target, v);
                break;
            }
            case 4: {
                GameWinningBreakUpFragment.openTermsPage((GameWinningBreakUpFragment) this.target, v);
                break;
            }
            case 5: {
                LeaderboardFragment.openUpdateApp((LeaderboardFragment) this.target, v);
                break;
            }
            case 6: {
                LiveWinningBreakUpFragment.openTermsConditions((LiveWinningBreakUpFragment) this.target, v);
                break;
            }
            case 7: {
                MyMatchesResultFragment.openFantasyTab((MyMatchesResultFragment) this.target, v);
                break;
            }
            case 8: {
                ReferEarnTab.onPartnerClick((ReferEarnTab) this.target, v);
                break;
            }
            case 9: {
                RummyFragment.onViewAllTablesClicked((RummyFragment) this.target, v);
                break;
            }
            // Kind 10 and any other unlisted value, negative ones included, land here and need a
            // WinningBreakUpFragment target.
            default: {
                WinningBreakUpFragment.openTermsPage((WinningBreakUpFragment) this.target, v);
                break;
            }
        }
    }
}
