package com.privitec.androidapp.profile;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** A signed-in user for the profile tests: registered on the stand-in, with the app's session stored as login does. */
final class Session {
    /**
     * Shared by every test in the JVM. The first call with prefix "91000001" gives "9100000110", a
     * 10-digit number.
     */
    private static int serial = 10;

    private Session() {}

    /** A phone number no other test of this run has used. */
    static synchronized String phone(String prefix) {
        return prefix + serial++;
    }

    static State.User signIn(String phone, String name) {
        // The device id is derived from the phone, so each user gets its own.
        State.User user = StandIn.server().state().signIn(phone, "device-" + phone);
        synchronized (StandIn.server().state()) {
            user.name = name;
        }
        // Token, unique id and referral code together are what the app reads as a signed-in
        // session.
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setReferralcode(user.referralCode);
        return user;
    }

    /** Runs the main looper until the condition holds; Retrofit answers on OkHttp threads. */
    static void await(String what, BooleanSupplier condition) {
        // Deadline of 10 seconds from now.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs the main-thread callbacks that Retrofit posted after its answers came in on
            // OkHttp threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait without failing; the flag is restored for the caller.
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("timed out waiting for " + what);
    }
}
