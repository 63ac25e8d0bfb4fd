/*
 * Calls the next-page loader of one of two fragment types, chosen by kind, when run.
 */
package com.privitec.androidapp.fragment;

import androidx.fragment.app.Fragment;

// kind selects which fragment type the owner is.
public final class ResultTeamRunnable implements Runnable {

    public final int kind;
    public final Fragment owner;

    public ResultTeamRunnable(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        // The cast must match kind: 0 needs a MyMatchesResultFragment and any other value a
        // ResultTeamList, or run throws ClassCastException.
        switch (this.kind) {
            case 0:
                MyMatchesResultFragment.loadNextPage((MyMatchesResultFragment) this.owner);
                return;
            default:
                ResultTeamList.loadNextPage((ResultTeamList) this.owner);
                return;
        }
    }
}
