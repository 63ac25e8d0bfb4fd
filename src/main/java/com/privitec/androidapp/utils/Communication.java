package com.privitec.androidapp.utils;

import com.privitec.androidapp.modal.Fantasyteamplayer;

/**
 * Implemented by the create/edit/clone team screens; the role adapters (WicketKeeperAdapter, BatsmanAdapter,
 * AllRounderAdapter, BowlerAdapter) report a player card's tap through it.
 */
public interface Communication {

    /** The player's card (not its add button) was tapped: show the player's details. */
    void onClickedcardView(Fantasyteamplayer player, int position);

    /** The player was picked or dropped; true when the team changed. */
    boolean onPlayercardSelected(Fantasyteamplayer player, int position);
}
