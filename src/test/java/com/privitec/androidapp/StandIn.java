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
        // System properties are one object for every sandbox, whose class copies do not share
        // statics, so locking it orders all copies.
        synchronized (System.getProperties()) {
            Object owner = System.getProperties().get(OWNER);
            // A stopper other than this copy's own means another copy started the running server.
            if (server == null || owner != stopper) {
                // Stops the other copy's server to free the port before starting on it again.
                if (owner instanceof Runnable) ((Runnable) owner).run();
                String url = System.getProperty(StubServer.URL_PROPERTY, StubServer.DEFAULT_URL);
                StubServer started = StubServer.start(URI.create(url).getPort());
                server = started;
                // The method reference is made once and compared by identity on later calls.
                stopper = started::stop;
                System.getProperties().put(OWNER, stopper);
            }
            // The busy dialog is held in a static field: one left by an earlier test's screen is not dismissed in the next.
            try {
                Field busy = ProgressDialogHandler.class.getDeclaredField("progressDialog");
                busy.setAccessible(true);
                // A static field, so the receiver is null.
                busy.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            return server;
        }
    }
}
