/*
 * Builds UnityPlayerActivity with a table's launch extras and calls its bridge methods by
 * reflection, by name, the way the game reaches them. Each call's effect on the app is then
 * checked: the session values it hands out, the message it sends on a new intent, the screens it
 * starts, the alarm it schedules, and its finishing.
 */
package com.privitec.androidapp.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.UnityPlayerActivity;
import com.privitec.stubserver.State;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The game host starts with its launch data, and the game's calls into Android reach the app. */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {

    @Before
    public void standIn() {
        StandIn.server();
    }

    @Test
    public void theGameGetsItsTableAndItsCallsReachTheApp() throws Exception {
        State.User user = Games.player(0);
        // Game 22's points table R1; these extras arrive as the activity's intent.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), UnityPlayerActivity.class)
                .putExtra("gameid", "22").putExtra("mainpanelid", "points").putExtra("tableid", "R1").putExtra("rummytype", "game");
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup();
        UnityPlayerActivity game = controller.get();
        assertEquals("R1", game.getIntent().getStringExtra("tableid"));

        // the game calls these through its Java bridge, by name
        assertEquals("Bearer " + user.token, UnityPlayerActivity.class.getMethod("getToken").invoke(game));
        assertEquals(user.uniqueId, UnityPlayerActivity.class.getMethod("getUniqueid").invoke(game));

        // A second launch while the game runs must pass the new table id R2 to the game as
        // StartFromAndroid with a JSON message.
        controller.newIntent(new Intent(launch).putExtra("tableid", "R2"));
        assertEquals("StartFromAndroid", UnityPlayer.lastMethod);
        assertTrue(UnityPlayer.lastMessage.contains("\"tableid\":\"R2\""));

        UnityPlayerActivity.class.getMethod("showpayment", String.class, String.class).invoke(game, "points", "R2");
        Intent addCash = shadowOf(game).getNextStartedActivity();
        assertEquals(AddCashWalletActivity.class.getName(), addCash.getComponent().getClassName());
        // The from extra marks the add-cash screen as opened by the game.
        assertEquals("unity", addCash.getStringExtra("from"));

        // The start time is one hour ahead, in the yyyy-MM-dd HH:mm:ss form the bridge takes;
        // Locale.ENGLISH keeps the digits ASCII.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 3_600_000));
        UnityPlayerActivity.class.getMethod("setTournamentNotification", String.class, String.class, String.class, String.class)
                .invoke(game, "T9", start, "Evening Cup", "tournament");
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());

        // Finishing a game must start MainActivity with updatewallet set to yes.
        game.onGameFinish("points", "R2", "points", "cash", "1", "2", user.uniqueId, 7, "", "jo", "won", "", "");
        Intent home = shadowOf(game).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("yes", home.getStringExtra("updatewallet"));

        // finishgame takes the activity to close as its argument.
        UnityPlayerActivity.class.getMethod("finishgame", android.app.Activity.class).invoke(game, game);
        assertTrue(game.isFinishing());
    }
}
