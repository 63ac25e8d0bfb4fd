/*
 * Each test opens a sport's create-team activity for a seeded match id and picks players by id
 * through pick, which maps an id's numeric suffix to its role tab with a Tabs function. Refusals
 * are checked through the snackbar texts Teams collects. Accepted teams go through captainAndSave,
 * which starts the captain screen from Next, chooses captain and vice-captain there, and reads the
 * saved team back from the server's TeamRoutes. The favourite sport in the preferences selects the
 * sport: cricket is set in the @Before method, and the football and kabaddi tests switch it before
 * opening their screens. captainAndSave keeps the captain screen in a field so the kabaddi test
 * can follow the My Teams screen it starts after saving.
 */
package com.privitec.androidapp.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.CreateTeamActivity;
import com.privitec.androidapp.activity.FootballCreateTeamActivity;
import com.privitec.androidapp.activity.FootballSelectedPlayerActivity;
import com.privitec.androidapp.activity.KabaddiCreateTeamActivity;
import com.privitec.androidapp.activity.KabaddiSelectedPlayerActivity;
import com.privitec.androidapp.activity.SelectedPlayerActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.privitec.stubserver.TeamRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A team picked on each sport's create screen (role tabs, per-side and credit rules the stand-in sends), then
 * captain and vice-captain on the next screen, is saved on the stand-in; the rule messages refuse bad picks.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamTest {
    private State.User user;
    /**
     * Set by captainAndSave; only the kabaddi save test reads it afterwards.
     */
    private Activity captainScreen;

    @Before
    public void signIn() {
        StandIn.server();
        // Every test in this class saves and reads teams under this user's unique id.
        user = Teams.signIn("9000000016");
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setFavsport("CRICKET"); // the sport picked at home
    }

    private static <A extends Activity> A open(Class<A> type, String matchid) {
        // The screens load their squads for the match given in the "matchid" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("matchid", matchid);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The role tab of a player (by the number of his id in the seed's squads). */
    private interface Tabs {
        int of(int n);
    }

    /**
     * Cricket: id number 1 is tab 0 (wicket-keeper), 2–5 tab 1, 6–7 tab 2, 8 and above tab 3. For
     * example, CHK07 goes to tab 2 and MUM10 to tab 3.
     */
    private static final Tabs CRICKET = n -> n == 1 ? 0 : n <= 5 ? 1 : n <= 7 ? 2 : 3;
    /**
     * Football: 1 is tab 0, 2–5 tab 1, 6–9 tab 2, 10 and above tab 3; for example, FCR08 goes to
     * tab 2.
     */
    private static final Tabs FOOTBALL = n -> n == 1 ? 0 : n <= 5 ? 1 : n <= 9 ? 2 : 3;
    /**
     * Kabaddi: 1–3 is tab 0, 4 is tab 1, 5 and above tab 2; for example, BLB06 goes to tab 2.
     */
    private static final Tabs KABADDI = n -> n <= 3 ? 0 : n == 4 ? 1 : 2;

    private static void pick(Activity a, Tabs tabs, String... ids) {
        // Drops the three-letter side prefix and parses the rest, so "MUM05" becomes 5; an id
        // without a three-letter prefix and a numeric rest throws NumberFormatException.
        for (String id : ids) Teams.pick(a, tabs.of(Integer.parseInt(id.substring(3))), id);
    }

    private List<TeamRoutes.Team> saved(String matchid) {
        // Filters a copy of the server's team list, keeping only this user's teams for the given
        // match.
        return java.util.List.copyOf(TeamRoutes.teams(StandIn.server().state())).stream()
                .filter(t -> t.uniqueid.equals(user.uniqueId) && t.matchid.equals(matchid)).collect(Collectors.toList());
    }

    private static void next(Activity create) {
        // Teams.shown finds the Next button that is actually visible in the window and clicks it.
        Teams.shown(create.getWindow().getDecorView(), Button.class, R.id.nextbtn).performClick();
    }

    /** Next → the captain screen; save without C/VC is refused, then C (first batting row) and VC are chosen and saved. */
    private TeamRoutes.Team captainAndSave(Activity create, Class<? extends Activity> captainScreen, String matchid,
                                           int captainList, int viceList) {
        // Next must start the sport's captain screen; if it does not, the snackbar texts shown so
        // far become the failure message.
        next(create);
        Intent intent = shadowOf(create).getNextStartedActivity();
        assertTrue(Teams.snackbars(create).toString(), intent != null);
        assertEquals(captainScreen.getName(), intent.getComponent().getClassName());
        Activity selected = Robolectric.buildActivity(captainScreen, intent).setup().get();
        this.captainScreen = selected;

        // The first save, with no captain chosen, must be refused with a snackbar and store
        // nothing on the server.
        selected.findViewById(R.id.saveteam).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Teams.snackbars(selected).toString(), Teams.snackbars(selected).contains("Select Captain And ViceCaptain"));
        assertEquals(0, saved(matchid).size());

        // Chooses the captain from captainList's first row and the vice-captain from viceList, and
        // returns the pair in the same form Teams.pair gives a saved team.
        String pair = Teams.captainPair(selected, captainList, viceList);
        selected.findViewById(R.id.saveteam).performClick();
        // The save completes asynchronously, so this waits until exactly one team exists for the
        // match before reading it.
        Teams.await("saved team", () -> saved(matchid).size() == 1);
        TeamRoutes.Team team = saved(matchid).get(0);
        assertEquals(pair, Teams.pair(team));
        return team;
    }

    @Test
    public void cricketTeamIsSavedAndTwelfthPickRefused() throws Exception {
        CreateTeamActivity create = open(CreateTeamActivity.class, "1001");
        // 1 WK, 3 BAT, 2 ALR, 5 BOWL; 7 from CHK, 4 from MUM; 90 credits
        pick(create, CRICKET, "CHK01", "CHK04", "CHK05", "MUM05", "CHK07", "MUM07", "CHK09", "CHK10", "CHK11", "MUM10", "MUM11");
        // A twelfth pick, which the eleven-player cap refuses.
        pick(create, CRICKET, "MUM02");
        assertTrue(Teams.snackbars(create).toString(), Teams.snackbars(create).contains("Max 11 Players can be selected"));
        com.privitec.androidapp.Launcher.show(create);
        // Preview: the picked team on the ground
        Teams.shown(create.getWindow().getDecorView(), Button.class, R.id.previewteam).performClick();
        Teams.idle();
        // The preview dialog shows every picked player, including the last pick, MUM11.
        assertTrue(Teams.dialogText(), Teams.dialogText().contains(Teams.name("MUM11")));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        // a player's photo: his previous matches
        View row = Teams.row(Teams.shownList(create, R.id.verticalrecyclerview), 0);
        String name = ((TextView) row.findViewById(R.id.playername)).getText().toString();
        assertEquals("", ((TextView) row.findViewById(R.id.plstatus)).getText().toString()); // no lineup before the match
        Tap.tap(row.findViewById(R.id.player_image));
        // The previous-matches dialog must show the tapped player's name and at least one row in
        // its matches list.
        Teams.await("previous stats", () -> {
            RecyclerView matches = Teams.first(Teams.dialogView(), RecyclerView.class, R.id.statmatchesrecycler);
            return Teams.dialogText().contains(name) && matches.getAdapter().getItemCount() > 0;
        });
        Teams.row(Teams.first(Teams.dialogView(), RecyclerView.class, R.id.statmatchesrecycler), 0);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        TeamRoutes.Team team = captainAndSave(create, SelectedPlayerActivity.class, "1001", R.id.battingrecycler, R.id.bowlrecycler);
        // The refused twelfth pick, MUM02, is not among the saved players.
        assertEquals(11, team.players.size());
        assertTrue(team.players.containsAll(List.of("CHK01", "MUM05", "MUM11")));
    }

    @Test
    public void cricketEighthFromOneSideAndTooFewBowlersAreRefused() {
        CreateTeamActivity create = open(CreateTeamActivity.class, "1001");
        // CHK01 to CHK07 are seven players from one side; CHK08 would be the eighth.
        pick(create, CRICKET, "CHK01", "CHK02", "CHK03", "CHK04", "CHK05", "CHK06", "CHK07");
        pick(create, CRICKET, "CHK08");
        assertTrue(Teams.snackbars(create).toString(), Teams.snackbars(create).contains("Max 7 Players can be selected per team"));
        // 7 players and no bowler: Next opens nothing
        next(create);
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void cricketPickOverTheCreditsIsRefused() {
        CreateTeamActivity create = open(CreateTeamActivity.class, "1001");
        // 10 players for 92 credits; MUM09 costs 8.5 of the 8 left
        pick(create, CRICKET, "CHK01", "CHK02", "MUM02", "CHK03", "MUM03", "CHK06", "MUM06", "CHK08", "MUM08", "CHK09");
        // The rejected bowler pick; either of two credit messages is accepted.
        pick(create, CRICKET, "MUM09");
        assertTrue(Teams.snackbars(create).toString(), Teams.snackbars(create).stream()
                .anyMatch(s -> s.equals("No enough credit to select this player") || s.startsWith("Remaining Credit")));
        // The player's selected flag in the bowler list stays false after the refusal.
        assertTrue(create.bowlerarray.stream().noneMatch(p -> p.getPlayerid().equals("MUM09") && p.isSelect()));
        // the bowlers come highest credits first; a tap on Credits turns the order
        Tap.tap(Teams.shown(create.getWindow().getDecorView(), LinearLayout.class, R.id.creditssortlay));
        // The list is read again after the tap so the rows reflect the new order.
        RecyclerView bowlers = Teams.shownList(create, R.id.verticalrecyclerview);
        List<Double> credits = new ArrayList<>();
        for (int i = 0; i < bowlers.getAdapter().getItemCount(); i++) {
            credits.add(Double.valueOf(((TextView) Teams.row(bowlers, i).findViewById(R.id.playercredits)).getText().toString()));
        }
        // After one tap the eight bowlers' credits read lowest first.
        assertEquals(List.of(7.5, 7.5, 8.0, 8.0, 8.5, 8.5, 9.0, 9.0), credits);
    }

    @Test
    public void anUpcomingMatchsLineupShowsOnTheRows() {
        CreateTeamActivity create = open(CreateTeamActivity.class, "1002"); // the seed's lineup leaves out BLR05 and CHK05
        Teams.shownList(create, R.id.verticalrecyclerview);
        // Tab 1 holds ids 2–5, which include CHK04 and CHK05.
        Teams.select(Teams.shown(create.getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class, R.id.tab), 1);
        RecyclerView batters = Teams.shownList(create, R.id.verticalrecyclerview);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < batters.getAdapter().getItemCount(); i++) {
            View row = Teams.row(batters, i);
            TextView status = row.findViewById(R.id.plstatus);
            // Each entry reads "side name: status", with an empty status when the status view is
            // hidden.
            shown.add(((TextView) row.findViewById(R.id.playercountry)).getText() + " " + ((TextView) row.findViewById(R.id.playername)).getText()
                    + ": " + (status.isShown() ? status.getText() : ""));
        }
        assertTrue(shown.toString(), shown.contains("CHK " + Teams.name("CHK04") + ": Playing"));
        assertTrue(shown.toString(), shown.contains("CHK " + Teams.name("CHK05") + ": Not Playing"));
    }

    @Test
    public void footballTeamIsSaved() {
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setFavsport("FOOTBALL");
        FootballCreateTeamActivity create = open(FootballCreateTeamActivity.class, "2001");
        // 1 GK, 3 DEF, 4 MID, 3 FWD; 7 from FCG; 92 credits
        pick(create, FOOTBALL, "FCG01", "FCG03", "FCG05", "FCR05", "FCG09", "FCR09", "FCG08", "FCR08", "FCG11", "FCR11", "FCG10");
        // The captain comes from the battingrecycler list and the vice-captain from alrrecycler.
        TeamRoutes.Team team = captainAndSave(create, FootballSelectedPlayerActivity.class, "2001", R.id.battingrecycler, R.id.alrrecycler);
        assertEquals(11, team.players.size());
    }

    @Test
    public void kabaddiTeamIsSaved() throws Exception {
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setFavsport("KABADDI");
        KabaddiCreateTeamActivity create = open(KabaddiCreateTeamActivity.class, "3001");
        // 3 DEF, 1 ALR, 3 RAID; 5 from PNT
        pick(create, KABADDI, "PNT01", "PNT02", "BLB03", "PNT04", "PNT05", "BLB06", "PNT07");
        TeamRoutes.Team team = captainAndSave(create, KabaddiSelectedPlayerActivity.class, "3001", R.id.battingrecycler, R.id.alrrecycler);
        assertEquals(7, team.players.size());
        // the match's My Teams follows the save
        Teams.await("my teams", () -> shadowOf(captainScreen).peekNextStartedActivity() != null);
        Intent mine = shadowOf(captainScreen).getNextStartedActivity();
        assertEquals("myteams", mine.getStringExtra("tabindex"));
        UpcomingLeagueActivity league = Robolectric.buildActivity(UpcomingLeagueActivity.class, mine).setup().get();
        View row = Teams.row(Teams.shownList(league, R.id.myteamsrecycler), 0);
        // The first My Teams row shows the saved captain's name.
        assertEquals(Teams.name(team.captain), ((TextView) row.findViewById(R.id.captain)).getText().toString());
        com.privitec.androidapp.Launcher.show(league);
        Tap.tap(row.findViewById(R.id.myteamlay));
        // Tapping the team opens its ground view, which must include BLB06.
        Teams.await("kabaddi team on the ground", () -> Teams.dialogText().contains(Teams.name("BLB06")));
    }

    private static List<String> shownNames(Activity a) {
        // Reads the names of every row in the visible role list, top to bottom.
        RecyclerView list = Teams.shownList(a, R.id.verticalrecyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) Teams.row(list, i).findViewById(R.id.playername)).getText().toString());
        }
        return names;
    }

    /** The points column of the shown role list, top to bottom. */
    private static List<Double> shownPoints(Activity a) {
        RecyclerView list = Teams.shownList(a, R.id.verticalrecyclerview);
        List<Double> points = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            points.add(Double.valueOf(((TextView) Teams.row(list, i).findViewById(R.id.playerpoints)).getText().toString()));
        }
        return points;
    }

    @Test
    public void footballAndKabaddiPointsTapOrdersTheRoleByPoints() {
        // started matches: their scorecards give FCR10 (a forward) and PNT01 (a defender) points
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setFavsport("FOOTBALL");
        FootballCreateTeamActivity football = open(FootballCreateTeamActivity.class, "2003");
        prefs.setFavsport("KABADDI");
        KabaddiCreateTeamActivity kabaddi = open(KabaddiCreateTeamActivity.class, "3002");
        // Each pair is a screen and the tab to select: football tab 3 (forwards, FCR10) and
        // kabaddi tab 0 (defenders, PNT01).
        Object[][] screens = {{football, 3}, {kabaddi, 0}};
        for (Object[] s : screens) {
            Activity create = (Activity) s[0];
            Teams.shownList(create, R.id.verticalrecyclerview);
            Teams.select(Teams.shown(create.getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class, R.id.tab), (Integer) s[1]);
            Tap.tap(Teams.shown(create.getWindow().getDecorView(), LinearLayout.class, R.id.pointslay));
            List<Double> points = shownPoints(create);
            List<Double> low = new ArrayList<>(points);
            low.sort(null);
            List<Double> high = new ArrayList<>(low);
            java.util.Collections.reverse(high);
            // Accepts either direction, as the order one tap gives is not fixed; the largest value
            // above 0 proves a scored player is present. For example, [0.0, 0.0, 12.0] passes as
            // ascending.
            assertTrue(create.getClass().getSimpleName() + " " + points, low.get(low.size() - 1) > 0 && (points.equals(low) || points.equals(high)));
        }
    }

    @Test
    public void kabaddiSecondTapOnPlayersTurnsTheOrder() {
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setFavsport("KABADDI");
        KabaddiCreateTeamActivity create = open(KabaddiCreateTeamActivity.class, "3001");
        // Reading the names first makes sure the list is shown before the header is tapped.
        shownNames(create);
        LinearLayout players = Teams.shown(create.getWindow().getDecorView(), LinearLayout.class, R.id.playerssortlay);
        Tap.tap(players);
        List<String> order = new ArrayList<>(shownNames(create));
        // At least two rows are needed for a reversal to be checkable.
        assertTrue(order.toString(), order.size() > 1);
        // The second tap on the same header must give exactly the reverse of the first order.
        Tap.tap(players);
        java.util.Collections.reverse(order);
        assertEquals(order, shownNames(create));
    }
}
