// Stand-in for the Unity player's IUnityPermissionRequestSupport (Unity's player is not served by
// any registry). Written from the app's callers (UnityPlayerActivity implements it); not Unity's code.
package com.unity3d.player;

public interface IUnityPermissionRequestSupport {

    void requestPermissions(PermissionRequest permissionRequest);
}
