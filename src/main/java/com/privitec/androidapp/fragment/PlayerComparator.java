/*
 * Comparator that orders Fantasyteamplayer items by delegating to one of thirty static comparison
 * methods on FootballPlayerFragmentView, chosen by the kind given at construction. It returns the
 * delegated method's int unchanged, so the ordering and its sign convention (negative puts o1
 * first) are decided entirely by the view's methods.
 */
package com.privitec.androidapp.fragment;

import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.Comparator;

/**
 * Implements the raw Comparator, so compare takes Object. Sorting a collection that holds anything
 * other than Fantasyteamplayer throws ClassCastException at the casts below.
 */
public final class PlayerComparator implements Comparator {

    /**
     * Passed as the first argument to every comparison, which gives those static methods access to
     * the view's state.
     */
    public final FootballPlayerFragmentView playerView;
    /**
     * Selects the comparison: values 0 to 28 map to the option with the same number, and any other
     * value maps to option 29.
     */
    public final int kind;

    public PlayerComparator(FootballPlayerFragmentView playerView, int kind) {
        this.kind = kind;
        this.playerView = playerView;
    }

    // Each kind selects one of the player view's sort comparisons
    @Override
    public final int compare(Object o1, Object o2) {
        FootballPlayerFragmentView playerView = this.playerView;
        Fantasyteamplayer arg1 = (Fantasyteamplayer) o1;
        Fantasyteamplayer arg2 = (Fantasyteamplayer) o2;
        // Example: kind 5 comparing players A and B returns compareBySortOption5(view, A, B).
        // Swapping A and B swaps the arguments passed through.
        switch (this.kind) {
            case 0:
                return FootballPlayerFragmentView.compareBySortOption0(playerView, arg1, arg2);
            case 1:
                return FootballPlayerFragmentView.compareBySortOption1(playerView, arg1, arg2);
            case 2:
                return FootballPlayerFragmentView.compareBySortOption2(playerView, arg1, arg2);
            case 3:
                return FootballPlayerFragmentView.compareBySortOption3(playerView, arg1, arg2);
            case 4:
                return FootballPlayerFragmentView.compareBySortOption4(playerView, arg1, arg2);
            case 5:
                return FootballPlayerFragmentView.compareBySortOption5(playerView, arg1, arg2);
            case 6:
                return FootballPlayerFragmentView.compareBySortOption6(playerView, arg1, arg2);
            case 7:
                return FootballPlayerFragmentView.compareBySortOption7(playerView, arg1, arg2);
            case 8:
                return FootballPlayerFragmentView.compareBySortOption8(playerView, arg1, arg2);
            case 9:
                return FootballPlayerFragmentView.compareBySortOption9(playerView, arg1, arg2);
            case 10:
                return FootballPlayerFragmentView.compareBySortOption10(playerView, arg1, arg2);
            case 11:
                return FootballPlayerFragmentView.compareBySortOption11(playerView, arg1, arg2);
            case 12:
                return FootballPlayerFragmentView.compareBySortOption12(playerView, arg1, arg2);
            case 13:
                return FootballPlayerFragmentView.compareBySortOption13(playerView, arg1, arg2);
            case 14:
                return FootballPlayerFragmentView.compareBySortOption14(playerView, arg1, arg2);
            case 15:
                return FootballPlayerFragmentView.compareBySortOption15(playerView, arg1, arg2);
            case 16:
                return FootballPlayerFragmentView.compareBySortOption16(playerView, arg1, arg2);
            case 17:
                return FootballPlayerFragmentView.compareBySortOption17(playerView, arg1, arg2);
            case 18:
                return FootballPlayerFragmentView.compareBySortOption18(playerView, arg1, arg2);
            case 19:
                return FootballPlayerFragmentView.compareBySortOption19(playerView, arg1, arg2);
            case 20:
                return FootballPlayerFragmentView.compareBySortOption20(playerView, arg1, arg2);
            case 21:
                return FootballPlayerFragmentView.compareBySortOption21(playerView, arg1, arg2);
            case 22:
                return FootballPlayerFragmentView.compareBySortOption22(playerView, arg1, arg2);
            case 23:
                return FootballPlayerFragmentView.compareBySortOption23(playerView, arg1, arg2);
            case 24:
                return FootballPlayerFragmentView.compareBySortOption24(playerView, arg1, arg2);
            case 25:
                return FootballPlayerFragmentView.compareBySortOption25(playerView, arg1, arg2);
            case 26:
                return FootballPlayerFragmentView.compareBySortOption26(playerView, arg1, arg2);
            case 27:
                return FootballPlayerFragmentView.compareBySortOption27(playerView, arg1, arg2);
            case 28:
                return FootballPlayerFragmentView.compareBySortOption28(playerView, arg1, arg2);
            // Covers kind 29 and every out-of-range value, negatives included.
            default:
                return FootballPlayerFragmentView.compareBySortOption29(playerView, arg1, arg2);
        }
    }
}
