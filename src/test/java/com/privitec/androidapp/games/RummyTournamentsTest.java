/*
 * Drives the RUMMY tab's Tournaments page and the tournament details screen, then checks both the
 * views and what the StandIn server reports afterwards. tournaments selects the page and finds its
 * list. A tap only starts a request whose result shows up later, so after tapping the tests poll
 * the server's gettournamentdetails answer through onServer and awaitOnServer. Each test first
 * signs in a fresh player with Games.player and then builds screens with the Games helpers.
 */
package com.privitec.androidapp.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.Rummy_Tourney_detail;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Rummy tournaments list, register and withdraw, notify me (reminder and calendar event), details with countdown. */
@RunWith(RobolectricTestRunner.class)
public class RummyTournamentsTest {

    /**
     * Calls StandIn.server() before each test, ahead of any activity that sends requests.
     */
    @Before
    public void standIn() {
        StandIn.server();
    }

    /** The home screen's RUMMY tab on its Tournaments page, and that page's list. */
    private static RecyclerView tournaments(AppCompatActivity home) {
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.game_center)).getTabAt(1).select();
        // the pager slides to the page as frames are drawn
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.viewpager);
        // Page 1 sits fully in place when the scroll offset equals one page width. computeScroll
        // is called on each poll to advance the pager's running scroll.
        Games.until("the page slid in", () -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getWidth();
        });
        // A one-element array holds the result because a lambda can capture only effectively final
        // locals.
        RecyclerView[] list = new RecyclerView[1];
        // The search starts at the decor view and is retried until the page's list is attached.
        Games.until("the tournaments page", () -> (list[0] = find(home.getWindow().getDecorView())) != null);
        return list[0];
    }

    private static RecyclerView find(View view) {
        // The id alone is not enough, since rummyTab already waits for a tb_recycler. Requiring a
        // TournamentsAdapter as well picks out the Tournaments page's list.
        if (view.getId() == R.id.tb_recycler && ((RecyclerView) view).getAdapter() instanceof com.privitec.androidapp.adapter.TournamentsAdapter) return (RecyclerView) view;
        // Depth-first in child order: the first match wins, and views that are not groups end the
        // branch with null.
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static TextView button(RecyclerView list, int index) {
        // index is a position among laid-out children, which equals the adapter position only
        // while the list shows its first item at the top.
        return list.getChildAt(index).findViewById(R.id.joinbtntxt);
    }

    /** The tournament as the stand-in keeps it for this user. */
    /** Waits until the stand-in's details of the tournament give the key this value. */
    private static void awaitOnServer(String what, State.User user, String tId, String key, String value) {
        // A failed request or a missing key (get returns null, so getAsString throws) counts as
        // not yet, and polling goes on until Games.until times out.
        Games.until(what, () -> {
            try {
                return value.equals(onServer(user, tId).get(key).getAsString());
            } catch (Exception e) {
                return false;
            }
        });
    }

    private static JsonObject onServer(State.User user, String tId) throws Exception {
        // Setting doOutput makes HttpURLConnection send a POST. The body is the form field t_id,
        // and the Authorization header carries the user's bearer token.
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.server().baseUrl() + "gettournamentdetails").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + user.token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("t_id=" + tId).getBytes(StandardCharsets.UTF_8));
        }
        // An answer that is not 2xx makes getInputStream throw, and callers treat that as a
        // failure or as not yet.
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the tdetail object is returned; the tests read its keys alreadyjoined and notifyme
        // as yes or no.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("tdetail");
    }

    @Test
    public void registerWithdrawAndNotifyMeChangeWhatTheStandInKeeps() throws Exception {
        State.User user = Games.player(0);
        // Calendar permissions are granted up front so the notify-me tap can write its event to
        // the calendar provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        AppCompatActivity host = Games.rummyTab();
        RecyclerView list = tournaments(host);
        // Two cards: T1 at child 0 and T2 at child 1.
        Games.until("the tournaments", () -> list.getChildCount() == 2);
        // T1 (free, registration open) and T2 (registration opens a day before its start)
        assertEquals("Join now", button(list, 0).getText().toString());
        assertEquals("Notify me", button(list, 1).getText().toString());

        // the join flips the label at once; the withdraw listener comes with the refetched list
        int taken = Integer.parseInt(((TextView) list.getChildAt(0).findViewById(R.id.participantstxt)).getText().toString().split("/")[0]);
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Counts onChanged calls on the old adapter; an adapter swap or a change on the old one
        // shows that the refetched list has arrived.
        int[] changes = {0};
        before.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        com.privitec.androidapp.Tap.tap(list.getChildAt(0).findViewById(R.id.joinbtn));
        // The label alone is not enough because it flips at once. The wait also needs the refetch
        // that brings the withdraw listener, so that the next tap withdraws rather than joining
        // again.
        Games.until("the withdraw button", () -> list.getChildCount() == 2 && button(list, 0).getText().toString().equals("Withdraw")
                && (list.getAdapter() != before || changes[0] > 0));
        assertEquals("yes", onServer(user, "T1").get("alreadyjoined").getAsString());
        // the card counts the seat taken out of the tournament's seats
        assertEquals((taken + 1) + "/100", ((TextView) list.getChildAt(0).findViewById(R.id.participantstxt)).getText().toString());

        com.privitec.androidapp.Tap.tap(list.getChildAt(0).findViewById(R.id.joinbtn));
        // Unlike awaitOnServer, this wait throws at once if a request fails instead of counting it
        // as not yet.
        Games.until("the withdrawal on the stand-in", () -> {
            try {
                return "no".equals(onServer(user, "T1").get("alreadyjoined").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // T2's button reads Notify me, so this tap asks for a reminder rather than a seat.
        com.privitec.androidapp.Tap.tap(list.getChildAt(1).findViewById(R.id.joinbtn));
        awaitOnServer("notify me on the stand-in", user, "T2", "notifyme", "yes");
        // get(0) requires the calendar event to be the first insert the content resolver recorded
        // in this test.
        assertEquals(CalendarContract.Events.CONTENT_URI,
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getUri());
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // At least one alarm must be scheduled for the reminder.
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void aCardOpensItsDetailsWithTheCountdownAndTheRanksPrizes() {
        State.User user = Games.player(0);
        AppCompatActivity host = Games.rummyTab();
        RecyclerView list = tournaments(host);
        Games.until("the tournaments", () -> list.getChildCount() == 2);
        // the cards and the details name their tournaments
        assertTrue(Games.texts(list.getChildAt(1)).contains("Weekend Special|"));
        com.privitec.androidapp.Tap.tap(list.getChildAt(0).findViewById(R.id.outlay));
        // rummyTab drained the earlier intents, so this is the one started by the tap on T1's
        // card.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("T1", intent.getStringExtra("t_id"));
        Rummy_Tourney_detail detail = Robolectric.buildActivity(Rummy_Tourney_detail.class, intent).setup().get();
        TextView countdown = detail.findViewById(R.id.registrationsendtime);
        // The countdown waits until the details have filled it. After 2 s of looper time its text
        // must differ, which shows that it ticks.
        Games.until("the countdown", () -> countdown.getText().length() > 0);
        String first = countdown.getText().toString();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(countdown.getVisibility() == View.VISIBLE && !first.equals(countdown.getText().toString()));
        // The label keeps a trailing space before the countdown's own text.
        assertEquals("Registration closes in ", ((TextView) detail.findViewById(R.id.registrationsendtxt)).getText().toString());
        // Exactly one visible text sits under tourneyname2lay.
        assertEquals("Daily Freeroll|", Games.texts(detail.findViewById(R.id.tourneyname2lay)));
        // the final's ranks 1..3 share the 500 prize pool 50/30/20; the rows are laid out down the scrolling screen
        android.view.ViewGroup prizes = detail.findViewById(R.id.prize_row);
        // From a pool of 500 split 50/30/20, rank 1 gets 500 × 0.5 = 250 and rank 3 gets 500 × 0.2
        // = 100. On failure the message prints all of the prize texts.
        assertTrue(Games.texts(prizes), Games.texts(prizes).contains("\u20b9250|") && Games.texts(prizes).contains("\u20b9100|"));
        View last = prizes.getChildAt(prizes.getChildCount() - 1);
        // A non-zero height on the last row shows the rows were laid out, not only added.
        assertTrue(last.getHeight() > 0);
        // the join button in the bottom bar registers the user on the stand-in
        com.privitec.androidapp.Tap.tap(detail.findViewById(R.id.joinbtn));
        awaitOnServer("the join on the stand-in", user, "T1", "alreadyjoined", "yes");
    }

    @Test
    public void theHomeScreensTournamentTabLaysOutWholeCardsThatOpenTheirDetailsAndJoin() {
        State.User user = Games.player(0);
        // Set so that SplashNew, opened as the launcher opens it, goes on to the home screen that
        // the wait below expects.
        new com.privitec.androidapp.utils.UserSharedPreferences(RuntimeEnvironment.getApplication()).setLoggedin(true);
        // the home screen as the launcher opens it; the stand-in's start answer names the fourth tab (f_tab "t")
        AppCompatActivity splash = Robolectric.buildActivity(com.privitec.androidapp.activity.SplashNew.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent[] open = new Intent[1];
        Games.until("the home screen", () -> (open[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Built from SplashNew's intent so the extras it set reach MainActivity.
        AppCompatActivity home = Robolectric.buildActivity(com.privitec.androidapp.activity.MainActivity.class, open[0]).setup().get();
        com.google.android.material.bottomnavigation.BottomNavigationView nav = home.findViewById(R.id.buttom_navigation);
        // The fourth slot has index 3.
        assertEquals("TOURNAMENT", nav.getMenu().getItem(3).getTitle().toString());
        com.privitec.androidapp.Tap.tap(nav.findViewById(nav.getMenu().getItem(3).getItemId()));
        RecyclerView[] list = new RecyclerView[1];
        // The list must be found and must hold both cards before any tap.
        Games.until("the tournaments", () -> (list[0] = find(home.getWindow().getDecorView())) != null && list[0].getChildCount() == 2);
        // Drains the intents started while loading, so the next read returns the one the card tap
        // started.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        // the grid's two rows: T2's card below T1's opens its details, T1's join button at the foot of its card joins
        com.privitec.androidapp.Tap.tap(list[0].getChildAt(1).findViewById(R.id.outlay));
        assertEquals("T2", shadowOf(home).getNextStartedActivity().getStringExtra("t_id"));
        com.privitec.androidapp.Tap.tap(list[0].getChildAt(0).findViewById(R.id.joinbtn));
        awaitOnServer("the join on the stand-in", user, "T1", "alreadyjoined", "yes");
    }

    @Test
    public void theDetailsJoinButtonComesBackAfterTheBreakNotice() {
        Games.player(0);
        com.privitec.androidapp.utils.UserSharedPreferences prefs = new com.privitec.androidapp.utils.UserSharedPreferences(RuntimeEnvironment.getApplication());
        // 3_600_000 ms puts the break's end one hour ahead.
        prefs.setBreakendtime(System.currentTimeMillis() + 3_600_000L);  // as a break taken for an hour stores it
        prefs.setIsbraketaken(true);
        // the details as the tournament's reminder opens them
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Rummy_Tourney_detail.class).putExtra("t_id", "T1");
        Rummy_Tourney_detail detail = Robolectric.buildActivity(Rummy_Tourney_detail.class, open).setup().get();
        TextView join = detail.findViewById(R.id.joinbtn);
        // Waits until the details have loaded and labelled the button.
        Games.until("the join button", () -> "Join now".equals(join.getText().toString()));
        com.privitec.androidapp.Tap.tap(join);
        // During the break the tap shows the break dialog fragment instead of joining.
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("break_DialogueFragment") != null);
        // After the notice the button keeps its label and stays clickable, so the user can tap it
        // again.
        assertEquals("Join now", join.getText().toString());
        assertTrue(join.isClickable());
    }
}
