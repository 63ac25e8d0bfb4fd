// Stand-in for the Unity player's UnityPlayerForActivityOrService (the Unity engine is not served
// by any registry and is not rebuilt). Not Unity's code: the UnityPlayer view made for a host
// activity. No game runs, so the host's lifecycle listener is never called.
package com.unity3d.player;

import android.content.Context;

public class UnityPlayerForActivityOrService extends UnityPlayer {

    public UnityPlayerForActivityOrService(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
    }
}
