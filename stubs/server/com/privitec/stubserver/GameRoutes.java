// Stand-in for the app's backend (which can't be had): the endpoints of the game part.
package com.privitec.stubserver;

final class GameRoutes {
    private GameRoutes() {}

    static void register(StubServer server) {
    }
}
