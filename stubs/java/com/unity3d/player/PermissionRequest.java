// Stand-in for the Unity player's PermissionRequest (Unity's player is not served by any
// registry). Not Unity's code: the app only passes it on to the player, which in this stand-in
// runs no game and so asks for nothing.
package com.unity3d.player;

public class PermissionRequest {
}
