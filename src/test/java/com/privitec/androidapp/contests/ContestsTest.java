/*
 * Drives the contest screens under Robolectric against the StubServer from StandIn, whose State
 * the tests seed directly and read back to check balances and entries. Each test signs in a fresh
 * user and writes its token and id into UserSharedPreferences, so the screens call the server as
 * that user. It then builds a screen from an Intent, taps controls through Tap, and reads visible
 * texts, started Intents and dialogs. Retrofit answers arrive on other threads and are posted to
 * the main looper, so every wait goes through until, which idles that looper between polls. row,
 * tab, joined and untilShown wrap that polling and fail with what the screen held.
 */
package com.privitec.androidapp.contests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privitec.androidapp.Launcher;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.CashContestActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.ContestCodeJoinContestActivity;
import com.privitec.androidapp.activity.LeagueJoinTeamsActivity;
import com.privitec.androidapp.activity.ShareContestActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.privitec.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Contest lists, details, joining and codes through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContestsTest {

    /**
     * Contest ids of this match are MATCH followed by "-mega", "-h2h" or "-practice" in the tests
     * below.
     */
    static final String MATCH = "1001";

    /**
     * The server is shared by every test in the JVM; the user is new for each test, so teams,
     * balances and entries never carry over.
     */
    private StubServer server;
    private State.User user;

    @Before
    public void signIn() {
        server = StandIn.server();
        // The suffix ranges over 10000 to 99998, giving a ten-digit number that differs from run
        // to run, with a fixed device name.
        user = server.state().signIn("97531" + (10000 + (int) (Math.random() * 89999)), "device-1");
        user.name = "Tester";
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setFavsport("CRICKET");
        prefs.setKYC("no");
        // Bonus starts at 0, so only the tests that set it see bonus reduce a fee.
        user.bonus = 0;
    }

    /** A saved team of the user for the match, as the team routes keep it. */
    static String team(State.User user, String matchid, String... players) {
        // Builds the team in the JSON shape the server's team routes keep and appends it to the
        // user's own list, so the screens list it at once.
        JsonObject t = new JsonObject();
        // Numbering follows the list size before the add: the first team is uniqueId + "-s1" named
        // "T1", the second "-s2" and "T2".
        String id = user.uniqueId + "-s" + (user.teams.size() + 1);
        t.addProperty("teamid", id);
        t.addProperty("matchid", matchid);
        t.addProperty("teamname", "T" + (user.teams.size() + 1));
        JsonArray list = new JsonArray();
        for (String p : players) list.add(p);
        t.add("players", list);
        // Captain is the first player and vice-captain the second; both stay "" when too few
        // players are given, as with the empty calls in these tests.
        t.addProperty("captain", players.length > 0 ? players[0] : "");
        t.addProperty("vicecaptain", players.length > 1 ? players[1] : "");
        user.teams.add(t);
        return id;
    }

    /**
     * Polls the condition every 20 ms for up to 8000 ms, idling the main looper on each pass so
     * posted callbacks run; a condition already true returns without idling.
     */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A fixed 600 ms pause that still idles the looper, for answers that arrive with no visible
     * sign to wait on.
     */
    static void settle() {
        long end = System.currentTimeMillis() + 600;
        until(() -> System.currentTimeMillis() > end);
    }

    /** Waits for the text on the screen, telling what the screen shows when it never comes. */
    static void untilShown(Activity a, String text) {
        // On timeout, replaces until's bare "timed out" with the text the screen actually shows.
        try {
            until(() -> screenText(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in: " + screenText(a));
        }
    }

    static String screenText(Activity a) {
        return String.join(" | ", Launcher.texts(a.getWindow().getDecorView()));
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Empty when no dialog exists or the latest one is dismissed, so contains checks simply
        // fail until a dialog shows.
        return d == null || !d.isShowing() ? "" : String.join(" | ", Launcher.texts(d.getWindow().getDecorView()));
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The row at position i of a laid-out list, scrolled to as a user would; it must have room on the screen. */
    static View row(RecyclerView list, int i) {
        // Two waits are needed: one for the adapter to hold the item, then one, after scrolling,
        // for the view holder to be bound, since the scroll's layout only runs when the looper
        // idles.
        try {
            until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
            list.scrollToPosition(i);
            until(() -> list.findViewHolderForAdapterPosition(i) != null);
        } catch (AssertionError e) {
            // The rethrown message records item count, height and visibility to show why the row
            // never appeared.
            throw new AssertionError("no row " + i + " in a list of " + (list.getAdapter() == null ? "no" : list.getAdapter().getItemCount())
                    + " items, " + list.getHeight() + "px high, shown " + list.isShown(), e);
        }
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        // A bound row can still be zero-height or hidden; the test treats that as a row a user
        // could not see.
        assertTrue("row " + i + " has no room", row.getHeight() > 0 && row.isShown());
        return row;
    }

    /** The tab with this text, waiting for the strip to hold it. */
    static TabLayout.Tab tab(TabLayout strip, String text) {
        // A one-element array lets the lambda hand the match out; if several tabs share the text,
        // the last one wins.
        TabLayout.Tab[] found = new TabLayout.Tab[1];
        until(() -> {
            for (int i = 0; i < strip.getTabCount(); i++) if (text.contentEquals(strip.getTabAt(i).getText())) found[0] = strip.getTabAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    static String rowText(View row) {
        return String.join(" | ", Launcher.texts(row));
    }

    @Test
    public void contestCardOfAMatchOpensItsDetailsWithLadderPrizesAndTeams() throws Exception {
        // The first team enters the mega contest directly through ContestRoutes, so the card reads
        // as one the user is in.
        String teamid = team(user, MATCH);
        com.privitec.stubserver.ContestRoutes.enter(server.state(), MATCH + "-mega", user.uniqueId, teamid);
        team(user, MATCH); // a second team, not yet in the contest
        UpcomingLeagueActivity match = Robolectric.buildActivity(UpcomingLeagueActivity.class,
                intent(UpcomingLeagueActivity.class).putExtra("matchid", MATCH).putExtra("matchname", "CHK vs MUM")).setup().get();
        until(() -> screenText(match).contains("Head to Head"));
        RecyclerView mega = match.findViewById(R.id.megacontestrecyclerview);
        // Row 0 of the mega list is the mega contest's card; its texts are joined with " | " for
        // the checks below.
        View card = row(mega, 0);
        // the card's prize pool is the contest's amount, with no second prize item
        assertTrue(rowText(card), rowText(card).contains("Prize Pool | \u20B93700 | Entry Fee"));
        Launcher.show(match);
        // the card's bonus ladder: the part of the fee bonus may pay for each team
        Tap.tap(card.findViewById(R.id.bonusladderlay));
        // Waiting on the last ladder row makes sure the dialog is filled before the other rows are
        // checked.
        until(() -> dialogText().contains("Team 4-6 | 20%"));
        assertTrue(dialogText().contains("Team 1 | 5%") && dialogText().contains("Team 2-3 | 10%"));
        ShadowDialog.getLatestDialog().dismiss();
        // the card's prize breakup: one row per prize rank
        Tap.tap(card.findViewById(R.id.winningslay));
        until(() -> match.getSupportFragmentManager().findFragmentByTag("txn_tag1") != null
                && match.getSupportFragmentManager().findFragmentByTag("txn_tag1").getView() != null);
        View breakup = match.getSupportFragmentManager().findFragmentByTag("txn_tag1").getView();
        // Row 2 is the third prize rank row; its text is expected to include "#6 - 20".
        assertTrue(rowText(row(breakup.findViewById(R.id.maxprizerecycler), 2)).contains("#6 - 20"));
        ((androidx.fragment.app.DialogFragment) match.getSupportFragmentManager().findFragmentByTag("txn_tag1")).dismiss();
        // joining from the card opens the team picker of the contest
        Tap.tap(card.findViewById(R.id.join));
        // joined consumes the started Intent, so each later call reads the next activity started.
        Intent pick = joined(match);
        assertEquals(LeagueJoinTeamsActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(MATCH + "-mega", pick.getStringExtra("leagueid"));
        // the card of a contest the user is in shares its code
        Tap.tap(card.findViewById(R.id.sharecontestcode));
        Intent share = joined(match);
        assertEquals(ShareContestActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("MEGA1001", share.getStringExtra("contestcode"));
        // Tap idles the looper itself, so the details Intent is already recorded and is read
        // without polling.
        Tap.tap(card.findViewById(R.id.cashleaguerowtoclick));
        Intent open = shadowOf(match).getNextStartedActivity();
        assertEquals(MATCH + "-mega", open.getStringExtra("leagueid"));

        // Built from the very Intent the card started, the details screen gets the same extras the
        // app passed.
        CashSingleLeagueActivity details = Robolectric.buildActivity(CashSingleLeagueActivity.class, open).setup().get();
        TabLayout tabs = details.findViewById(R.id.threetab);
        // the mega contest has a bonus ladder: its tab comes first, the cashback and discount tabs are gone
        tab(tabs, "Bonus");
        // Three tabs: Bonus, Prize and Teams, each looked up by text below.
        assertEquals(3, tabs.getTabCount());
        assertTrue(rowText(row(details.findViewById(R.id.bonusladderrecycler), 2)).contains("Team 4-6 | 20%"));
        tab(tabs, "Prize").select();
        untilShown(details, "\u20B91000");
        tab(tabs, "Teams").select();
        View mine = row(details.findViewById(R.id.teamlist), 0);
        // The team row reads the user's name with the team name in brackets, "Tester" and "T1".
        assertTrue(rowText(mine).contains("Tester (T1)"));
        Launcher.show(details);
    }

    @Test
    public void aContestsTeamsStayListedWhenTheSystemRecreatesTheScreen() {
        // Enters a freshly saved team so the Teams tab has exactly one row to lose or keep.
        com.privitec.stubserver.ContestRoutes.enter(server.state(), MATCH + "-mega", user.uniqueId, team(user, MATCH));
        org.robolectric.android.controller.ActivityController<CashSingleLeagueActivity> details = Robolectric.buildActivity(CashSingleLeagueActivity.class,
                intent(CashSingleLeagueActivity.class).putExtra("matchid", MATCH).putExtra("leagueid", MATCH + "-mega").putExtra("matchname", "CHK vs MUM")).setup();
        // Tapping the tab's own view checks that a user could see and tap it, unlike select().
        Tap.tap(tab(details.get().findViewById(R.id.threetab), "Teams").view);
        row(details.get().findViewById(R.id.teamlist), 0);
        // recreate runs the save and restore a configuration change would, then rebuilds the
        // activity.
        details.recreate();
        Tap.tap(tab(details.get().findViewById(R.id.threetab), "Teams").view);
        assertTrue(rowText(row(details.get().findViewById(R.id.teamlist), 0)).contains("Tester (T1)"));
    }

    @Test
    public void contestsAreFilteredAndSortedFromTheTab() throws Exception {
        UpcomingLeagueActivity match = Robolectric.buildActivity(UpcomingLeagueActivity.class,
                intent(UpcomingLeagueActivity.class).putExtra("matchid", MATCH).putExtra("matchname", "CHK vs MUM")).setup().get();
        until(() -> screenText(match).contains("Head to Head"));
        // the filter sheet's contest size chip "2" keeps the head-to-head contest only
        Tap.tap(match.findViewById(R.id.filter));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Tap.tap(sheet.findViewById(R.id.tv_n1));
        Tap.tap(sheet.findViewById(R.id.apply_filter));
        // Applying the filter starts CashContestActivity; building it from that Intent carries the
        // chosen chip to the list.
        CashContestActivity filtered = Robolectric.buildActivity(CashContestActivity.class, joined(match)).setup().get();
        RecyclerView list = filtered.findViewById(R.id.upcomingrecycle);
        // The expected count is exact, so a filter that keeps extra contests fails here.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(rowText(row(list, 0)).contains("\u20B945"));
        Launcher.show(filtered);
        // a second filter sends just its own chip: "₹1 - ₹10,000" keeps both prized contests, whatever size
        Tap.tap(match.findViewById(R.id.filter));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_p1));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.apply_filter));
        CashContestActivity refiltered = Robolectric.buildActivity(CashContestActivity.class, joined(match)).setup().get();
        RecyclerView again = refiltered.findViewById(R.id.upcomingrecycle);
        until(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2);
        String both = rowText(row(again, 0)) + " | " + rowText(row(again, 1));
        // The trailing space in "₹45 " matches the amount only when it ends there, as the " | "
        // join leaves it, and not as a prefix of a longer number.
        assertTrue(both, both.contains("\u20B93700") && both.contains("\u20B945 "));

        // the tab's sort by entry fee lists the dearest first; the list's entry column turns the order
        Tap.tap(match.findViewById(R.id.entryfeesortlay));
        CashContestActivity sorted = Robolectric.buildActivity(CashContestActivity.class, joined(match)).setup().get();
        RecyclerView rows = sorted.findViewById(R.id.upcomingrecycle);
        // Three contests of the match with no filter; the dearest, ₹3700, comes first.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        assertTrue(rowText(row(rows, 0)).contains("\u20B93700"));
        // Tapping the list's own entry column reverses the order, bringing the free practice
        // contest to the top.
        Tap.tap(sorted.findViewById(R.id.entrysortlay));
        // the practice contest's card reads as practice: no prize pool, "JOIN" for its fee
        until(() -> rowText(row(rows, 0)).contains("Practice contest"));
        assertTrue(rowText(row(rows, 0)), rowText(row(rows, 0)).contains("Practice contest | JOIN")
                && !rowText(row(rows, 0)).contains("Prize Pool") && !rowText(row(rows, 0)).contains("1st:"));
        Launcher.show(sorted);

        // the list's own filter: "₹1 Lakh - ₹10 Lakh" keeps a contest of ₹2 Lakh
        com.privitec.stubserver.ContestRoutes.createPrivate(server.state(), user, MATCH, 2000, 120, 200000);
        Tap.tap(sorted.findViewById(R.id.filter));
        Dialog own = ShadowDialog.getLatestDialog();
        Tap.tap(own.findViewById(R.id.tv_p3));
        Tap.tap(own.findViewById(R.id.apply_filter));
        // The list filters in place: the same adapter drops to one item and no new screen starts.
        until(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(rowText(row(rows, 0)).contains("\u20B9200000"));

        // the other sorts and "view all" open the whole list
        Tap.tap(match.findViewById(R.id.contestsizesortlay));
        // The sort taps still go to the match screen, each starting the list with its own sorttype
        // extra.
        assertEquals("teams", joined(match).getStringExtra("sorttype"));
        Tap.tap(match.findViewById(R.id.winningssortlay));
        assertEquals("winnings", joined(match).getStringExtra("sorttype"));
        Tap.tap(match.findViewById(R.id.viewallcontestslay));
        assertEquals(CashContestActivity.class.getName(), joined(match).getComponent().getClassName());
    }

    @Test
    public void theLargestSizeChipKeepsAContestOf5000TeamsAndAFilterOfNoneEmptiesTheList() {
        // "1,001 & above" follows "101 - 1,000" on both filter sheets
        com.privitec.stubserver.ContestRoutes.createPrivate(server.state(), user, "1002", 50, 5000, 200000);
        // Match 1002 carries the 5000-team private contest added just above.
        UpcomingLeagueActivity match = Robolectric.buildActivity(UpcomingLeagueActivity.class,
                intent(UpcomingLeagueActivity.class).putExtra("matchid", "1002").putExtra("matchname", "BLR vs CHK")).setup().get();
        until(() -> screenText(match).contains("Head to Head"));
        Tap.tap(match.findViewById(R.id.filter));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_n5));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.apply_filter));
        RecyclerView list = Robolectric.buildActivity(CashContestActivity.class, joined(match)).setup().get().findViewById(R.id.upcomingrecycle);
        // The size chip tv_n5 keeps only that contest.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Tap.tap(match.findViewById(R.id.viewallcontestslay));
        CashContestActivity all = Robolectric.buildActivity(CashContestActivity.class, joined(match)).setup().get();
        RecyclerView rows = all.findViewById(R.id.upcomingrecycle);
        // With no filter the list is expected to hold four contests, the private one among them.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        Tap.tap(all.findViewById(R.id.filter));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_n5));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.apply_filter));
        until(() -> rows.getAdapter().getItemCount() == 1);
        // adding "₹25 Lakh & above" matches no contest: the list empties and says so
        Tap.tap(all.findViewById(R.id.filter));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_p5));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.apply_filter));
        // tv_p5 is added to tv_n5 on the same sheet; no contest meets both, so the count drops to
        // 0.
        until(() -> rows.getAdapter().getItemCount() == 0);
        // The empty-state layout shows when nothing is left.
        assertEquals(View.VISIBLE, all.findViewById(R.id.nocontentlay).getVisibility());
    }

    private LeagueJoinTeamsActivity joinScreen(String leagueid) {
        // An empty contestcode with type "cash" opens the picker as a join of a listed contest,
        // not one found by code.
        return Robolectric.buildActivity(LeagueJoinTeamsActivity.class, intent(LeagueJoinTeamsActivity.class)
                .putExtra("matchid", MATCH).putExtra("leagueid", leagueid).putExtra("contestcode", "").putExtra("type", "cash")).setup().get();
    }

    /** Picks the listed teams (all when none named), presses join and returns the confirm dialog. */
    private Dialog pickAndConfirm(LeagueJoinTeamsActivity join, int teams) {
        RecyclerView list = join.findViewById(R.id.myteamsrecycler);
        // The list needs at least the requested teams and a laid-out child before rows can be
        // clicked.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= teams && list.getChildCount() > 0);
        settle(); // onCreate and onResume both fetch the list; the second answer clears a selection
        // Clicks rows 0 to teams−1 in order; performClick skips Tap's visibility check, since row
        // already checked the row has room.
        for (int i = 0; i < teams; i++) row(list, i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        join.findViewById(R.id.joincontest).performClick();
        // Waiting for a dialog that has joinleague and is showing keeps an older dialog from
        // satisfying the check.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.joinleague) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static Intent joined(Activity a) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the Intent found, since getNextStartedActivity
        // removes it from the queue.
        until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void joinPaidContestWithOneTeamTakesTheFee() throws Exception {
        user.deposit = 100;
        team(user, MATCH);
        LeagueJoinTeamsActivity join = joinScreen(MATCH + "-h2h");
        Dialog confirm = pickAndConfirm(join, 1);
        // the team row's Preview opens the team's view
        Tap.tap(row(join.findViewById(R.id.myteamsrecycler), 0).findViewById(R.id.preview));
        // The preview is looked up through the framework fragment manager under the tag "txn_tag".
        assertNotNull(join.getFragmentManager().findFragmentByTag("txn_tag"));
        assertEquals("\u20B925.00", ((TextView) confirm.findViewById(R.id.entryfee)).getText().toString());
        confirm.findViewById(R.id.joinleague).performClick();
        assertEquals(UpcomingLeagueActivity.class.getName(), joined(join).getComponent().getClassName());
        // The fee of 25.00 comes out of the deposit: 100 − 25 = 75.
        assertEquals(75, user.deposit, 0.001);
    }

    @Test
    public void joinWithSeveralTeamsTakesTheFeeForEachWithTheLadderBonus() {
        user.deposit = 200;
        user.bonus = 50;
        team(user, MATCH);
        team(user, MATCH);
        LeagueJoinTeamsActivity join = joinScreen(MATCH + "-mega");
        Dialog confirm = pickAndConfirm(join, 2);
        // The mega fee is 49 per team, so two teams cost 98.00.
        assertEquals("\u20B998.00", ((TextView) confirm.findViewById(R.id.entryfee)).getText().toString());
        // the balance line says what its value is: the balance and the usable bonus
        assertTrue(dialogText(), dialogText().contains("Balance + usable bonus | \u20B9207.35"));
        confirm.findViewById(R.id.joinleague).performClick();
        joined(join);
        // the mega contest's ladder lets bonus pay 5% of the first team's fee and 10% of the second's
        assertEquals(50 - 2.45 - 4.9, user.bonus, 0.001);
        // The deposit pays the rest: 98 − 7.35 = 90.65, leaving 109.35.
        assertEquals(200 - (98 - 2.45 - 4.9), user.deposit, 0.001);
        // Both teams are entered in the contest, not just one.
        assertEquals(2, com.privitec.stubserver.ContestRoutes.teamsIn(server.state(), MATCH + "-mega", user.uniqueId).size());
    }

    @Test
    public void freeContestTakesNothing() {
        user.deposit = 5;
        team(user, MATCH);
        LeagueJoinTeamsActivity join = joinScreen(MATCH + "-practice");
        pickAndConfirm(join, 1).findViewById(R.id.joinleague).performClick();
        joined(join);
        // The practice contest's fee is zero, so the deposit of 5 stays.
        assertEquals(5, user.deposit, 0.001);
    }

    @Test
    public void selectAllOnAFootballContestPicksTheTeamsNotYetIn() {
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setFavsport("FOOTBALL");
        user.deposit = 200;
        // The first of three football teams is already in 2001-mega; the two added after it are
        // not.
        com.privitec.stubserver.ContestRoutes.enter(server.state(), "2001-mega", user.uniqueId, team(user, "2001"));
        team(user, "2001");
        team(user, "2001");
        LeagueJoinTeamsActivity join = Robolectric.buildActivity(LeagueJoinTeamsActivity.class, intent(LeagueJoinTeamsActivity.class)
                .putExtra("matchid", "2001").putExtra("leagueid", "2001-mega").putExtra("contestcode", "").putExtra("type", "cash")).setup().get();
        RecyclerView list = join.findViewById(R.id.myteamsrecycler);
        // All three teams are listed, the entered one included, before select-all runs.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        settle();
        // Select-all is tapped through Tap, so it must be visible and carry a word or image.
        Tap.tap(join.findViewById(R.id.selectallteams_lay));
        Tap.tap(join.findViewById(R.id.joincontest));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.joinleague) != null);
        // the two teams not yet in the contest, 49 each
        assertEquals("\u20B998.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.entryfee)).getText().toString());
    }

    @Test
    public void balanceShortOfTheFeeLeadsToAddCash() {
        user.deposit = 10;
        String teamid = team(user, MATCH);
        LeagueJoinTeamsActivity join = joinScreen(MATCH + "-h2h");
        Dialog confirm = pickAndConfirm(join, 1);
        // With a deposit of 10 against a fee of 25 and no bonus, the join button is hidden.
        assertEquals(View.GONE, confirm.findViewById(R.id.joinleague).getVisibility());
        confirm.findViewById(R.id.addamount).performClick();
        Intent add = shadowOf(join).getNextStartedActivity();
        assertEquals(AddCashWalletActivity.class.getName(), add.getComponent().getClassName());
        // The amount to add is the shortfall: 25 − 10 = 15.
        assertEquals(15.0, add.getDoubleExtra("amounttoaddd", 0), 0.001);
        // Nothing is taken when the user only goes to add cash.
        assertEquals(10, user.deposit, 0.001);
    }

    @Test
    public void emptyCodeAsksForAValidCodeAndUnknownCodeShowsTheAnswer() {
        ContestCodeJoinContestActivity code = Robolectric.buildActivity(ContestCodeJoinContestActivity.class,
                intent(ContestCodeJoinContestActivity.class).putExtra("backbutton", "set")).setup().get();
        // The empty code is rejected on the screen itself, so the error is read at once with no
        // wait.
        code.findViewById(R.id.joincontest).performClick();
        TextView error = code.findViewById(R.id.errortext);
        assertEquals("Please provide valid contest code", error.getText().toString());
        ((TextInputLayout) code.findViewById(R.id.contestcode)).getEditText().setText("NOSUCH1");
        code.findViewById(R.id.joincontest).performClick();
        // An unknown code needs the server's answer, so this check polls for it.
        until(() -> error.getText().toString().equals("Invalid contest code"));
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
