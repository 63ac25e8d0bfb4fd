/*
 * Covers a match's My Teams and Expert Teams tabs for cricket match 1001 and football match 2001:
 * listing a team, showing it on the ground, editing it and cloning it. Before each test a fresh
 * user is signed in and one cricket team is saved through the app's ApiClient. Each flow taps a
 * row, takes the intent the host screen started, and builds the next screen from it by hand.
 * Results are checked against the server's team list, filtered by user and match through saved and
 * footballTeams.
 */
package com.privitec.androidapp.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.ClonePreviewActivity;
import com.privitec.androidapp.activity.CloneTeamActivity;
import com.privitec.androidapp.activity.EditTeamActivity;
import com.privitec.androidapp.activity.FootballClonePreviewActivity;
import com.privitec.androidapp.activity.FootballCloneTeamActivity;
import com.privitec.androidapp.activity.FootballEditTeamActivity;
import com.privitec.androidapp.activity.FootballUpdateTeamActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.UpdateTeamActivity;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.privitec.stubserver.TeamRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

/** My Teams of a match: edit a team from it, clone it as a new team. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamsTest {
    /**
     * Eleven players for match 1001, saved with CHK04 as captain and MUM05 as vice-captain.
     */
    private static final String PLAYERS = "CHK01,CHK04,CHK05,MUM05,CHK07,MUM07,CHK09,CHK10,CHK11,MUM10,MUM11";
    /**
     * Static, so the count carries over between the tests of the class in one run.
     */
    private static int users;
    private State.User user;

    @Before
    public void signInWithATeam() throws IOException {
        StandIn.server();
        // The first test gets "90000190" + 10 = "9000019010", the next 9000019011, and so on.
        user = Teams.signIn("90000190" + (10 + users++)); // a user (and team list) of each test's own
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        // The favourite sport is set before the save; saveFootballTeam later switches it to
        // football.
        prefs.setFavsport("CRICKET");
        // the team a create screen would have saved (the create screen has its own test)
        assertTrue(ServiceGeneratorNew.createService(ApiClient.class, prefs.getUrl("cricketcreateteam"))
                .savefantasyplayers("application/json", "Bearer " + user.token, user.uniqueId, PLAYERS, "CHK04", "MUM05",
                        "1001", null, Constants.appversion).execute().isSuccessful());
    }

    /**
     * Only this user's teams for match 1001, so teams left by other users or other matches don't
     * disturb the counts.
     */
    private List<TeamRoutes.Team> saved() {
        return java.util.List.copyOf(TeamRoutes.teams(StandIn.server().state())).stream()
                .filter(t -> t.uniqueid.equals(user.uniqueId) && t.matchid.equals("1001")).collect(Collectors.toList());
    }

    /** A match's screen opened on its My Teams tab (as a saved team and the match list open it), its list laid out. */
    static RecyclerView myTeams(String matchid, Activity[] host) {
        // The "myteams" tabindex extra asks the match screen to open on My Teams, the way the
        // test's callers open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpcomingLeagueActivity.class).putExtra("matchid", matchid)
                .putExtra("matchname", "match " + matchid).putExtra("tabindex", "myteams");
        // The host array is an out-parameter. The caller needs the activity to read the intents it
        // starts, while the list is the return value.
        host[0] = Robolectric.buildActivity(UpcomingLeagueActivity.class, intent).setup().get();
        return Teams.shownList(host[0], R.id.myteamsrecycler);
    }

    private View myTeamsRow(Activity[] host) {
        return Teams.row(myTeams("1001", host), 0);
    }

    @Test
    public void myTeamsListsTheSavedTeamWithCaptainAndViceCaptain() {
        Activity[] host = new Activity[1];
        // the Expert Teams tab: how many picked a team, in words beside the count
        View expert = expertTeam("1001", host);
        TextView count = (TextView) Tap.laidOut(expert.findViewById(R.id.pickcount));
        // The row's texts, joined with "|", must hold the count and the phrase as adjacent pieces.
        assertTrue(Teams.text(expert), Teams.text(expert).contains("|" + count.getText() + "|players picked this team|"));
        java.util.ArrayList<View> words = new java.util.ArrayList<>();
        expert.findViewsWithText(words, "players picked this team", View.FIND_VIEWS_WITH_TEXT);
        // The phrase's own view must also be laid out, not just present in the text.
        Tap.laidOut(words.get(0));
        View row = myTeamsRow(host);
        String c = ((TextView) row.findViewById(R.id.captain)).getText().toString();
        String vc = ((TextView) row.findViewById(R.id.vicecaptain)).getText().toString();
        assertEquals("D. Gill", c);
        assertFalse(vc.isEmpty());
        // the team on the ground
        Tap.tap(row.findViewById(R.id.myteamlay));
        // Tapping the team opens a dialog of the team on the ground. It counts as loaded once
        // MUM11's name appears.
        Teams.await("team on the ground", () -> Teams.dialogText().contains(Teams.name("MUM11")));
    }

    @Test
    public void editingChangesTheTeam() {
        Activity[] host = new Activity[1];
        Tap.tap(myTeamsRow(host).findViewById(R.id.edit));
        Intent intent = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(EditTeamActivity.class.getName(), intent.getComponent().getClassName());
        EditTeamActivity edit = Robolectric.buildActivity(EditTeamActivity.class, intent).setup().get();
        // The edit screen loads asynchronously. Five selected bowlers means the saved team has
        // been restored.
        Teams.await("team to edit", () -> edit.bowlerarray.stream().filter(p -> p.isSelect()).count() == 5);
        // MUM11 (7.5) out, MUM08 (9) in
        Teams.pick(edit, 3, "MUM11");
        Teams.pick(edit, 3, "MUM08");
        Teams.shown(edit.getWindow().getDecorView(), Button.class, R.id.nextbtn).performClick();
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(UpdateTeamActivity.class.getName(), next.getComponent().getClassName());
        UpdateTeamActivity update = Robolectric.buildActivity(UpdateTeamActivity.class, next).setup().get();
        // Teams.captainPair records the captain and vice-captain set on the update screen, so the
        // saved team can be compared against them.
        String pair = Teams.captainPair(update, R.id.wkrecycler, R.id.bowlrecycler);
        update.findViewById(R.id.saveteam).performClick();
        // The wait ends when MUM08 is in; the next checks confirm MUM11 left and that the edit
        // replaced the team instead of adding one.
        Teams.await("updated team", () -> saved().get(0).players.contains("MUM08"));
        assertFalse(saved().get(0).players.contains("MUM11"));
        assertEquals(pair, Teams.pair(saved().get(0)));
        assertEquals(1, saved().size());
    }

    @Test
    public void cloningOpensTheTeamAsANewTeam() {
        Activity[] host = new Activity[1];
        Tap.tap(myTeamsRow(host).findViewById(R.id.clone));
        Intent intent = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(CloneTeamActivity.class.getName(), intent.getComponent().getClassName());
        CloneTeamActivity clone = Robolectric.buildActivity(CloneTeamActivity.class, intent).setup().get();
        // bowlerarray stays null until the team arrives, so the null check must come before the
        // stream.
        Teams.await("team to clone", () -> clone.bowlerarray != null && clone.bowlerarray.stream().filter(p -> p.isSelect()).count() == 5);
        Teams.shown(clone.getWindow().getDecorView(), Button.class, R.id.nextbtn).performClick();
        Intent next = shadowOf(clone).getNextStartedActivity();
        assertEquals(ClonePreviewActivity.class.getName(), next.getComponent().getClassName());
        ClonePreviewActivity preview = Robolectric.buildActivity(ClonePreviewActivity.class, next).setup().get();
        String pair = Teams.captainPair(preview, R.id.wkrecycler, R.id.bowlrecycler);
        preview.findViewById(R.id.saveteam).performClick();
        // A second team for match 1001 means the clone saved as a new team, and it is read at
        // index 1.
        Teams.await("cloned team", () -> saved().size() == 2);
        assertEquals(pair, Teams.pair(saved().get(1)));
        // The players are compared sorted, so only the set of players must match, not their order.
        assertEquals(saved().get(0).players.stream().sorted().collect(Collectors.toList()),
                saved().get(1).players.stream().sorted().collect(Collectors.toList()));
        assertNotEquals(saved().get(0).teamid, saved().get(1).teamid);
    }

    /** A football fan with a saved team for match 2001 (captain FCG03, vice-captain FCR05). */
    private void saveFootballTeam() throws IOException {
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setFavsport("FOOTBALL");
        assertTrue(ServiceGeneratorNew.createService(FootballApiClient.class, prefs.getUrl("footballcreateteam"))
                .footballcreatefanatsyteam("application/json", "Bearer " + user.token, user.uniqueId,
                        "FCG01,FCG03,FCG05,FCR05,FCG09,FCR09,FCG08,FCR08,FCG11,FCR11,FCG10", "FCG03", "FCR05", "2001", null,
                        Constants.appversion).execute().isSuccessful());
    }

    private List<TeamRoutes.Team> footballTeams() {
        return java.util.List.copyOf(TeamRoutes.teams(StandIn.server().state())).stream()
                .filter(t -> t.uniqueid.equals(user.uniqueId) && t.matchid.equals("2001")).collect(Collectors.toList());
    }

    /** Clone from a My Teams or Expert Teams row: Clone, Next, C and VC tapped: the new team saves with that pair. */
    private void footballClone(Activity host, View row) {
        Tap.tap(row.findViewById(R.id.clone));
        Intent intent = shadowOf(host).getNextStartedActivity();
        FootballCloneTeamActivity clone = Robolectric.buildActivity(FootballCloneTeamActivity.class, intent).setup().get();
        // The clone screen shows "11/11" once all of the source team's players are selected.
        Teams.await("team to clone", () -> Teams.texts(clone, R.id.totalteamcount).contains("11/11"));
        Tap.tap(Teams.shown(clone.getWindow().getDecorView(), Button.class, R.id.nextbtn));
        Intent next = shadowOf(clone).getNextStartedActivity();
        assertEquals(FootballClonePreviewActivity.class.getName(), next.getComponent().getClassName());
        FootballClonePreviewActivity preview = Robolectric.buildActivity(FootballClonePreviewActivity.class, next).setup().get();
        // C on the goalkeeper, VC on the first defender: the own team's captain, listed before the old vice-captain
        String pair = Teams.captainPair(preview, R.id.wkrecycler, R.id.battingrecycler);
        // The count is taken before saving, because an expert row may be cloned after teams
        // already exist. The new team is read at index before.
        int before = footballTeams().size();
        Tap.tap(preview.findViewById(R.id.saveteam));
        Teams.await("cloned team", () -> footballTeams().size() == before + 1);
        assertEquals(pair, Teams.pair(footballTeams().get(before)));
    }

    @Test
    public void footballCloneSavesTheTappedCaptainPair() throws IOException {
        saveFootballTeam();
        Activity[] host = new Activity[1];
        View row = Teams.row(myTeams("2001", host), 0);
        footballClone(host[0], row);
    }

    @Test
    public void footballEditingChangesTheTeam() throws IOException {
        saveFootballTeam();
        Activity[] host = new Activity[1];
        Tap.tap(Teams.row(myTeams("2001", host), 0).findViewById(R.id.edit));
        Intent intent = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(FootballEditTeamActivity.class.getName(), intent.getComponent().getClassName());
        FootballEditTeamActivity edit = Robolectric.buildActivity(FootballEditTeamActivity.class, intent).setup().get();
        Teams.await("team to edit", () -> Teams.texts(edit, R.id.totalteamcount).contains("11/11"));
        // FCR11 (9) out, FCR10 (10) in: both forwards
        Teams.pick(edit, 3, "FCR11");
        Teams.pick(edit, 3, "FCR10");
        Tap.tap(Teams.shown(edit.getWindow().getDecorView(), Button.class, R.id.nextbtn));
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(FootballUpdateTeamActivity.class.getName(), next.getComponent().getClassName());
        FootballUpdateTeamActivity update = Robolectric.buildActivity(FootballUpdateTeamActivity.class, next).setup().get();
        String pair = Teams.captainPair(update, R.id.wkrecycler, R.id.bowlrecycler);
        Tap.tap(update.findViewById(R.id.saveteam));
        // The wait covers all three conditions at once, so it cannot pass on a half-written state.
        Teams.await("updated team", () -> {
            List<TeamRoutes.Team> teams = footballTeams();
            return teams.size() == 1 && teams.get(0).players.contains("FCR10") && !teams.get(0).players.contains("FCR11");
        });
        assertEquals(pair, Teams.pair(footballTeams().get(0)));
    }

    @Test
    public void footballMyTeamsAndExpertTeamsShowTheirTeams() throws IOException {
        saveFootballTeam();
        Activity[] host = new Activity[1];
        View row = Teams.row(myTeams("2001", host), 0);
        assertEquals(Teams.name("FCG03"), ((TextView) row.findViewById(R.id.captain)).getText().toString());
        Tap.tap(row.findViewById(R.id.myteamlay));
        Teams.await("football team on the ground", () -> Teams.dialogText().contains(Teams.name("FCR11")));
        // The ground dialog is dismissed so the next dialog read comes from the Expert Teams flow.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // Expert Teams, the tab beside My Teams: the ground tells how many picked the team; a clone is one more
        View expert = expertTeam("2001", host);
        assertEquals("Expert Picks", ((TextView) expert.findViewById(R.id.teamname)).getText().toString());
        int picks = picks(expert);
        footballClone(host[0], expert);
        // The expert team is opened again. Its pick count must have risen by exactly the one
        // clone.
        assertEquals(picks + 1, picks(expertTeam("2001", host)));
    }

    private static View expertTeam(String matchid, Activity[] host) {
        myTeams(matchid, host);
        // Tab 3 of the match's tabs shows the expert teams in the same myteamsrecycler list.
        Teams.select(Teams.shown(host[0].getWindow().getDecorView(), TabLayout.class, R.id.contesttab), 3);
        return Teams.row(Teams.shownList(host[0], R.id.myteamsrecycler), 0);
    }

    /** Opens the expert team on the ground: the count of those who picked it. */
    private static int picks(View expert) {
        Tap.tap(expert.findViewById(R.id.myteamlay));
        Teams.await("expert team on the ground", () -> Teams.dialogText().contains(Teams.name("FCG02")));
        // Matches digits followed by " players picked this team|", at the start of the dialog text
        // or just after a "|". With "x|12 players picked this team|y", group 1 is "12".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|\\|)(\\d+) players picked this team\\|").matcher(Teams.dialogText());
        assertTrue(Teams.dialogText(), m.find());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        return Integer.parseInt(m.group(1));
    }
}
