// Stand-in for the app's backend (which can't be had): the endpoints of the wallet part.
package com.privitec.stubserver;

final class WalletRoutes {
    private WalletRoutes() {}

    static void register(StubServer server) {
    }
}
