package com.privitec.androidapp.fragment;

import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.Comparator;

// kind selects which of the owner's player comparisons is used.
public final class FootballPlayerComparator implements Comparator {

    /**
     * Fixed at construction; any value outside 0 to 8 falls through to the default branch rather
     * than failing.
     */
    public final int kind;
    public final FootballPlayerFragmentView owner;

    public FootballPlayerComparator(FootballPlayerFragmentView fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    /**
     * Elements must be Fantasyteamplayer instances, or the casts below throw ClassCastException.
     */
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        FootballPlayerFragmentView fpvfrag = this.owner;
        Fantasyteamplayer n12 = (Fantasyteamplayer) o1;
        Fantasyteamplayer n22 = (Fantasyteamplayer) o2;
        // Each case hands both players and the owner to one static comparison, so sort order
        // depends only on kind.
        switch (this.kind) {
            case 0:
                return FootballPlayerFragmentView.compareGkCreditsDsc(fpvfrag, n12, n22);
            case 1:
                return FootballPlayerFragmentView.compareGkPlayersAsc(fpvfrag, n12, n22);
            case 2:
                return FootballPlayerFragmentView.compareMidPlayersAsc(fpvfrag, n12, n22);
            case 3:
                return FootballPlayerFragmentView.compareFwdTeamsDsc(fpvfrag, n12, n22);
            case 4:
                return FootballPlayerFragmentView.compareGkCreditsAsc(fpvfrag, n12, n22);
            case 5:
                return FootballPlayerFragmentView.compareDefPlayersDsc(fpvfrag, n12, n22);
            case 6:
                return FootballPlayerFragmentView.compareWkSelbyDsc(fpvfrag, n12, n22);
            case 7:
                return FootballPlayerFragmentView.compareMidTeamsDsc(fpvfrag, n12, n22);
            case 8:
                return FootballPlayerFragmentView.compareMidPlayersDsc(fpvfrag, n12, n22);
            // Every kind other than 0 to 8, including negatives, sorts with this comparison.
            default:
                return FootballPlayerFragmentView.compareBowlPointsAsc(fpvfrag, n12, n22);
        }
    }
}
