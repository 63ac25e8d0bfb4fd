package com.privitec.androidapp.fragment;

import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.Comparator;

/**
 * Raw Comparator over Fantasyteamplayer; kind picks one of thirty sort options on the given player
 * view.
 */
public final class PlayerComparator implements Comparator {

    public final FootballPlayerFragmentView playerView;
    public final int kind;

    public PlayerComparator(FootballPlayerFragmentView playerView, int kind) {
        this.kind = kind;
        this.playerView = playerView;
    }

    // Each kind selects one of the player view's sort comparisons
    @Override
    public final int compare(Object obj, Object obj2) {
        FootballPlayerFragmentView pvThis = this.playerView;
        // Both arguments must be Fantasyteamplayer; any other element type throws
        // ClassCastException during sorting.
        Fantasyteamplayer arg1 = (Fantasyteamplayer) obj;
        Fantasyteamplayer arg2 = (Fantasyteamplayer) obj2;
        // Kinds 0 to 28 map one-to-one to the numbered options, and every other value, including
        // negatives, uses option 29.
        switch (this.kind) {
            case 0:
                return FootballPlayerFragmentView.compareBySortOption0(pvThis, arg1, arg2);
            case 1:
                return FootballPlayerFragmentView.compareBySortOption1(pvThis, arg1, arg2);
            case 2:
                return FootballPlayerFragmentView.compareBySortOption2(pvThis, arg1, arg2);
            case 3:
                return FootballPlayerFragmentView.compareBySortOption3(pvThis, arg1, arg2);
            case 4:
                return FootballPlayerFragmentView.compareBySortOption4(pvThis, arg1, arg2);
            case 5:
                return FootballPlayerFragmentView.compareBySortOption5(pvThis, arg1, arg2);
            case 6:
                return FootballPlayerFragmentView.compareBySortOption6(pvThis, arg1, arg2);
            case 7:
                return FootballPlayerFragmentView.compareBySortOption7(pvThis, arg1, arg2);
            case 8:
                return FootballPlayerFragmentView.compareBySortOption8(pvThis, arg1, arg2);
            case 9:
                return FootballPlayerFragmentView.compareBySortOption9(pvThis, arg1, arg2);
            case 10:
                return FootballPlayerFragmentView.compareBySortOption10(pvThis, arg1, arg2);
            case 11:
                return FootballPlayerFragmentView.compareBySortOption11(pvThis, arg1, arg2);
            case 12:
                return FootballPlayerFragmentView.compareBySortOption12(pvThis, arg1, arg2);
            case 13:
                return FootballPlayerFragmentView.compareBySortOption13(pvThis, arg1, arg2);
            case 14:
                return FootballPlayerFragmentView.compareBySortOption14(pvThis, arg1, arg2);
            case 15:
                return FootballPlayerFragmentView.compareBySortOption15(pvThis, arg1, arg2);
            case 16:
                return FootballPlayerFragmentView.compareBySortOption16(pvThis, arg1, arg2);
            case 17:
                return FootballPlayerFragmentView.compareBySortOption17(pvThis, arg1, arg2);
            case 18:
                return FootballPlayerFragmentView.compareBySortOption18(pvThis, arg1, arg2);
            case 19:
                return FootballPlayerFragmentView.compareBySortOption19(pvThis, arg1, arg2);
            case 20:
                return FootballPlayerFragmentView.compareBySortOption20(pvThis, arg1, arg2);
            case 21:
                return FootballPlayerFragmentView.compareBySortOption21(pvThis, arg1, arg2);
            case 22:
                return FootballPlayerFragmentView.compareBySortOption22(pvThis, arg1, arg2);
            case 23:
                return FootballPlayerFragmentView.compareBySortOption23(pvThis, arg1, arg2);
            case 24:
                return FootballPlayerFragmentView.compareBySortOption24(pvThis, arg1, arg2);
            case 25:
                return FootballPlayerFragmentView.compareBySortOption25(pvThis, arg1, arg2);
            case 26:
                return FootballPlayerFragmentView.compareBySortOption26(pvThis, arg1, arg2);
            case 27:
                return FootballPlayerFragmentView.compareBySortOption27(pvThis, arg1, arg2);
            case 28:
                return FootballPlayerFragmentView.compareBySortOption28(pvThis, arg1, arg2);
            default:
                return FootballPlayerFragmentView.compareBySortOption29(pvThis, arg1, arg2);
        }
    }
}
