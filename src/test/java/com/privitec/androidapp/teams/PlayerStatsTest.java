package com.privitec.androidapp.teams;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.SinglePlayerStatsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J29: a player's stats screen shows the points the stand-in computes from the match's scorecard. */
@RunWith(RobolectricTestRunner.class)
public class PlayerStatsTest {

    @Before
    public void signIn() {
        StandIn.server();
        Teams.signIn("9000000029");
    }

    @Test
    public void showsThePlayersPointsForTheMatch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglePlayerStatsActivity.class)
                .putExtra("matchid", "1003").putExtra("playerid", "MUM02");
        SinglePlayerStatsActivity activity = Robolectric.buildActivity(SinglePlayerStatsActivity.class, intent).setup().get();
        // the screen holds the stat views twice (see the report); the activity fills the copies it looked up
        Teams.await("points", () -> Teams.texts(activity, R.id.playertotalpoints).contains("68.0"));
        assertTrue(Teams.texts(activity, R.id.playername).contains("B. Roy"));
    }
}
