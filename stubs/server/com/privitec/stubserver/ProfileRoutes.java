// Stand-in for the app's backend (which can't be had): the endpoints of the profile part.
package com.privitec.stubserver;

final class ProfileRoutes {
    private ProfileRoutes() {}

    static void register(StubServer server) {
    }
}
