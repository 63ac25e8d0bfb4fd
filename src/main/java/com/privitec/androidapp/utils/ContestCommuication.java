package com.privitec.androidapp.utils;

/** Lets a contest tab (TeamList) ask its host screen to join the contest or reload it. */
public interface ContestCommuication {
    /**
     * Called by a contest tab when the user chooses to join.
     */
    void join();

    void reloadcontest();
}
