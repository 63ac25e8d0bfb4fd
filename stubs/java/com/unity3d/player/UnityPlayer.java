// Stand-in for the Unity player's UnityPlayer (the Unity engine is not served by any registry and
// is not rebuilt). Not Unity's code: a plain FrameLayout that shows "Game" and the launch data of
// the activity that hosts it, so UnityPlayerActivity can start and run its Android bridge. No
// game runs; the lifecycle calls do nothing. UnitySendMessage keeps the last message it was given
// in lastGameObject, lastMethod and lastMessage so the app's code and tests can see what was sent.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.TreeSet;

public class UnityPlayer extends FrameLayout {

    public static volatile String lastGameObject;
    public static volatile String lastMethod;
    public static volatile String lastMessage;

    private final TextView gameText;

    public UnityPlayer(Context context) {
        super(context);
        gameText = new TextView(context);
        gameText.setGravity(Gravity.CENTER);
        addView(gameText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFocusable(true);
        setFocusableInTouchMode(true);
        showLaunchData(context instanceof Activity ? ((Activity) context).getIntent() : null);
    }

    /**
     * Unity delivers the message to the named object's method in the running game. This stub only
     * records it, and each call overwrites the previous one.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        lastGameObject = gameObject;
        lastMethod = method;
        lastMessage = message;
    }

    /** Shows "Game" and the string extras the player was launched with, the token left out. */
    @SuppressWarnings("deprecation")
    private void showLaunchData(Intent intent) {
        StringBuilder text = new StringBuilder("Game");
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                Object value = extras.get(key);
                if (value instanceof String && !((String) value).isEmpty() && !key.equals("token"))
                    text.append('\n').append(key).append(": ").append(value);
            }
        }
        gameText.setText(text);
    }

    public void newIntent(Intent intent) {
        showLaunchData(intent);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(KeyEvent event) {
        return dispatchKeyEvent(event);
    }

    public void addPermissionRequest(PermissionRequest permissionRequest) {
    }

    public FrameLayout getFrameLayout() {
        return this;
    }
}
