// Stand-in for the app's backend (which can't be had): the endpoints of the contest part.
package com.privitec.stubserver;

final class ContestRoutes {
    private ContestRoutes() {}

    static void register(StubServer server) {
    }
}
