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
 * J29: the Player Stats tab of a live and of a completed match lists the players with the points the stand-in computes
 * from the match's scorecard; a row opens the player's stats screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerStatsTest {

    @Before
    public void signIn() {
        StandIn.server();
        Teams.signIn("9000000029");
    }

    /** A match's contests screen (live or completed) on its Player Stats tab; the tapped row of the player opens. */
    private static Intent playerStats(Class<? extends Activity> screen, String sport, String matchid, String playerid) {
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setFavsport(sport);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("matchid", matchid)
                .putExtra("matchname", "match " + matchid);
        Activity match = Robolectric.buildActivity(screen, intent).setup().get();
        Teams.select(Teams.shown(match.getWindow().getDecorView(), TabLayout.class, R.id.tabs), 1);
        RecyclerView list = Teams.shownList(match, R.id.recyclerview);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Teams.row(list, i);
            if (((TextView) row.findViewById(R.id.playername)).getText().toString().equals(Teams.name(playerid))
                    && ((TextView) row.findViewById(R.id.playercountry)).getText().toString().contains(playerid.substring(0, 3))) {
                row.performClick();
                Teams.idle();
                return shadowOf(match).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row shows " + playerid);
    }

    @Test
    public void liveTabShowsThePlayersPointsForTheMatch() {
        Intent intent = playerStats(LiveJoinedLeaguesActivity.class, "CRICKET", "1003", "MUM02");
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
        assertTrue(Teams.texts(activity, R.id.raid_touchactual).toString(), Teams.texts(activity, R.id.raid_touchactual).contains("9.0"));
    }
}
