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
            String url = System.getProperty(StubServer.URL_PROPERTY, StubServer.DEFAULT_URL);
            server = StubServer.start(URI.create(url).getPort());
            mainThreadCallbacks();
        }
        return server;
    }

    /**
     * Retrofit answers on the main thread only where the VM is "Dalvik", as on a device; the tests' JVM
     * is not, so Retrofit's platform is set up here as on a device before any screen makes a call.
     */
    private static void mainThreadCallbacks() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StandIn.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
