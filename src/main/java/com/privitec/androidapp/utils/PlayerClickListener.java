package com.privitec.androidapp.utils;

/**
 * Implemented by the captain / vice-captain screens; CricketSelectedPlayerAdapter reports which player was made
 * captain or vice-captain through it.
 */
public interface PlayerClickListener {

    /** @param type "captain" or "vicecaptain" */
    void onItemClick(int position, String type);
}
