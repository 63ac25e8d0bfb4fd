package com.privitec.androidapp.utils;

import android.content.Context;

/**
 * Holds at most one busy dialog for the whole process, kept in a static field, so a second show
 * always replaces the first.
 */
public class GameProgressHandler {
    private static GameProgressDialogue gameProgressDialogue;
    /**
     * Calling this is a no-op when nothing is shown. The reference is cleared after the dismiss,
     * also when dismiss throws IllegalArgumentException because the window is no longer attached,
     * so the dismissed dialog does not keep its activity.
     */
    public static void hideBusyScreen() {
        if (gameProgressDialogue != null) {
            try {
                gameProgressDialogue.dismiss();
                gameProgressDialogue = null;
            }catch (IllegalArgumentException ignored){
                gameProgressDialogue = null;
            }
        }
    }

    /**
     * A null context is ignored and no dialog is shown.
     */
    public static void showBusyScreen(Context context) {
        if (context == null)
            return;
        // Any earlier dialog is dismissed first so that two overlays never stack.
        if (gameProgressDialogue != null)
            hideBusyScreen();
        try{
            gameProgressDialogue = new GameProgressDialogue(context);
            // Making it non-cancelable means the back key cannot close it; only hideBusyScreen
            // can.
            gameProgressDialogue.setCancelable(false);
            gameProgressDialogue.show();
        }catch (Exception ignored){
            gameProgressDialogue = null;
        }
    }
}
