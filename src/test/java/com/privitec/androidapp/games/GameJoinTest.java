/*
 * Robolectric tests of a game's contest screens, run through the Games helpers and the stub
 * server. Each test makes a player with Games.player, opens a contest by name, then checks the
 * join dialog, the game launch, the balances held in the server's state, or how the lists lay out.
 * joinDialog and joinAndPlay are meant to be called in that order: Join opens the dialog, its join
 * button enters the contest, and Play starts GameOverIntermediate, which starts
 * UnityPlayerActivity with the contest id. Before each test ADB_ENABLED is set to 0, and one test
 * sets it to 1 to bring up the device check.
 */
package com.privitec.androidapp.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.GameOverIntermediate;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UnityPlayerActivity;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The game's contests list, joining a contest with cash or tokens, which then starts the game; a short balance leads to add cash. */
@RunWith(RobolectricTestRunner.class)
public class GameJoinTest {

    @Before
    public void standIn() {
        StandIn.server();
        // the join refuses while developer mode (adb) is on or unknown
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 0);
    }

    /** Opens the game's contests list and taps the contest with this name: the contest's screen as the list starts it. */
    private static SingleLeagueActivity openContest(String name) {
        SingleLeagueActivity contest = Games.tapContest(name);
        // The button label containing "Join with" shows that the contest's detail has loaded, not
        // just the empty layout.
        Games.until("the contest detail", () -> contest.findViewById(R.id.join_lay_btn_tv) != null
                && Games.texts(contest.findViewById(R.id.join_lay_btn)).contains("Join with"));
        return contest;
    }

    @Test
    public void theWinningsTabShowsEachRanksCashPrize() {
        Games.player(0);
        SingleLeagueActivity contest = Games.tapContest("Color Switch Cash Cup");
        ((TabLayout) contest.findViewById(R.id.winningstab)).getTabAt(1).select();
        // the three prizes lay out one under another in the list, each shown without scrolling
        Games.until("the prizes", () -> contest.findViewById(R.id.maxprizerecycler) != null
                && ((RecyclerView) contest.findViewById(R.id.maxprizerecycler)).getChildCount() == 3);
        RecyclerView prizes = contest.findViewById(R.id.maxprizerecycler);
        // Each string is the row's texts, each followed by "|", so rank, rupee prize and a
        // trailing separator.
        String[] prize = {"#1|\u20b960|", "#2|\u20b930|", "#3|\u20b910|"};
        for (int i = 0; i < 3; i++) {
            View row = prizes.getChildAt(i);
            assertEquals(prize[i], Games.texts(row));
            // Each row has a height, ends inside the list, and starts at or below the previous
            // row's bottom, so no row overlaps or is cut off.
            assertTrue(row.getHeight() > 0 && row.getBottom() <= prizes.getHeight() && (i == 0 || row.getTop() >= prizes.getChildAt(i - 1).getBottom()));
        }
    }

    /** Taps Join and waits for the join dialog. */
    private static Dialog joinDialog(SingleLeagueActivity contest) {
        contest.findViewById(R.id.join_lay_btn).performClick();
        // the join dialog, whichever dialog (such as the busy screen) showed last
        Games.until("the join dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.addamount) != null));
        // Uses the same predicate as the wait above, so the get() finds the dialog the wait saw.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.addamount) != null).findFirst().get();
    }

    /** Joins in the dialog, then Play starts the game with the contest's launch data. */
    private static void joinAndPlay(SingleLeagueActivity contest, Dialog dialog, String contestId) {
        dialog.findViewById(R.id.joinleague).performClick();
        Games.until("Play", () -> contest.findViewById(R.id.joined_lay_btn).getVisibility() == View.VISIBLE);
        contest.findViewById(R.id.joined_lay_btn).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line still receives it.
        Games.until("the game start", () -> shadowOf(contest).peekNextStartedActivity() != null);
        Intent start = shadowOf(contest).getNextStartedActivity();
        assertEquals(GameOverIntermediate.class.getName(), start.getComponent().getClassName());
        GameOverIntermediate intermediate = Robolectric.buildActivity(GameOverIntermediate.class, start).setup().get();
        // No wait is needed here: the intermediate screen has already started the game during
        // setup().
        Intent game = shadowOf(intermediate).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(contestId, game.getStringExtra("contestid"));
        // The playing id is the contest id plus a dash and a suffix, e.g. "G1-" followed by
        // whatever the server appends.
        assertTrue(game.getStringExtra("playingid"), game.getStringExtra("playingid").startsWith(contestId + "-"));
    }

    @Test
    public void joiningWithCashStartsTheGame() {
        State.User user = Games.player(25);
        SingleLeagueActivity contest = openContest("Color Switch Cash Cup");
        Dialog dialog = joinDialog(contest);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.joinleague).getVisibility());
        joinAndPlay(contest, dialog, "G1");
        // The balances are read while holding the state's lock. Starting from Games.player(25), 15
        // left means the cash entry cost 10.
        synchronized (StandIn.server().state()) {
            assertEquals(15.0, user.deposit + user.winnings, 0.001);
        }
        // the leaderboard tab lays out the two seeded players and the new entry
        ((TabLayout) contest.findViewById(R.id.winningstab)).getTabAt(0).select();
        Games.until("the leaderboard", () -> ((RecyclerView) contest.findViewById(R.id.teamlist)).getChildCount() == 3);
        RecyclerView board = contest.findViewById(R.id.teamlist);
        assertTrue(board.getChildAt(2).getHeight() > 0 && board.getChildAt(2).getBottom() <= board.getHeight());
        // The first leaderboard row is a seeded player: rank 1, Ace, 420.
        assertEquals("1|Ace|420|", Games.texts(board.getChildAt(0)));
    }

    @Test
    public void joiningWithTokensStartsTheGame() {
        State.User user = Games.player(0);
        synchronized (StandIn.server().state()) {
            // Tokens are set under the state's lock, like the other writes to the user here.
            user.tokens = 8;
        }
        SingleLeagueActivity contest = openContest("Color Switch Token Trial");
        // the header names the contest's kind
        assertEquals("token", ((TextView) contest.findViewById(R.id.game_sub_title)).getText().toString());
        joinAndPlay(contest, joinDialog(contest), "G2");
        synchronized (StandIn.server().state()) {
            // 8 tokens down to 3 means the token contest's entry took 5.
            assertEquals(3, user.tokens);
        }
        // the contest opened again counts the entry in its header
        SingleLeagueActivity again = Games.tapContest("Color Switch Token Trial");
        // The header shows 2 of 10 places taken once the new entry is counted.
        Games.until("the joined count", () -> ((TextView) again.findViewById(R.id.players_count)).getText().toString().equals("2/10"));
    }

    @Test
    public void aShortBalanceLeadsToAddCash() {
        Games.player(4);
        SingleLeagueActivity contest = openContest("Color Switch Cash Cup");
        Dialog dialog = joinDialog(contest);
        // With a balance of 4 against the 10 fee, the join button is hidden and only the add-cash
        // button remains.
        assertEquals(View.GONE, dialog.findViewById(R.id.joinleague).getVisibility());
        android.widget.Button add = dialog.findViewById(R.id.addamount);
        // The button asks for the shortfall: 10 − 4 = 6.0.
        assertEquals("Add \u20B96.0", add.getText().toString());
        add.performClick();
        Intent cash = shadowOf(contest).getNextStartedActivity();
        assertEquals(AddCashWalletActivity.class.getName(), cash.getComponent().getClassName());
        // The extra key is spelled "amounttoaddd", and the value must match the 6.0 on the button.
        assertEquals(6.0, cash.getDoubleExtra("amounttoaddd", 0), 0.001);
    }

    @Test
    public void developerModeShowsTheDeviceCheckWhoseCloseIconLeavesTheContest() {
        Games.player(25);
        // Overrides the 0 set in standIn, so opening the contest meets the device check instead of
        // the join screen.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        SingleLeagueActivity contest = Games.tapContest("Color Switch Cash Cup");
        // The device check dialog is the showing one with a "gotit" view.
        Dialog check = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.gotit) != null).findFirst().get();
        android.widget.ImageView close = check.findViewById(R.id.closedialog);
        assertTrue(close.getDrawable() != null && close.getHeight() > 0);
        close.performClick();
        // Closing the check dismisses the dialog and also finishes the contest screen.
        assertTrue(!check.isShowing() && contest.isFinishing());
    }
}
