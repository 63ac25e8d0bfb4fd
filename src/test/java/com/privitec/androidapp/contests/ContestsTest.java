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

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privitec.androidapp.Launcher;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.CashContestActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.ContestCodeJoinContestActivity;
import com.privitec.androidapp.activity.LeagueJoinTeamsActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.modal.Contest;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Contest lists, details, joining and codes through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContestsTest {

    static final String MATCH = "1001";

    private StubServer server;
    private State.User user;

    @Before
    public void signIn() {
        server = StandIn.server();
        user = server.state().signIn("97531" + (10000 + (int) (Math.random() * 89999)), "device-1");
        user.name = "Tester";
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setFavsport("CRICKET");
        prefs.setKYC("no");
        user.bonus = 0;
    }

    /** A saved team of the user for the match, as the team routes keep it. */
    static String team(State.User user, String matchid, String... players) {
        JsonObject t = new JsonObject();
        String id = user.uniqueId + "-s" + (user.teams.size() + 1);
        t.addProperty("teamid", id);
        t.addProperty("matchid", matchid);
        t.addProperty("teamname", "T" + (user.teams.size() + 1));
        JsonArray list = new JsonArray();
        for (String p : players) list.add(p);
        t.add("players", list);
        t.addProperty("captain", players.length > 0 ? players[0] : "");
        t.addProperty("vicecaptain", players.length > 1 ? players[1] : "");
        user.teams.add(t);
        return id;
    }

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

    static void settle() {
        long end = System.currentTimeMillis() + 600;
        until(() -> System.currentTimeMillis() > end);
    }

    static String screenText(Activity a) {
        return String.join(" | ", Launcher.texts(a.getWindow().getDecorView()));
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join(" | ", Launcher.texts(d.getWindow().getDecorView()));
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void contestsOfAMatchByCategoryThenFilteredAndSorted() throws Exception {
        UpcomingLeagueActivity match = Robolectric.buildActivity(UpcomingLeagueActivity.class,
                intent(UpcomingLeagueActivity.class).putExtra("matchid", MATCH).putExtra("matchname", "CHK vs MUM")).setup().get();
        until(() -> screenText(match).contains("Head to Head"));
        assertTrue(screenText(match).contains("Mega Contest"));
        Launcher.show(match);

        // the filter dialog sends its ranges back to CashContestActivity
        CashContestActivity filtered = Robolectric.buildActivity(CashContestActivity.class, intent(CashContestActivity.class)
                .putExtra("matchid", MATCH).putExtra("matchname", "CHK vs MUM").putExtra("filter", "yes")
                .putExtra("minentry", "1").putExtra("maxentry", "30").putExtra("minparticipants", "").putExtra("maxparticipants", "")
                .putExtra("minwinners", "").putExtra("maxwinners", "")).setup().get();
        List<Contest> list = ReflectionHelpers.getField(filtered, "leaguelistarray");
        until(() -> !list.isEmpty());
        assertEquals(1, list.size());
        assertEquals("Head to Head", list.get(0).getLeaguename());

        CashContestActivity sorted = Robolectric.buildActivity(CashContestActivity.class, intent(CashContestActivity.class)
                .putExtra("matchid", MATCH).putExtra("matchname", "CHK vs MUM").putExtra("sorttype", "entryfee")).setup().get();
        List<Contest> all = ReflectionHelpers.getField(sorted, "leaguelistarray");
        until(() -> all.size() >= 3);
        assertEquals("[49, 25, 0]", fees(all));
        sorted.findViewById(R.id.entrysortlay).performClick();
        assertEquals("[0, 25, 49]", fees(all));
        sorted.findViewById(R.id.teamssortlay).performClick();
        assertEquals("Mega Contest", all.get(0).getLeaguename());
        Launcher.show(sorted);
    }

    private static String fees(List<Contest> list) {
        List<Integer> out = new java.util.ArrayList<>();
        for (Contest c : list) out.add(c.getJoiningamount());
        return out.toString();
    }

    @Test
    public void contestDetailsShowPrizeBreakupAndJoinedTeams() throws Exception {
        String teamid = team(user, MATCH);
        com.privitec.stubserver.ContestRoutes.enter(server.state(), MATCH + "-mega", user.uniqueId, teamid);
        CashSingleLeagueActivity details = Robolectric.buildActivity(CashSingleLeagueActivity.class, intent(CashSingleLeagueActivity.class)
                .putExtra("matchid", MATCH).putExtra("leagueid", MATCH + "-mega").putExtra("matchname", "CHK vs MUM")).setup().get();
        try {
            until(() -> screenText(details).contains("1000"));
        } finally {
            Launcher.show(details);
        }
    }

    private LeagueJoinTeamsActivity joinScreen(String leagueid) {
        return Robolectric.buildActivity(LeagueJoinTeamsActivity.class, intent(LeagueJoinTeamsActivity.class)
                .putExtra("matchid", MATCH).putExtra("leagueid", leagueid).putExtra("contestcode", "").putExtra("type", "cash")).setup().get();
    }

    /** Picks the listed teams (all when none named), presses join and returns the confirm dialog. */
    private Dialog pickAndConfirm(LeagueJoinTeamsActivity join, int teams) {
        RecyclerView list = join.findViewById(R.id.myteamsrecycler);
        until(() -> list.getAdapter().getItemCount() >= teams && list.getChildCount() > 0);
        settle(); // onCreate and onResume both fetch the list; the second answer clears a selection
        list.getChildAt(0).performClick();
        for (int i = 1; i < teams; i++) join.onClick(i); // what a tap on the next row calls (off screen here)
        shadowOf(Looper.getMainLooper()).idle();
        join.findViewById(R.id.joincontest).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.joinleague) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static Intent joined(Activity a) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void joinPaidContestWithOneTeamTakesTheFee() throws Exception {
        user.deposit = 100;
        team(user, MATCH);
        LeagueJoinTeamsActivity join = joinScreen(MATCH + "-h2h");
        Dialog confirm = pickAndConfirm(join, 1);
        assertEquals("\u20B925.00", ((TextView) confirm.findViewById(R.id.entryfee)).getText().toString());
        confirm.findViewById(R.id.joinleague).performClick();
        assertEquals(UpcomingLeagueActivity.class.getName(), joined(join).getComponent().getClassName());
        assertEquals(75, user.deposit, 0.001);
    }

    @Test
    public void joinWithSeveralTeamsTakesTheFeeForEach() {
        user.deposit = 200;
        team(user, MATCH);
        team(user, MATCH);
        LeagueJoinTeamsActivity join = joinScreen(MATCH + "-mega");
        Dialog confirm = pickAndConfirm(join, 2);
        assertEquals("\u20B998.00", ((TextView) confirm.findViewById(R.id.entryfee)).getText().toString());
        confirm.findViewById(R.id.joinleague).performClick();
        joined(join);
        assertEquals(102, user.deposit, 0.001);
    }

    @Test
    public void freeContestTakesNothing() {
        user.deposit = 5;
        team(user, MATCH);
        LeagueJoinTeamsActivity join = joinScreen(MATCH + "-practice");
        pickAndConfirm(join, 1).findViewById(R.id.joinleague).performClick();
        joined(join);
        assertEquals(5, user.deposit, 0.001);
    }

    @Test
    public void balanceShortOfTheFeeLeadsToAddCash() {
        user.deposit = 10;
        String teamid = team(user, MATCH);
        LeagueJoinTeamsActivity join = joinScreen(MATCH + "-h2h");
        Dialog confirm = pickAndConfirm(join, 1);
        assertEquals(View.GONE, confirm.findViewById(R.id.joinleague).getVisibility());
        confirm.findViewById(R.id.addamount).performClick();
        Intent add = shadowOf(join).getNextStartedActivity();
        assertEquals(AddCashWalletActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(15.0, add.getDoubleExtra("amounttoaddd", 0), 0.001);
        assertEquals(10, user.deposit, 0.001);
    }

    @Test
    public void emptyCodeAsksForAValidCodeAndUnknownCodeShowsTheAnswer() {
        ContestCodeJoinContestActivity code = Robolectric.buildActivity(ContestCodeJoinContestActivity.class,
                intent(ContestCodeJoinContestActivity.class).putExtra("backbutton", "set")).setup().get();
        code.findViewById(R.id.joincontest).performClick();
        TextView error = code.findViewById(R.id.errortext);
        assertEquals("Please provide valid contest code", error.getText().toString());
        ((TextInputLayout) code.findViewById(R.id.contestcode)).getEditText().setText("NOSUCH1");
        code.findViewById(R.id.joincontest).performClick();
        until(() -> error.getText().toString().equals("Invalid contest code"));
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
