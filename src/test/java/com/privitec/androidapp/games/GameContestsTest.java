/*
 * Robolectric tests of the contest screens, each building its activities straight from Intents
 * against the StandIn server. GameOverIntermediate acts as a switch: given callingtype "gamestart"
 * it starts the game activity, and given "endgame" with leaderboard JSON it starts the score card.
 * The tests follow that chain by passing each started Intent into the next buildActivity. Other
 * tests check the completed-contests tab, the join button labels, the alignment of the leaderboard
 * header and the history list. One test checks that a closed score card can be garbage-collected
 * after play again.
 */
package com.privitec.androidapp.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.GameCompletedSingleActivity;
import com.privitec.androidapp.activity.GameHistoryActivity;
import com.privitec.androidapp.activity.GameOverIntermediate;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.UnityPlayerActivity;
import com.privitec.androidapp.activity.ViewScoreCardsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A joined contest starts the game and its end shows the score card; completed contests and history show scores. */
@RunWith(RobolectricTestRunner.class)
public class GameContestsTest {

    /**
     * Starts the server before each test so every screen built below can load from it.
     */
    @Before
    public void standIn() {
        StandIn.server();
    }

    @Test
    public void aContestStartsTheGameAndItsEndShowsTheScores() {
        // No deposit is needed: these screens only pass ids along and show scores.
        Games.player(0);
        // The gamestart path reads the keys gameid and contestid; the endgame Intent below uses
        // game_id and contest_id instead.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GameOverIntermediate.class)
                .putExtra("callingtype", "gamestart").putExtra("gameid", "17").putExtra("contestid", "G1")
                .putExtra("gamename", "Color Switch").putExtra("playingid", "G1-me").putExtra("teamname", "me");
        // setup() runs create, start and resume, and the activity has already started its next
        // screen when it returns, so no wait is needed.
        GameOverIntermediate intermediate = Robolectric.buildActivity(GameOverIntermediate.class, start).setup().get();
        Intent game = shadowOf(intermediate).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("G1", game.getStringExtra("contestid"));
        assertEquals("G1-me", game.getStringExtra("playingid"));

        Intent end = new Intent(RuntimeEnvironment.getApplication(), GameOverIntermediate.class)
                .putExtra("callingtype", "endgame").putExtra("game_id", "17").putExtra("contest_id", "G1").putExtra("score", 512)
                .putExtra("jsondata", "[{\"id\":\"me\",\"teamname\":\"me\",\"rank\":\"1\",\"score\":\"512\"},{\"id\":\"B1\",\"teamname\":\"Ace\",\"rank\":\"2\",\"score\":\"420\"}]");
        // The score card's Intent is taken from the intermediate and fed to buildActivity, as the
        // platform would launch it.
        Intent card = shadowOf(Robolectric.buildActivity(GameOverIntermediate.class, end).setup().get()).getNextStartedActivity();
        assertEquals(ViewScoreCardsActivity.class.getName(), card.getComponent().getClassName());
        ViewScoreCardsActivity scores = Robolectric.buildActivity(ViewScoreCardsActivity.class, card).setup().get();
        // Games.texts gathers every text in the window, so one contains check covers the whole
        // card.
        String shown = Games.texts(scores.getWindow().getDecorView());
        assertTrue(shown, shown.contains("512") && shown.contains("Ace"));
        // the card's close leads back to the contest
        com.privitec.androidapp.Tap.tap(scores.findViewById(R.id.close));
        // The close button leads to SingleLeagueActivity, the contest screen.
        assertEquals(com.privitec.androidapp.activity.SingleLeagueActivity.class.getName(), shadowOf(scores).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScoreCardLeftAfterPlayAgainIsFreed() {
        Games.player(0);
        // Only a weak reference leaves the helper, so no strong reference stays in this frame to
        // keep the activity alive.
        java.lang.ref.WeakReference<ViewScoreCardsActivity> gone = playAgainAndLeave();
        // Collection is retried up to 20 times, stopping early once the reference clears.
        for (int i = 0; i < 20 && gone.get() != null; i++) System.gc();
        assertTrue("the score card is still held after it closed", gone.get() == null);
    }

    /** The score card's play again, its busy screen over once the server answers, then the card closed. */
    private static java.lang.ref.WeakReference<ViewScoreCardsActivity> playAgainAndLeave() {
        Intent end = new Intent(RuntimeEnvironment.getApplication(), GameOverIntermediate.class)
                .putExtra("callingtype", "endgame").putExtra("game_id", "17").putExtra("contest_id", "G1").putExtra("score", 512)
                .putExtra("jsondata", "[{\"id\":\"me\",\"teamname\":\"me\",\"rank\":\"1\",\"score\":\"512\"}]");
        Intent card = shadowOf(Robolectric.buildActivity(GameOverIntermediate.class, end).setup().get()).getNextStartedActivity();
        // The controller is kept so the activity can be driven through pause, stop and destroy.
        org.robolectric.android.controller.ActivityController<ViewScoreCardsActivity> scores = Robolectric.buildActivity(ViewScoreCardsActivity.class, card).setup();
        // Play again shows a busy dialog while the server answers.
        Tap.tap(scores.get().findViewById(R.id.play_again_btn));
        // The dialog is taken right after the tap, while it is the latest one, so the wait can
        // watch it close.
        android.app.Dialog busy = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Games.until("the answer", () -> !busy.isShowing());
        // The card is torn down only after the server's answer, so nothing is still pending on it.
        scores.pause().stop().destroy();
        // the screen's message and animations run out
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        // the host keeps the last dialogs for tests to look at
        org.robolectric.shadows.ShadowDialog.reset();
        org.robolectric.shadows.ShadowAlertDialog.reset();
        // get() still returns the destroyed instance; the weak reference is made last, after every
        // other hold has been dropped.
        return new java.lang.ref.WeakReference<>(scores.get());
    }

    @Test
    public void theGamesCompletedContestsTabListsItsCompletedContests() {
        Games.player(0);
        // The list screen needs the game id to load that game's contests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamesUpcomingLeagueActivity.class).putExtra("gameid", "17");
        GamesUpcomingLeagueActivity games = Robolectric.buildActivity(GamesUpcomingLeagueActivity.class, intent).setup().get();
        TabLayout tabs = games.findViewById(R.id.contesttab);
        // Tab 1 is the completed-contests page.
        Tap.tap(tabs.getTabAt(1).view);
        // the pager scrolls to the tab's page as the screen draws
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888));
        Games.until("the completed contests", () -> {
            games.getWindow().getDecorView().draw(screen);
            // Text merely being present is not enough: onScreen also needs the view to be shown
            // and visible within the window.
            return onScreen(games.getWindow().getDecorView(), "Color Switch Yesterday");
        });
    }

    @Test
    public void eachContestsJoinButtonNamesItsCurrency() {
        Games.player(0);
        GamesUpcomingLeagueActivity games = Games.contestList();
        RecyclerView rows = games.findViewById(R.id.league_recycler);
        // Each row adds "its first text: its join button's text", so a failing assert prints every
        // row.
        String joins = "";
        // split("\\|")[0] keeps only the first text of the row, the contest name.
        for (int i = 0; i < rows.getChildCount(); i++) joins += Games.texts(rows.getChildAt(i)).split("\\|")[0] + ": " + Games.texts(rows.getChildAt(i).findViewById(R.id.leaguerowjoin));
        // The token contest's button names tokens and the cash contest's shows the currency sign.
        assertTrue(joins, joins.contains("Color Switch Token Trial: 5 Tokens|") && joins.contains("Color Switch Cash Cup: \u20B910|"));
    }

    @Test
    public void theLeaderboardsHeaderNamesTheColumnUnderEachWord() {
        Games.player(0);
        com.privitec.androidapp.activity.SingleLeagueActivity contest = Games.tapContest("Color Switch Cash Cup");
        // The tabs are added after the contest data arrives, so the test waits for them first.
        Games.until("the tabs", () -> ((TabLayout) contest.findViewById(R.id.winningstab)).getTabCount() > 0);
        TabLayout tabs = contest.findViewById(R.id.winningstab);
        // The label is compared in upper case, so its letter case does not matter.
        assertEquals("LEADERBOARD", String.valueOf(tabs.getTabAt(0).getText()).toUpperCase());
        Tap.tap(tabs.getTabAt(0).view);
        // At least two rows are needed so the first row sits among others.
        Games.until("the leaderboard", () -> contest.findViewById(R.id.teamlist) != null
                && ((RecyclerView) contest.findViewById(R.id.teamlist)).getChildCount() >= 2);
        android.view.ViewGroup header = contest.findViewById(R.id.team_header);
        View row = ((RecyclerView) contest.findViewById(R.id.teamlist)).getChildAt(0);
        String[] words = {"Rank", "Player", "Score"};
        // values[i] is the row's view that should sit under words[i].
        int[] values = {R.id.rank, R.id.teamname, R.id.score};
        for (int i = 0; i < 3; i++) {
            int[] at = new int[2];
            // Tap.laidOut returns the view once it is laid out, so its window position is real,
            // not zero.
            Tap.laidOut(row.findViewById(values[i])).getLocationInWindow(at);
            String above = "";
            for (int w = 0; w < header.getChildCount(); w++) {
                int[] word = new int[2];
                Tap.laidOut(header.getChildAt(w)).getLocationInWindow(word);
                // A header word is above the value when the value's left edge falls in [x, x +
                // width); for a word at 100 with width 80, a value at 150 matches. If several
                // match, the last one wins.
                if (word[0] <= at[0] && at[0] < word[0] + header.getChildAt(w).getWidth()) above = Games.texts(header.getChildAt(w));
            }
            // The row's texts are the failure message, to show what the row held.
            assertEquals(Games.texts(row), words[i] + "|", above);
        }
    }

    /** Whether a TextView showing the text is on the screen. */
    private static boolean onScreen(View view, String text) {
        // contentEquals compares the shown CharSequence with the text exactly, whatever its span
        // type.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            // isShown needs the view and every ancestor to be visible, and getGlobalVisibleRect is
            // false when none of the view lies inside the window.
            return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
        }
        // Depth-first search that stops at the first visible match; other views, and TextViews
        // whose text differs, give false.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (onScreen(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theHistoryListsCompletedContestsAndTheirLeaderboard() {
        Games.player(0);
        // The history screen takes the game's id and name as extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameHistoryActivity.class)
                .putExtra("gameid", "17").putExtra("game_name", "Color Switch");
        GameHistoryActivity history = Robolectric.buildActivity(GameHistoryActivity.class, intent).setup().get();
        RecyclerView list = history.findViewById(R.id.league_recycler);
        // Exactly one completed contest is expected for this game.
        Games.until("the completed contests", () -> list.getChildCount() == 1);
        assertTrue(Games.texts(list.getChildAt(0)).contains("Color Switch Yesterday"));

        // The row itself is clickable and opens that contest's details.
        list.getChildAt(0).performClick();
        Intent single = shadowOf(history).getNextStartedActivity();
        assertEquals(GameCompletedSingleActivity.class.getName(), single.getComponent().getClassName());
        GameCompletedSingleActivity contest = Robolectric.buildActivity(GameCompletedSingleActivity.class, single).setup().get();
        // The board view is looked up on each poll, because it may not exist until the contest
        // screen has loaded.
        Games.until("the scores", () -> {
            RecyclerView board = contest.findViewById(R.id.teamlist);
            // Two scored rows, one of them showing 380.
            return board != null && board.getChildCount() == 2 && Games.texts(board).contains("380");
        });
    }
}
