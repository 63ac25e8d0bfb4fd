/*
 * Orders Fantasyteamplayer objects for the clone-team screen using one of twenty-four static
 * comparison methods on CloneTeamActivity, chosen by the actionId given at construction. Each call
 * casts both arguments to Fantasyteamplayer and returns the chosen method's result unchanged. The
 * activity is passed to that method as its first argument. One instance therefore always applies
 * one ordering, and a different ordering needs another instance.
 */
package com.privitec.androidapp.activity;

import com.privitec.androidapp.modal.Fantasyteamplayer;

public final class CloneTeamPlayerComparator
        implements java.util.Comparator {

    /**
     * Fixed for the comparator's lifetime, so a sort sees a single ordering throughout. Values 0
     * to 22 pick comparePlayersBySortModeN with the same N; anything else, such as 23, 30 or -1,
     * picks comparePlayersBySortMode23.
     */
    public final int actionId;
    /**
     * Handed to every comparison call as its first argument; apart from actionId the comparator
     * keeps no other state.
     */
    public final CloneTeamActivity owner;

    public CloneTeamPlayerComparator(
            CloneTeamActivity owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    /**
     * The casts run before the chosen method, so an element that is not a Fantasyteamplayer throws
     * ClassCastException here, and any sort using this comparator fails with it. A null element
     * passes the cast and reaches the method as null.
     */
    @Override
    public final int compare(java.lang.Object a, java.lang.Object b) {
        // Example: with actionId 5, compare(p, q) returns comparePlayersBySortMode5(owner, p, q).
        // By the Comparator contract, a negative result sorts p before q and zero treats them as
        // equal.
        switch (actionId) {
            case 0:
                return CloneTeamActivity.comparePlayersBySortMode0(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 1:
                return CloneTeamActivity.comparePlayersBySortMode1(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 2:
                return CloneTeamActivity.comparePlayersBySortMode2(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 3:
                return CloneTeamActivity.comparePlayersBySortMode3(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 4:
                return CloneTeamActivity.comparePlayersBySortMode4(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 5:
                return CloneTeamActivity.comparePlayersBySortMode5(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 6:
                return CloneTeamActivity.comparePlayersBySortMode6(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 7:
                return CloneTeamActivity.comparePlayersBySortMode7(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 8:
                return CloneTeamActivity.comparePlayersBySortMode8(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 9:
                return CloneTeamActivity.comparePlayersBySortMode9(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 10:
                return CloneTeamActivity.comparePlayersBySortMode10(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 11:
                return CloneTeamActivity.comparePlayersBySortMode11(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 12:
                return CloneTeamActivity.comparePlayersBySortMode12(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 13:
                return CloneTeamActivity.comparePlayersBySortMode13(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 14:
                return CloneTeamActivity.comparePlayersBySortMode14(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 15:
                return CloneTeamActivity.comparePlayersBySortMode15(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 16:
                return CloneTeamActivity.comparePlayersBySortMode16(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 17:
                return CloneTeamActivity.comparePlayersBySortMode17(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 18:
                return CloneTeamActivity.comparePlayersBySortMode18(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 19:
                return CloneTeamActivity.comparePlayersBySortMode19(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 20:
                return CloneTeamActivity.comparePlayersBySortMode20(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 21:
                return CloneTeamActivity.comparePlayersBySortMode21(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            case 22:
                return CloneTeamActivity.comparePlayersBySortMode22(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
            default:
                return CloneTeamActivity.comparePlayersBySortMode23(owner, (Fantasyteamplayer) a, (Fantasyteamplayer) b);
        }
    }
}
