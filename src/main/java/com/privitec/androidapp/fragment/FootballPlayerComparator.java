/*
 * Adapts ten static comparison methods of FootballPlayerFragmentView to a single raw Comparator,
 * so a sort can pick one by number. Each call casts both arguments to Fantasyteamplayer, so
 * sorting a list holding anything else throws ClassCastException. The owner fragment is passed
 * through to whichever method kind selects.
 */
package com.privitec.androidapp.fragment;

import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.Comparator;

// kind selects which of the owner's player comparisons is used.
public final class FootballPlayerComparator implements Comparator {

    public final int kind;
    public final FootballPlayerFragmentView owner;

    public FootballPlayerComparator(FootballPlayerFragmentView fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        FootballPlayerFragmentView owner = this.owner;
        Fantasyteamplayer first = (Fantasyteamplayer) o1;
        Fantasyteamplayer second = (Fantasyteamplayer) o2;
        // Only 0 to 8 have their own case; 9 or any other value, negatives included, uses the Mid
        // points ascending method.
        switch (this.kind) {
            // Kinds 0 and 4 give the Gk credits method in both orders, and kinds 2 and 8 do the
            // same for Mid players.
            case 0:
                return FootballPlayerFragmentView.compareGkCreditsDsc(owner, first, second);
            case 1:
                return FootballPlayerFragmentView.compareGkPlayersAsc(owner, first, second);
            case 2:
                return FootballPlayerFragmentView.compareMidPlayersAsc(owner, first, second);
            case 3:
                return FootballPlayerFragmentView.compareFwdTeamsDsc(owner, first, second);
            case 4:
                return FootballPlayerFragmentView.compareGkCreditsAsc(owner, first, second);
            case 5:
                return FootballPlayerFragmentView.compareDefPlayersDsc(owner, first, second);
            case 6:
                return FootballPlayerFragmentView.compareGkSelbyDsc(owner, first, second);
            case 7:
                return FootballPlayerFragmentView.compareMidTeamsDsc(owner, first, second);
            case 8:
                return FootballPlayerFragmentView.compareMidPlayersDsc(owner, first, second);
            default:
                return FootballPlayerFragmentView.compareMidPointsAsc(owner, first, second);
        }
    }
}
