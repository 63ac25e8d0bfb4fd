package com.privitec.androidapp;

import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.stubserver.StubServer;

import java.lang.reflect.Field;
import java.net.URI;

/**
 * The backend stand-in for tests, started once on the free port that the build reserves and names in the
 * privitec.server.url setting, which the app reads for its base URLs. Each Robolectric sandbox (another
 * graphics mode or config) loads its own copy of this class; the copy in use takes the port over from the
 * last one through a stopper kept in the JVM's system properties, starting a fresh stand-in.
 */
public final class StandIn {
    private static final String OWNER = "privitec.standin.owner";
    private static StubServer server;
    private static Runnable stopper;

    private StandIn() {}

    public static StubServer server() {
        synchronized (System.getProperties()) {
            androidCallbacks();
            Object owner = System.getProperties().get(OWNER);
            if (server == null || owner != stopper) {
                if (owner instanceof Runnable) ((Runnable) owner).run();
                String url = System.getProperty(StubServer.URL_PROPERTY, StubServer.DEFAULT_URL);
                StubServer started = StubServer.start(URI.create(url).getPort());
                server = started;
                stopper = started::stop;
                System.getProperties().put(OWNER, stopper);
            }
            // The busy dialog is held in a static field: one left by an earlier test's screen is not dismissed in the next.
            try {
                Field busy = ProgressDialogHandler.class.getDeclaredField("progressDialog");
                busy.setAccessible(true);
                busy.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return server;
        }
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
