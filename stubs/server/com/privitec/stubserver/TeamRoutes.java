// Stand-in for the app's backend (which can't be had): the endpoints of the team part.
package com.privitec.stubserver;

final class TeamRoutes {
    private TeamRoutes() {}

    static void register(StubServer server) {
    }
}
