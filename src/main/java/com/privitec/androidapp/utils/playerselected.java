package com.privitec.androidapp.utils;

/**
 * Implemented by the role tabs (PlayerFragmentView, FootballPlayerFragmentView, KabaddiPlayerFragmentView); a role
 * adapter calls it after a pick so that every tab refreshes.
 */
public interface playerselected {

    /**
     * Carries no data, so each implementer rereads whatever it shows.
     */
    void onplayerselected();
}
