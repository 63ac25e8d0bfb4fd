// Stand-in for the Unity player's IUnityPlayerSupport (Unity's player is not served by any
// registry). Written from the app's callers (UnityPlayerActivity implements it); not Unity's code.
package com.unity3d.player;

public interface IUnityPlayerSupport {

    UnityPlayerForActivityOrService getUnityPlayerConnection();
}
