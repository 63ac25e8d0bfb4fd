/*
 * Supplies the ten PlayerFragmentView comparison methods that PlayerFragmentComparator does not
 * reach, selected by kind in the same way. Both elements are cast to Fantasyteamplayer before the
 * switch, so non-player elements throw ClassCastException whatever the kind.
 */
package com.privitec.androidapp.fragment;

import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.Comparator;

// kind selects which of the owner's player comparisons is used.
public final class PlayerFragmentSecondaryComparator implements Comparator {

    /**
     * The same number selects different methods here than in PlayerFragmentComparator, so a kind
     * is meaningful only together with the class it is passed to.
     */
    public final int kind;
    public final PlayerFragmentView owner;

    public PlayerFragmentSecondaryComparator(PlayerFragmentView playerFragmentView, int kind) {
        this.kind = kind;
        this.owner = playerFragmentView;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        PlayerFragmentView playerFragmentView = this.owner;
        Fantasyteamplayer fantasyteamplayer = (Fantasyteamplayer) o1;
        Fantasyteamplayer fantasyteamplayer2 = (Fantasyteamplayer) o2;
        // Ascending forms here: Wk points 0, Wk credits 1, Bat points 5, Bat players 8, Alr selby
        // 6; descending forms: Alr points 2, Wk teams 3, Bowl credits 4, Bowl teams 7.
        switch (this.kind) {
            case 0:
                return PlayerFragmentView.compareWkPointsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 1:
                return PlayerFragmentView.compareWkCreditsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 2:
                return PlayerFragmentView.compareAlrPointsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 3:
                return PlayerFragmentView.compareWkTeamsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 4:
                return PlayerFragmentView.compareBowlCreditsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 5:
                return PlayerFragmentView.compareBatPointsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 6:
                return PlayerFragmentView.compareAlrSelbyAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 7:
                return PlayerFragmentView.compareBowlTeamsDesc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            case 8:
                return PlayerFragmentView.compareBatPlayersAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
            // Kind 9 and any value other than 0 to 8 give Alr credits ascending.
            default:
                return PlayerFragmentView.compareAlrCreditsAsc(playerFragmentView, fantasyteamplayer, fantasyteamplayer2);
        }
    }
}
