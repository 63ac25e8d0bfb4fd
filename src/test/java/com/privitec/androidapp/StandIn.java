package com.privitec.androidapp;

import com.privitec.stubserver.StubServer;

import java.net.URI;

/**
 * The backend stand-in for tests, started once on the free port that the build reserves and names in the
 * privitec.server.url setting, which the app reads for its base URLs.
 */
public final class StandIn {
    private static StubServer server;

    private StandIn() {}

    public static synchronized StubServer server() {
        if (server == null) {
            // Retrofit hands its answers to the main looper only on Android's VM, as on a device.
            System.setProperty("java.vm.name", "Dalvik");
            String url = System.getProperty(StubServer.URL_PROPERTY, StubServer.DEFAULT_URL);
            server = StubServer.start(URI.create(url).getPort());
        }
        return server;
    }
}
