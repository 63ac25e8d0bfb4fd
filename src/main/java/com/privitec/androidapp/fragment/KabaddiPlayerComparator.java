/*
 * Turns thirty static comparison methods of KabaddiPlayerFragmentView into one raw Comparator
 * chosen by number, so a list of players can be sorted by any of them. The method names combine a
 * prefix (Raid, Def, Alr), a key (points, credits, players, teams, selby) and an order, and each
 * of the thirty combinations is reached by exactly one kind. Both arguments are cast to
 * Fantasyteamplayer on every call, so a collection holding other types fails with
 * ClassCastException.
 */
package com.privitec.androidapp.fragment;

import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.Comparator;

// kind selects which of the owner's player comparisons is used.
public final class KabaddiPlayerComparator implements Comparator {

    /**
     * Fixed at construction; values 0 to 28 each pick one method and everything else falls through
     * to the default.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to every comparison method.
     */
    public final KabaddiPlayerFragmentView owner;

    public KabaddiPlayerComparator(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, int kind) {
        this.kind = kind;
        this.owner = kabaddiPlayerFragmentView;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        KabaddiPlayerFragmentView kabaddiPlayerFragmentView = this.owner;
        // The casts happen before the switch, so even the default case rejects non-player
        // elements.
        Fantasyteamplayer fantasyteamplayer = (Fantasyteamplayer) o1;
        Fantasyteamplayer fantasyteamplayer2 = (Fantasyteamplayer) o2;
        // Def pairs, ascending then descending: teams 2 and 1, points 6 and 4, players 11 and 18,
        // selby 22 and 13, credits 24 and 19.
        switch (this.kind) {
            // Kind 0 is Raid selby descending; its ascending partner is kind 26.
            case 0:
                return KabaddiPlayerFragmentView.compareRaidSelbyDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 1:
                return KabaddiPlayerFragmentView.compareDefTeamsDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 2:
                return KabaddiPlayerFragmentView.compareDefTeamsAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 3:
                return KabaddiPlayerFragmentView.compareRaidPointsAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 4:
                return KabaddiPlayerFragmentView.compareDefPointsDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            // Alr pairs, ascending then descending: players 5 and 9, credits 14 and 10, teams 21
            // and 17, selby 20 and 23, points the default and 7.
            case 5:
                return KabaddiPlayerFragmentView.compareAlrPlayersAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 6:
                return KabaddiPlayerFragmentView.compareDefPointsAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 7:
                // Kind 7 pairs with the default case for Alr points, so a descending sort uses 7
                // and an ascending one relies on the fallback.
                return KabaddiPlayerFragmentView.compareAlrPointsDesc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            // Kinds 8 and 28 pair the Raid credits key in ascending and descending order.
            case 8:
                return KabaddiPlayerFragmentView.compareRaidCreditsAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 9:
                return KabaddiPlayerFragmentView.compareAlrPlayersDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 10:
                return KabaddiPlayerFragmentView.compareAlrCreditsDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 11:
                return KabaddiPlayerFragmentView.compareDefPlayersAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 12:
                return KabaddiPlayerFragmentView.compareRaidPlayersAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 13:
                return KabaddiPlayerFragmentView.compareDefSelbyDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 14:
                return KabaddiPlayerFragmentView.compareAlrCreditsAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            // Kinds 15 and 3 pair the Raid points key; 16 and 12 pair the Raid player key.
            case 15:
                return KabaddiPlayerFragmentView.compareRaidPointsDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 16:
                return KabaddiPlayerFragmentView.compareRaidPlayersDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 17:
                return KabaddiPlayerFragmentView.compareAlrTeamsDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 18:
                return KabaddiPlayerFragmentView.compareDefPlayersDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 19:
                return KabaddiPlayerFragmentView.compareDefCreditsDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 20:
                return KabaddiPlayerFragmentView.compareAlrSelbyAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 21:
                return KabaddiPlayerFragmentView.compareAlrTeamsAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 22:
                return KabaddiPlayerFragmentView.compareDefSelbyAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 23:
                return KabaddiPlayerFragmentView.compareAlrSelbyDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 24:
                return KabaddiPlayerFragmentView.compareDefCreditsAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            // Kinds 25 and 27 pair the Raid team key in ascending and descending order.
            case 25:
                return KabaddiPlayerFragmentView.compareRaidTeamsAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 26:
                return KabaddiPlayerFragmentView.compareRaidSelbyAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 27:
                return KabaddiPlayerFragmentView.compareRaidTeamsDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 28:
                return KabaddiPlayerFragmentView.compareRaidCreditsDsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            // Kind 29 and any value outside 0 to 28, negatives included, sort by Alr points
            // ascending, so a mistyped kind still sorts rather than failing.
            default:
                return KabaddiPlayerFragmentView.compareAlrPointsAsc(kabaddiPlayerFragmentView, fantasyteamplayer, fantasyteamplayer2);
        }
    }
}
