// Stand-in for the Unity player's MultiWindowSupport (Unity's player is not served by any
// registry). Written from the app's callers (UnityPlayerActivity); not Unity's code. Reads the
// activity's multi-window state and remembers, per activity, the state saved at the last pause.
package com.unity3d.player;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public final class MultiWindowSupport {

    private static final Map<Activity, Boolean> savedModes = new WeakHashMap<>();

    private MultiWindowSupport() {
    }

    public static boolean isInMultiWindowMode(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static synchronized void saveMultiWindowMode(Activity activity) {
        savedModes.put(activity, isInMultiWindowMode(activity));
    }

    /** True when the activity is in multi-window now but was not when its mode was last saved. */
    public static synchronized boolean isMultiWindowModeChangedToTrue(Activity activity) {
        Boolean saved = savedModes.get(activity);
        return isInMultiWindowMode(activity) && (saved == null || !saved);
    }
}
