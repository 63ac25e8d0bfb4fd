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
        androidCallbacks();
        if (server == null) {
            String url = System.getProperty(StubServer.URL_PROPERTY, StubServer.DEFAULT_URL);
            server = StubServer.start(URI.create(url).getPort());
        }
        return server;
    }

    /**
     * Retrofit picks its platform from java.vm.name once per class loader: on the JVM it answers
     * calls on OkHttp's threads, while on a device (Dalvik) it posts them to the main Looper, as the
     * app's callbacks expect. Robolectric runs on the JVM, so Retrofit is made to see Dalvik while its
     * platform is chosen; the setting is put back at once.
     */
    private static void androidCallbacks() {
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
