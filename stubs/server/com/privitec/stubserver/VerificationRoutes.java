// Stand-in for the app's backend (which can't be had): the endpoints of the verification part.
package com.privitec.stubserver;

final class VerificationRoutes {
    private VerificationRoutes() {}

    static void register(StubServer server) {
    }
}
