/*
 * Checks the Player Stats tab on the live and completed match screens, and the per-player stats
 * screens for cricket, football and kabaddi. playerStats sets the favourite sport, opens the match
 * screen on tab 1, finds the row by name and team code, clicks it and returns the intent it
 * started. Each test then builds that stats screen and waits for the expected points. The last
 * test instead taps a player photo on the create screen and reads the dialog of his previous
 * matches.
 */
package com.privitec.androidapp.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.CompletedLeagueActivity;
import com.privitec.androidapp.activity.FootballSinglePlayerStatsActivity;
import com.privitec.androidapp.activity.KabaddiSinglePlayerStatsActivity;
import com.privitec.androidapp.activity.LiveJoinedLeaguesActivity;
import com.privitec.androidapp.activity.SinglePlayerStatsActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Player Stats tab of a live and of a completed match lists the players with the points the stand-in computes
 * from the match's scorecard; a row opens the player's stats screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerStatsTest {

    @Before
    public void signIn() {
        // StandIn.server() is called before signing in so the server is running for Teams.signIn.
        StandIn.server();
        Teams.signIn("9000000029");
    }

    /** A match's contests screen (live or completed) on its Player Stats tab; the tapped row of the player opens. */
    private static Intent playerStats(Class<? extends Activity> screen, String sport, String matchid, String playerid) {
        // The favourite sport is written before the screen is built; it has to match the sport of
        // the match id.
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setFavsport(sport);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("matchid", matchid)
                .putExtra("matchname", "match " + matchid);
        Activity match = Robolectric.buildActivity(screen, intent).setup().get();
        // Tab 1 is the Player Stats tab on both the live and completed screens.
        Teams.select(Teams.shown(match.getWindow().getDecorView(), TabLayout.class, R.id.tabs), 1);
        RecyclerView list = Teams.shownList(match, R.id.recyclerview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Teams.row(list, i);
            // A row matches only if it has the player's name and a country text containing the
            // first three characters of the id. "MUM02" must show with "MUM", so players with the
            // same name on other teams are not picked.
            if (((TextView) row.findViewById(R.id.playername)).getText().toString().equals(Teams.name(playerid))
                    && ((TextView) row.findViewById(R.id.playercountry)).getText().toString().contains(playerid.substring(0, 3))) {
                row.performClick();
                // Idling lets the click's handlers run before the started activity is read.
                Teams.idle();
                return shadowOf(match).getNextStartedActivity();
            }
        }
        // If no row matches the player, the test fails here rather than with a null intent.
        throw new AssertionError("no row shows " + playerid);
    }

    @Test
    public void liveTabShowsThePlayersPointsForTheMatch() {
        Intent intent = playerStats(LiveJoinedLeaguesActivity.class, "CRICKET", "1003", "MUM02");
        // The stats screen must receive the tapped player's id unchanged.
        assertEquals("MUM02", intent.getStringExtra("playerid"));
        SinglePlayerStatsActivity activity = Robolectric.buildActivity(SinglePlayerStatsActivity.class, intent).setup().get();
        // the screen holds the stat views twice (see the report); the activity fills the copies it looked up
        Teams.await("points", () -> Teams.texts(activity, R.id.playertotalpoints).contains("68.0"));
        assertTrue(Teams.texts(activity, R.id.playername).contains("B. Roy"));
    }

    @Test
    public void completedTabShowsThePlayersPoints() {
        Intent intent = playerStats(CompletedLeagueActivity.class, "CRICKET", "1004", "CHK02");
        SinglePlayerStatsActivity activity = Robolectric.buildActivity(SinglePlayerStatsActivity.class, intent).setup().get();
        // 4 for starting, 71 runs, 8 fours, 3 sixes (2 each)
        Teams.await("points", () -> Teams.texts(activity, R.id.playertotalpoints).contains("89.0"));
    }

    @Test
    public void footballPlayerStatsShowTheGoals() {
        Intent intent = playerStats(LiveJoinedLeaguesActivity.class, "FOOTBALL", "2003", "FCR10");
        FootballSinglePlayerStatsActivity activity = Robolectric.buildActivity(FootballSinglePlayerStatsActivity.class, intent).setup().get();
        // 4 for starting, a goal (40), 3 shots (6 each)
        Teams.await("points", () -> Teams.texts(activity, R.id.playertotalpoints).contains("62.0"));
    }

    @Test
    public void kabaddiPlayerStatsShowTheRaidPoints() {
        Intent intent = playerStats(LiveJoinedLeaguesActivity.class, "KABADDI", "3002", "BLB05");
        KabaddiSinglePlayerStatsActivity activity = Robolectric.buildActivity(KabaddiSinglePlayerStatsActivity.class, intent).setup().get();
        // 2 for starting, 9 raid points, one super raid (3)
        Teams.await("points", () -> Teams.texts(activity, R.id.playertotalpoints).contains("14.0"));
        // The raid touch actual value must show the 9 raid points.
        assertTrue(Teams.texts(activity, R.id.raid_touchactual).toString(), Teams.texts(activity, R.id.raid_touchactual).contains("9.0"));
        // the substitute, unsuccessful-raid and green-card rows hold his counts and points (none of them here)
        for (int id : new int[]{R.id.substituteactual, R.id.substitutepoints, R.id.unsuccessful_raidactual, R.id.unsuccessful_raidpoints,
                R.id.green_cardactual, R.id.green_cardpoints}) {
            assertTrue(Teams.texts(activity, id).toString(), Teams.texts(activity, id).contains("0.0"));
        }
    }

    @Test
    public void aPlayersScreenShowsTheShareOfTeamsThatPickedHim() {
        // three teams of the live match, two of them with MUM02: a share that is no whole percent
        com.privitec.stubserver.State state = StandIn.server().state();
        com.privitec.stubserver.State.User owner = Teams.signIn("9000000129");
        com.privitec.stubserver.ContestRoutes.saveTeam(state, owner, "1003", "MUM02", "BLR08");
        com.privitec.stubserver.ContestRoutes.saveTeam(state, owner, "1003", "MUM02", "MUM06");
        com.privitec.stubserver.ContestRoutes.saveTeam(state, owner, "1003", "BLR08", "MUM06");
        // Every team of match 1003 in the state counts, including those saved by other tests, so
        // the expected share is computed rather than fixed.
        java.util.List<com.privitec.stubserver.TeamRoutes.Team> all = java.util.List.copyOf(com.privitec.stubserver.TeamRoutes.teams(state)).stream()
                .filter(t -> t.matchid.equals("1003")).collect(java.util.stream.Collectors.toList());
        long picked = all.stream().filter(t -> t.players.contains("MUM02")).count();
        // With only these three teams, 2 of 3 pick MUM02: 2 × 100.0 / 3 = 66.67, which rounds to
        // "67".
        String share = String.valueOf(Math.round(picked * 100.0 / all.size()));
        Intent intent = playerStats(LiveJoinedLeaguesActivity.class, "CRICKET", "1003", "MUM02");
        SinglePlayerStatsActivity activity = Robolectric.buildActivity(SinglePlayerStatsActivity.class, intent).setup().get();
        // The wait only needs the rounded figure to appear somewhere in the selected-by text.
        Teams.await("selected by", () -> Teams.texts(activity, R.id.playersselectedby).contains(share));
    }

    @Test
    public void aPlayersPhotoOnTheCreateScreenListsHisPreviousMatches() {
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setFavsport("CRICKET");
        com.privitec.androidapp.activity.CreateTeamActivity create = Robolectric.buildActivity(com.privitec.androidapp.activity.CreateTeamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.privitec.androidapp.activity.CreateTeamActivity.class).putExtra("matchid", "1001")).setup().get();
        // The list is waited for once before the tab switch, so the switch happens on a loaded
        // screen.
        Teams.shownList(create, R.id.verticalrecyclerview);
        Teams.select(Teams.shown(create.getWindow().getDecorView(), TabLayout.class, R.id.tab), 1);
        RecyclerView list = Teams.shownList(create, R.id.verticalrecyclerview);
        View photo = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && photo == null; i++) {
            View row = Teams.row(list, i);
            // Here the country text must equal "CHK" exactly, and the loop stops at the first row
            // that matches.
            if (((TextView) row.findViewById(R.id.playername)).getText().toString().equals(Teams.name("CHK02"))
                    && ((TextView) row.findViewById(R.id.playercountry)).getText().toString().equals("CHK")) photo = row.findViewById(R.id.player_image);
        }
        com.privitec.androidapp.Tap.tap(photo);
        // CHK's other started match: CHK vs BLR, where CHK02 made 89 points
        Teams.await("previous matches", () -> {
            RecyclerView matches = Teams.first(Teams.dialogView(), RecyclerView.class, R.id.statmatchesrecycler);
            // Both conditions must hold: one match in the adapter and one child laid out, so the
            // row can be read.
            return matches != null && matches.getAdapter().getItemCount() == 1 && matches.getChildCount() == 1;
        });
        View match = Teams.row(Teams.first(Teams.dialogView(), RecyclerView.class, R.id.statmatchesrecycler), 0);
        assertEquals("CHK vs BLR", ((TextView) match.findViewById(R.id.matchname)).getText().toString());
        // The date must be a capitalised three-letter month, a two-digit day and a four-digit
        // year, such as "Jan 05, 2024".
        assertTrue(((TextView) match.findViewById(R.id.matchdate)).getText().toString().matches("[A-Z][a-z]{2} \\d{2}, \\d{4}"));
        assertEquals("89.0", ((TextView) match.findViewById(R.id.points)).getText().toString());
    }
}
