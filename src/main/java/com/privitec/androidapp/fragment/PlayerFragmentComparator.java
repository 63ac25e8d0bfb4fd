/*
 * Maps thirty kinds onto static comparison methods of PlayerFragmentView so one raw Comparator
 * class can sort players by any of them. The method names combine a prefix (Wk, Bat, Bowl, Alr), a
 * key (selby, credits, players, teams, points) and an order; the forty combinations are split
 * between this class and PlayerFragmentSecondaryComparator, and across both each is reached
 * exactly once. Every call casts both elements to Fantasyteamplayer before the switch, so a list
 * with other types throws ClassCastException.
 */
package com.privitec.androidapp.fragment;

import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.Comparator;

// kind selects which of the owner's player comparisons is used.
public final class PlayerFragmentComparator implements Comparator {

    /**
     * Fixed at construction; 0 to 28 pick named cases and any other value uses the default.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of every comparison method.
     */
    public final PlayerFragmentView owner;

    public PlayerFragmentComparator(PlayerFragmentView playerFragmentView, int kind) {
        this.kind = kind;
        this.owner = playerFragmentView;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        PlayerFragmentView playerFragmentView = this.owner;
        Fantasyteamplayer fantasyteamplayer = (Fantasyteamplayer) o1;
        Fantasyteamplayer fantasyteamplayer2 = (Fantasyteamplayer) o2;
        // Wk pairs here, descending then ascending: selby 0 and 28, players 8 and 14; Wk credits
        // and points descending are 12 and 11, while their ascending forms and Wk teams descending
        // are found only in the secondary comparator.
        switch (this.kind) {
            case 0:
                return PlayerFragmentView.compareWkSelbyDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 1:
                // Bat pairs, descending then ascending: credits 1 and 16, teams 17 and 13, selby
                // 24 and 22; Bat players and points descending are 9 and 10, with their ascending
                // forms in the secondary comparator.
                return PlayerFragmentView.compareBatCreditsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 2:
                // Bowl pairs, descending then ascending: players 6 and 2, selby 26 and 7, points
                // 20 and 18; Bowl teams ascending is 19 and Bowl credits ascending is the default.
                return PlayerFragmentView.compareBowlPlayersAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 3:
                // Alr pairs, descending then ascending: players 3 and 5, teams 4 and 23; Alr selby
                // and credits descending are 15 and 21, and Alr points ascending is 27.
                return PlayerFragmentView.compareAlrPlayersDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 4:
                return PlayerFragmentView.compareAlrTeamsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 5:
                return PlayerFragmentView.compareAlrPlayersAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 6:
                return PlayerFragmentView.compareBowlPlayersDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 7:
                return PlayerFragmentView.compareBowlSelbyAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 8:
                return PlayerFragmentView.compareWkPlayersDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 9:
                return PlayerFragmentView.compareBatPlayersDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 10:
                return PlayerFragmentView.compareBatPointsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 11:
                return PlayerFragmentView.compareWkPointsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 12:
                return PlayerFragmentView.compareWkCreditsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 13:
                return PlayerFragmentView.compareBatTeamsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 14:
                return PlayerFragmentView.compareWkPlayersAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 15:
                return PlayerFragmentView.compareAlrSelbyDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 16:
                return PlayerFragmentView.compareBatCreditsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 17:
                return PlayerFragmentView.compareBatTeamsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 18:
                return PlayerFragmentView.compareBowlPointsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 19:
                return PlayerFragmentView.compareBowlTeamsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 20:
                return PlayerFragmentView.compareBowlPointsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 21:
                return PlayerFragmentView.compareAlrCreditsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 22:
                return PlayerFragmentView.compareBatSelbyAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 23:
                return PlayerFragmentView.compareAlrTeamsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 24:
                return PlayerFragmentView.compareBatSelbyDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 25:
                return PlayerFragmentView.compareWkTeamsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 26:
                return PlayerFragmentView.compareBowlSelbyDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 27:
                return PlayerFragmentView.compareAlrPointsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 28:
                return PlayerFragmentView.compareWkSelbyAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            // Kind 29 and every out-of-range value sort by Bowl credits ascending, so a wrong kind
            // gives a valid but unintended order.
            default:
                return PlayerFragmentView.compareBowlCreditsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
        }
    }
}
