/*
 * Helpers for the Robolectric games tests, all working against the StandIn server. player signs a
 * fresh user in on the server's state and writes that user's token and ids into
 * UserSharedPreferences; the tests call it before building any activity. rummyTab, contestList and
 * tapContest build real activities and then wait with until for their lists to fill. until
 * alternates main-looper idling with real sleeps, so server answers arriving on other threads can
 * reach the views. texts flattens the visible text of a view tree into one string that card
 * contents can be matched against.
 */
package com.privitec.androidapp.games;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Test helpers of the games part: a signed-in player, the home screen's rummy tab, polling. */
final class Games {
    /**
     * One generator is shared by every call to player, so each sign-in uses a different phone
     * number with high likelihood.
     */
    private static final Random RANDOM = new Random();

    private Games() {}

    /** A new player on the stand-in, signed in on the device, with this much deposit. */
    static State.User player(double deposit) {
        State state = StandIn.server().state();
        // The number is 9 followed by 100000000 plus a draw in 0..899999998, always nine more
        // digits; a draw of 5 gives 9100000005.
        State.User user = state.signIn("9" + (100000000 + RANDOM.nextInt(899999999)), "device-games");
        // The balance fields are written while holding the state's monitor, as HomeTest also does
        // for its user edits; bonus is set to 0 together with the deposit.
        synchronized (state) {
            user.deposit = deposit;
            user.bonus = 0;
        }
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        // The token and unique id tie the app's requests to this user; KYC, KYC verification and
        // PAN verification are all left unsubmitted.
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setKYC("no");
        prefs.setKycverified("notsubmitted");
        prefs.setPanverified("notsubmitted");
        return user;
    }

    /** The home screen (MainActivity) on its RUMMY tab, as the bottom navigation opens it. */
    static AppCompatActivity rummyTab() {
        AppCompatActivity home = Robolectric.buildActivity(com.privitec.androidapp.activity.MainActivity.class).setup().get();
        com.google.android.material.bottomnavigation.BottomNavigationView nav = home.findViewById(com.privitec.androidapp.R.id.buttom_navigation);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            // Menu titles are CharSequences, hence contentEquals; every item titled RUMMY is
            // clicked through its item view, as a tap on the bar would be.
            if ("RUMMY".contentEquals(nav.getMenu().getItem(i).getTitle())) nav.findViewById(nav.getMenu().getItem(i).getItemId()).performClick();
        }
        // tb_recycler turning up is taken as the sign that the tab's content has been inflated.
        until("the rummy tab", () -> home.findViewById(com.privitec.androidapp.R.id.tb_recycler) != null);
        // Drains every intent started so far, so a later getNextStartedActivity on this activity
        // returns only what the test's own taps start.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        return home;
    }

    /** Game 17's contests list, once its two contest cards are laid out. */
    static com.privitec.androidapp.activity.GamesUpcomingLeagueActivity contestList() {
        android.content.Intent list = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.privitec.androidapp.activity.GamesUpcomingLeagueActivity.class).putExtra("gameid", "17");
        com.privitec.androidapp.activity.GamesUpcomingLeagueActivity games =
                Robolectric.buildActivity(com.privitec.androidapp.activity.GamesUpcomingLeagueActivity.class, list).setup().get();
        until("the contests", () -> {
            androidx.recyclerview.widget.RecyclerView rows = games.findViewById(com.privitec.androidapp.R.id.league_recycler);
            // The wait needs exactly two laid-out rows, not just a list, so callers can index
            // children 0 and 1.
            return rows != null && rows.getChildCount() == 2;
        });
        return games;
    }

    /** Taps the contest with this name on game 17's contests list: the contest's screen as the list starts it. */
    static com.privitec.androidapp.activity.SingleLeagueActivity tapContest(String name) {
        com.privitec.androidapp.activity.GamesUpcomingLeagueActivity games = contestList();
        androidx.recyclerview.widget.RecyclerView rows = games.findViewById(com.privitec.androidapp.R.id.league_recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The match is a substring test on the joined texts, so every row containing the name
            // is clicked; only the first started intent is read below.
            if (texts(rows.getChildAt(i)).contains(name)) rows.getChildAt(i).performClick();
        }
        android.content.Intent single = shadowOf(games).getNextStartedActivity();
        org.junit.Assert.assertEquals(com.privitec.androidapp.activity.SingleLeagueActivity.class.getName(), single.getComponent().getClassName());
        // Building from the started intent carries the list's extras into the contest screen.
        return Robolectric.buildActivity(com.privitec.androidapp.activity.SingleLeagueActivity.class, single).setup().get();
    }

    /**
     * Polls for up to ten seconds of wall time. Each round runs 20 ms of main-looper time so
     * posted and delayed UI work proceeds, checks the condition, then sleeps 20 ms of real time so
     * background threads such as HTTP calls can finish. An interrupt only restores the thread's
     * flag and polling goes on; a timeout fails the test with the name of what was awaited.
     */
    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** All visible texts under a view, joined by "|". */
    static String texts(View view) {
        // Example: a visible row holding the TextViews Daily Freeroll and ₹250 gives "Daily
        // Freeroll|₹250|". The trailing separator lets a test match a whole text by searching for
        // it with a '|' after it.
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE cuts off its whole subtree, so texts under a GONE or
        // INVISIBLE parent are skipped even when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews too, so their labels are included; an empty text
        // still adds a lone '|'.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
