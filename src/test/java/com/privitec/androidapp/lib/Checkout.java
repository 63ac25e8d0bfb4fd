package com.privitec.androidapp.lib;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.CashFreeActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The checkout tests' way in: a signed-in user on the add-cash screen, and the app's unpaid end. */
final class Checkout {
    private Checkout() {
    }

    /** Polls, letting the main looper's clock run, until the condition holds. */
    static void until(BooleanSupplier condition) {
        // The deadline is wall-clock time, 10 seconds. Each pass advances the paused main looper
        // by 100 ms and sleeps 20 ms so work on other threads can deliver results.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed, so polling never
                // outlives it.
                throw new AssertionError(e);
            }
        }
    }

    /** A new user, signed in as the app keeps its session. */
    static State.User signIn() {
        // Each test gets a fresh user. The suffix is 10000 to 99998, so the number always has 10
        // digits, e.g. 98765 + 12345 gives 9876512345.
        State.User user = StandIn.server().state().signIn("98765" + (10000 + (int) (Math.random() * 89999)), "device-1");
        // The session is written straight into the preferences the app reads, skipping the sign-in
        // screens.
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setKYC("no");
        return user;
    }

    /** Add cash for the amount (offer WELCOME100), its payment button tapped: the checkout it starts. */
    static Intent pay(int button, double amount) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CashFreeActivity.class).putExtra("backbutton", "set")
                .putExtra("amount", amount).putExtra("offercode", "WELCOME100");
        CashFreeActivity pay = Robolectric.buildActivity(CashFreeActivity.class, i).setup().get();
        pay.findViewById(button).performClick();
        // The checkout starts after asynchronous work. Peek leaves the intent queued, and the get
        // below consumes it.
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return shadowOf(pay).getNextStartedActivity();
    }

    /** The app's unpaid path: its popup "Problem in adding money…". */
    static boolean unpaidPopupShown() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // No popup yet means false, so until keeps polling.
        return popup != null && ((TextView) popup.getContentView().findViewById(R.id.statusmsgtxt))
                .getText().toString().startsWith("Problem in adding money");
    }
}
