/*
 * Runs the contest screens under Robolectric against a StubServer. Each test first seeds the
 * server's State through ContestRoutes. It then builds an activity from an intent made by
 * ContestsTest, taps its views, and checks what results: the next started intent, a shown dialog
 * or fragment, a toast, or a written file. The @Before step signs in a fresh user and writes that
 * user's session into UserSharedPreferences, so it must finish before any activity is built.
 * Server answers arrive later than setup, so most checks wait with until before asserting.
 * Build.TAGS is saved before each test and restored after it because one test overwrites it.
 */
package com.privitec.androidapp.contests;

import static com.privitec.androidapp.contests.ContestsTest.intent;
import static com.privitec.androidapp.contests.ContestsTest.row;
import static com.privitec.androidapp.contests.ContestsTest.tab;
import static com.privitec.androidapp.contests.ContestsTest.screenText;
import static com.privitec.androidapp.contests.ContestsTest.team;
import static com.privitec.androidapp.contests.ContestsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.privitec.androidapp.Launcher;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CompareTeams;
import com.privitec.androidapp.activity.CompletedLeagueActivity;
import com.privitec.androidapp.activity.ContestCodeJoinContestActivity;
import com.privitec.androidapp.activity.CreateContestActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.LeagueJoinTeamsActivity;
import com.privitec.androidapp.activity.LiveJoinedLeaguesActivity;
import com.privitec.androidapp.activity.LiveSingleLeagueActivity;
import com.privitec.androidapp.activity.PDFactivity;
import com.privitec.androidapp.activity.ResultCashSingleLeagueActivity;
import com.privitec.androidapp.activity.ShareContestActivity;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.ContestRoutes;
import com.privitec.stubserver.State;
import com.privitec.stubserver.StubServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Codes, sharing, My Contests, live and completed contests and the device check through the app's screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContestScreensTest {

    /**
     * The stub server the screens call; tests reach its state() to sign users in and to enter
     * teams into contests before a screen opens.
     */
    private StubServer server;
    private State.User user;
    /**
     * Build.TAGS as it was before the test, put back by restoreTags.
     */
    private String tags;

    @Before
    public void signIn() {
        server = StandIn.server();
        // The phone number is a fixed prefix plus a five-digit suffix from 10000 to 99998 (10000
        // plus a random int below 89999), so each test draws its number afresh.
        user = server.state().signIn("97642" + (10000 + (int) (Math.random() * 89999)), "device-1");
        // The name Tester is what the completed contest's leaderboard row shows later, as Tester
        // (T1).
        user.name = "Tester";
        user.bonus = 0;
        // Writes the new session into the app's shared preferences, with cricket as the sport and
        // KYC set to no, before any screen of the test is built.
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setFavsport("CRICKET");
        prefs.setKYC("no");
        // Saved here because rootedDeviceIsRefused replaces this static field by reflection.
        tags = Build.TAGS;
    }

    @After
    public void restoreTags() {
        // Puts the saved tags back so the test-keys value set by one test does not reach the next
        // test run in the same process.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", tags);
    }

    @Test
    public void contestCodeOpensItsContestToJoin() {
        // A saved team for match 1001 lets the code lead on to team selection; the code H2H1001
        // must resolve to league 1001-h2h.
        team(user, "1001");
        ContestCodeJoinContestActivity code = Robolectric.buildActivity(ContestCodeJoinContestActivity.class,
                intent(ContestCodeJoinContestActivity.class).putExtra("backbutton", "set")).setup().get();
        ((TextInputLayout) code.findViewById(R.id.contestcode)).getEditText().setText("H2H1001");
        code.findViewById(R.id.joincontest).performClick();
        // One-element array so the waiting lambda can hand back the intent it found; the wait ends
        // once the code screen has started another activity.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(code).getNextStartedActivity()) != null);
        assertEquals(LeagueJoinTeamsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("1001-h2h", next[0].getStringExtra("leagueid"));
    }

    @Test
    public void shareOpensTheShareScreenWithTheContestCode() throws Exception {
        // Enters a new team of the user into the Mega contest of match 1001 on the server before
        // the details screen loads.
        ContestRoutes.enter(server.state(), "1001-mega", user.uniqueId, team(user, "1001"));
        CashSingleLeagueActivity details = Robolectric.buildActivity(CashSingleLeagueActivity.class, intent(CashSingleLeagueActivity.class)
                .putExtra("matchid", "1001").putExtra("leagueid", "1001-mega").putExtra("matchname", "CHK vs MUM")).setup().get();
        // The prize pool ₹3700 on screen shows the contest's details have arrived before the share
        // icon is tapped.
        until(() -> screenText(details).contains("\u20B93700"));
        Tap.tap(details.findViewById(R.id.sharecontestcode));
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(ShareContestActivity.class.getName(), share.getComponent().getClassName());
        ShareContestActivity screen = Robolectric.buildActivity(ShareContestActivity.class, share).setup().get();
        // The share screen is built from the very intent the details screen started and must show
        // the Mega code MEGA1001.
        assertEquals("MEGA1001", ((TextView) screen.findViewById(R.id.contestcode)).getText().toString());
        Launcher.show(screen);
    }

    @Test
    public void privateContestWithBlankFieldsIsRefused() {
        CreateContestActivity create = Robolectric.buildActivity(CreateContestActivity.class, intent(CreateContestActivity.class)
                .putExtra("matchid", "1001").putExtra("matchname", "CHK vs MUM")).setup().get();
        // Size and fee are left empty, so the tap must put the blank-fields message into the error
        // text.
        create.findViewById(R.id.createcontest).performClick();
        assertEquals("*Fields cannot be left blank", ((TextView) create.findViewById(R.id.errortext)).getText().toString());
    }

    @Test
    public void myContestsListsWhatTheUserJoined() throws Exception {
        ContestRoutes.enter(server.state(), "1001-mega", user.uniqueId, team(user, "1001"));
        // The tabindex extra opens the match on its My Contests tab; the count (1) in the tab
        // title shows the entry made above has loaded.
        UpcomingLeagueActivity match = Robolectric.buildActivity(UpcomingLeagueActivity.class, intent(UpcomingLeagueActivity.class)
                .putExtra("matchid", "1001").putExtra("matchname", "CHK vs MUM").putExtra("tabindex", "mycontests")).setup().get();
        until(() -> screenText(match).contains("My Contests(1)"));
        // the joined contest's row shares its code
        Tap.tap(row(match.findViewById(R.id.mycontestsrecycler), 0).findViewById(R.id.sharecontestcode));
        Intent share = shadowOf(match).getNextStartedActivity();
        assertEquals(ShareContestActivity.class.getName(), share.getComponent().getClassName());
        // The share intent from a My Contests row carries the code itself as the contestcode
        // extra.
        assertEquals("MEGA1001", share.getStringExtra("contestcode"));
        Launcher.show(match);
    }

    @Test
    public void freeEntryOfTheMatchIsClaimedFromItsScreen() throws Exception {
        // A deposit of 150 pays for pass P1, bought straight through the API client at the base
        // URL stored under lambdmasteraurl; the call must answer success before the match screen
        // opens.
        user.deposit = 150;
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        com.privitec.androidapp.utils.ApiClient api = com.privitec.androidapp.utils.ServiceGeneratorNew.createService(
                com.privitec.androidapp.utils.ApiClient.class, prefs.getUrl("lambdmasteraurl"));
        assertEquals("success", api.buypass("application/json", "Bearer " + user.token, user.uniqueId, "P1",
                com.privitec.androidapp.utils.Constants.appversion).execute().body().getStatus());
        UpcomingLeagueActivity match = Robolectric.buildActivity(UpcomingLeagueActivity.class, intent(UpcomingLeagueActivity.class)
                .putExtra("matchid", "1001").putExtra("matchname", "CHK vs MUM")).setup().get();
        // The prefix FREE ENTR matches the label whatever its ending, and its presence shows the
        // bought pass has reached the match screen.
        until(() -> screenText(match).contains("FREE ENTR"));
        Tap.tap(match.findViewById(R.id.freeentry_lay));
        Intent entries = shadowOf(match).getNextStartedActivity();
        assertEquals("1001", entries.getStringExtra("matchid"));
        FreeEntryActivity free = Robolectric.buildActivity(FreeEntryActivity.class, entries).setup().get();
        // The first row of the free entries list must offer Claim; claiming it must start the same
        // match's screen again, with matchid 1001.
        View claim = row(free.findViewById(R.id.bonus_lay), 0);
        assertTrue(ContestsTest.rowText(claim).contains("Claim"));
        claim.findViewById(R.id.claimbutton).performClick();
        Intent back = shadowOf(free).getNextStartedActivity();
        assertEquals(UpcomingLeagueActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("1001", back.getStringExtra("matchid"));
    }

    @Test
    public void liveContestOfAMatchOpensItsLeaderboardAndATeamWithItsPoints() throws Exception {
        // Live match 1003's Mega contest gets a team of MUM02 and BLR08, scored below as captain
        // and vice-captain.
        ContestRoutes.enter(server.state(), "1003-mega", user.uniqueId, team(user, "1003", "MUM02", "BLR08"));
        LiveJoinedLeaguesActivity contests = Robolectric.buildActivity(LiveJoinedLeaguesActivity.class, intent(LiveJoinedLeaguesActivity.class)
                .putExtra("matchid", "1003").putExtra("matchname", "MUM vs BLR")).setup().get();
        // the live tab shows the joined contest with its rank and the rank before
        String points = ((TextView) row(contests.findViewById(R.id.myteamsrecycler), 0).findViewById(R.id.points)).getText().toString();
        // 68 x 2 = 136 plus 62 x 1.5 = 93 gives 229, shown with one decimal.
        assertEquals("229.0", points); // MUM02 (captain, 68 x2) and BLR08 (vice-captain, 62 x1.5)
        // each value under its word, and the mark of an unchanged rank beside the rank
        View card = row(contests.findViewById(R.id.myteamsrecycler), 0);
        // The card's texts, read in order, must fit this pattern for any prize pool and any
        // whole-rupee fee; the joined card text is the failure message.
        assertTrue(ContestsTest.rowText(card), ContestsTest.rowText(card).matches(
                "Prize Pool \\| .* \\| Entry Fee \\| \u20B9\\d+ \\| Joined with \\| 1 Team \\| Points \\| 229.0 \\| Rank \\| #1"));
        Tap.laidOut(card.findViewById(R.id.nochange));
        // Tapping the card starts the leaderboard for 1003-mega; that intent is reused below to
        // build the live screen.
        card.performClick();
        Intent open = shadowOf(contests).getNextStartedActivity();
        assertEquals("1003-mega", open.getStringExtra("leagueid"));
        // the match's point system, from its icon beside the match name
        Tap.tap(contests.findViewById(R.id.pointsystem));
        // The point system icon starts a screen whose weburl extra is pointsystem.
        assertEquals("pointsystem", shadowOf(contests).getNextStartedActivity().getStringExtra("weburl"));

        LiveSingleLeagueActivity live = Robolectric.buildActivity(LiveSingleLeagueActivity.class, open).setup().get();
        try {
            until(() -> screenText(live).contains("Joined with 1 Team"));
            headerWords(live);
            View mine = row(live.findViewById(R.id.teamlist), 0);
            mine.performClick();
            // Tapping the user's own row opens a fragment under the tag txn_tag; the wait needs it
            // attached, with a view, and listing the player B. Roy.
            until(() -> live.getFragmentManager().findFragmentByTag("txn_tag") != null
                    && live.getFragmentManager().findFragmentByTag("txn_tag").getView() != null
                    && String.join(" | ", Launcher.texts(live.getFragmentManager().findFragmentByTag("txn_tag").getView())).contains("B. Roy"));
            // the team's total in its dialog is its leaderboard points
            assertEquals(points, ((TextView) mine.findViewById(R.id.points)).getText().toString());
            // The dialog's total reads POINTS : 229.0, the same figure as the leaderboard row and
            // the live card.
            assertEquals("POINTS : " + points, ((TextView) live.getFragmentManager().findFragmentByTag("txn_tag").getView().findViewById(R.id.totalpoints)).getText().toString());
            // a player's slot on the ground opens their stats
            java.util.ArrayList<View> named = new java.util.ArrayList<>();
            // The view holding the name B. Roy lies inside the player's slot on the ground, so the
            // first match's parent is the view tapped.
            live.getFragmentManager().findFragmentByTag("txn_tag").getView().findViewsWithText(named, "B. Roy", View.FIND_VIEWS_WITH_TEXT);
            Tap.tap((View) named.get(0).getParent());
            // The same tag must now hold a ViewCricketPLayerStat fragment, which has taken the
            // team dialog's place and names the same player.
            until(() -> live.getFragmentManager().findFragmentByTag("txn_tag") instanceof com.privitec.androidapp.fragment.ViewCricketPLayerStat
                    && live.getFragmentManager().findFragmentByTag("txn_tag").getView() != null
                    && String.join(" | ", Launcher.texts(live.getFragmentManager().findFragmentByTag("txn_tag").getView())).contains("B. Roy"));
            tab(live.findViewById(R.id.winningstab), "Winnings").select();
            // The Winnings tab lists rank #1 with a prize of ₹1000.0.
            until(() -> screenText(live).contains("#1 | \u20B91000.0"));
            // the point system, from its icon beside the match name
            com.privitec.androidapp.Tap.tap(live.findViewById(R.id.pointsystem));
            assertEquals("pointsystem", shadowOf(live).getNextStartedActivity().getStringExtra("weburl"));
        } finally {
            // In finally so the screen is shown whether or not an assertion above fails.
            Launcher.show(live);
        }
    }

    @Test
    public void theJoinedContestsScreenOpensAndHandsOverToTheHomeScreen() {
        com.privitec.androidapp.activity.UserJoinedLeaguesActivity joined = Robolectric.buildActivity(com.privitec.androidapp.activity.UserJoinedLeaguesActivity.class,
                intent(com.privitec.androidapp.activity.UserJoinedLeaguesActivity.class).putExtra("matchid", "1001").putExtra("matchname", "CHK vs MUM")).setup().get();
        // The handover happens during setup, so the started intent is read at once, without
        // waiting; it must open MainActivity on the fantasy tab.
        Intent home = shadowOf(joined).getNextStartedActivity();
        assertEquals(com.privitec.androidapp.activity.MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("fantasy", home.getStringExtra("maintabindex"));
    }

    @Test
    public void aLiveMatchWithoutContestsCountsDownToEachUpcomingMatch() {
        // The user has joined nothing in match 1003 here, so the screen lists the upcoming matches
        // instead of contests.
        LiveJoinedLeaguesActivity live = Robolectric.buildActivity(LiveJoinedLeaguesActivity.class, intent(LiveJoinedLeaguesActivity.class)
                .putExtra("matchid", "1003").putExtra("matchname", "MUM vs BLR")).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // The wait needs the list present and both upcoming matches in it, and the next wait needs
        // the second row counting in hours.
        until(() -> (list[0] = live.findViewById(R.id.upcomingrecycler)) != null && list[0].getAdapter().getItemCount() == 2);
        RecyclerView matches = list[0];
        until(() -> ContestsTest.rowText(row(matches, 1)).contains(" hours left |"));
        // CHK vs MUM in three hours, then BLR vs CHK in a day: the first row still counts down two minutes on
        String first = ((TextView) row(matches, 0).findViewById(R.id.starttime)).getText().toString();
        // Advancing the main looper's clock by two minutes runs the countdown's pending ticks; the
        // first row must then read as Nh NNm left and differ from its earlier text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        String later = ((TextView) row(matches, 0).findViewById(R.id.starttime)).getText().toString();
        assertTrue(first + " then " + later, later.matches("\\d+h \\d\\dm left") && !later.equals(first));
    }

    @Test
    public void aLiveMatchLeftStopsItsCountdowns() {
        org.robolectric.android.controller.ActivityController<LiveJoinedLeaguesActivity> screen = Robolectric.buildActivity(LiveJoinedLeaguesActivity.class,
                intent(LiveJoinedLeaguesActivity.class).putExtra("matchid", "1003").putExtra("matchname", "MUM vs BLR")).setup();
        RecyclerView[] list = new RecyclerView[1];
        until(() -> (list[0] = screen.get().findViewById(R.id.upcomingrecycler)) != null && list[0].getAdapter().getItemCount() == 2);
        // The row's TextView is kept as a reference so it can still be read after the activity is
        // destroyed.
        TextView first = row(list[0], 0).findViewById(R.id.starttime);
        until(() -> first.getText().toString().endsWith(" left"));
        // Takes the screen through pause, stop and destroy in the framework's order, as when the
        // user leaves it.
        screen.pause().stop().destroy();
        String left = first.getText().toString();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        // Two more minutes on the looper must leave the text as it was, so no countdown ticks
        // after destroy.
        assertEquals(left, first.getText().toString());
    }

    /** The contest's header: the prize pool and the entry fee, each after its word. */
    private static void headerWords(android.app.Activity screen) {
        String[] words = {"Prize Pool", "Entry"};
        int[] values = {R.id.winnings, R.id.joiningamount};
        // Each of the two values must be laid out and sit in its parent line directly after its
        // label.
        for (int i = 0; i < 2; i++) {
            View value = Tap.laidOut(screen.findViewById(values[i]));
            android.view.ViewGroup line = (android.view.ViewGroup) value.getParent();
            // The label is the sibling just before the value; if the value came first,
            // getChildAt(-1) gives null and the instanceof check fails with the line's text as the
            // message.
            View word = line.getChildAt(line.indexOfChild(value) - 1);
            assertTrue(ContestsTest.rowText(line), word instanceof TextView && words[i].equals(((TextView) word).getText().toString()));
            Tap.laidOut(word);
        }
    }

    @Test
    public void liveContestsMarkARiseAFallAndAnUnchangedRank() {
        // points below the other tests' teams in these contests: MUM06 82, BLR08 124, MUM02 136 as captains
        State.User rival = server.state().signIn("97644" + (10000 + (int) (Math.random() * 89999)), "device-2");
        // The user's MUM06 team (82) and the rival's BLR08 team (124) enter Mega; the user's MUM06
        // team alone enters practice.
        ContestRoutes.enter(server.state(), "1003-mega", user.uniqueId, team(user, "1003", "MUM06"));
        ContestRoutes.enter(server.state(), "1003-mega", rival.uniqueId, team(rival, "1003", "BLR08"));
        ContestRoutes.enter(server.state(), "1003-practice", user.uniqueId, team(user, "1003", "MUM06"));
        // On the first view each contest shows the unchanged mark; the keys are entry fees, ₹0 for
        // practice and ₹49 for Mega.
        assertEquals("{\u20B90=nochange, \u20B949=nochange}", rankMarks());
        // a better Mega team of the user passes the rival's, and the rival passes the user's practice team
        ContestRoutes.enter(server.state(), "1003-mega", user.uniqueId, team(user, "1003", "MUM02"));
        ContestRoutes.enter(server.state(), "1003-practice", rival.uniqueId, team(rival, "1003", "BLR08"));
        // In Mega the user's new MUM02 team (136) passes the rival's 124, so the rank rises; in
        // practice the rival's 124 passes the user's 82, so the rank falls.
        assertEquals("{\u20B90=rankdownimage, \u20B949=rankupimage}", rankMarks());
    }

    /** The mark shown beside the rank on each row of the live joined contests, by the row's entry fee. */
    private static String rankMarks() {
        // Builds a new screen on each call, so the marks read are those for the server's ranks as
        // they stand at that moment.
        LiveJoinedLeaguesActivity contests = Robolectric.buildActivity(LiveJoinedLeaguesActivity.class, intent(LiveJoinedLeaguesActivity.class)
                .putExtra("matchid", "1003").putExtra("matchname", "MUM vs BLR")).setup().get();
        // A TreeMap orders the fees as strings, so the printed map is the same on every run: ₹0
        // sorts before ₹49.
        java.util.Map<String, String> marks = new java.util.TreeMap<>();
        for (int i = 0; i < 2; i++) {
            View card = row(contests.findViewById(R.id.myteamsrecycler), i);
            // Checks all three marks on each of the first two rows and records only those that are
            // shown.
            for (int mark : new int[]{R.id.rankupimage, R.id.rankdownimage, R.id.nochange}) {
                // If a row showed two marks, merge would join their names with a plus sign under
                // its fee, and the expected strings would no longer match.
                if (card.findViewById(mark).isShown()) marks.merge(((TextView) card.findViewById(R.id.joiningamount)).getText().toString(),
                        Tap.laidOut(card.findViewById(mark)).getResources().getResourceEntryName(mark), (a, b) -> a + "+" + b);
            }
        }
        return marks.toString();
    }

    @Test
    public void compareTakesTheFirstRowAndTheTappedOne() throws Exception {
        State.User rival = server.state().signIn("97643" + (10000 + (int) (Math.random() * 89999)), "device-2");
        rival.name = "Rival";
        // The two teams share MUM06 and BLR08 and differ in one player each, MUM02 against BLR02.
        ContestRoutes.enter(server.state(), "1003-practice", user.uniqueId, ContestRoutes.saveTeam(server.state(), user, "1003", "MUM02", "BLR08", "MUM06"));
        ContestRoutes.enter(server.state(), "1003-practice", rival.uniqueId, ContestRoutes.saveTeam(server.state(), rival, "1003", "MUM06", "BLR08", "BLR02"));
        LiveSingleLeagueActivity live = Robolectric.buildActivity(LiveSingleLeagueActivity.class, intent(LiveSingleLeagueActivity.class)
                .putExtra("matchid", "1003").putExtra("leagueid", "1003-practice")).setup().get();
        RecyclerView board = live.findViewById(R.id.teamlist);
        row(board, 1);
        com.privitec.androidapp.Tap.tap(live.findViewById(R.id.compareteam));
        // With compare on, tapping a row starts CompareTeams; the second row is the rival's, whose
        // first saved team must arrive as teamid2.
        row(board, 1).performClick();
        Intent compare = shadowOf(live).getNextStartedActivity();
        assertEquals(CompareTeams.class.getName(), compare.getComponent().getClassName());
        assertEquals(ContestRoutes.teamsIn(server.state(), "1003-practice", rival.uniqueId).get(0), compare.getStringExtra("teamid2"));
        CompareTeams screen = Robolectric.buildActivity(CompareTeams.class, compare).setup().get();
        ContestsTest.untilShown(screen, "Different Players"); // the answer for the two teams arrived
        Launcher.show(screen);
    }

    @Test
    public void teamsPdfIsDownloadedToAFile() throws Exception {
        // The head-to-head contest gets one team, so the leaderboard has exactly one row.
        ContestRoutes.enter(server.state(), "1003-h2h", user.uniqueId, team(user, "1003", "MUM02", "BLR08"));
        LiveSingleLeagueActivity live = Robolectric.buildActivity(LiveSingleLeagueActivity.class, intent(LiveSingleLeagueActivity.class)
                .putExtra("matchid", "1003").putExtra("leagueid", "1003-h2h")).setup().get();
        androidx.recyclerview.widget.RecyclerView board = live.findViewById(R.id.teamlist);
        // The adapter being set with one item shows the leaderboard has loaded before the download
        // icon is tapped.
        until(() -> board.getAdapter() != null && board.getAdapter().getItemCount() == 1);
        // the teams PDF is available once the match has started
        live.findViewById(R.id.downloadpdf).performClick();
        // PDFactivity is built from the intent that the download icon started.
        PDFactivity pdfs = Robolectric.buildActivity(PDFactivity.class, shadowOf(live).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView list = pdfs.findViewById(R.id.recyclerview);
        // One PDF row is expected; tapping its download button must end in the completion toast
        // waited for next.
        until(() -> list.getChildCount() == 1);
        Tap.tap(list.getChildAt(0).findViewById(R.id.pdfdownload));
        until(() -> "Download Complete. Please Check the notification bar".equals(ShadowToast.getTextOfLatestToast()));
        // The file lands in the app's Downloads folder, named from the league id followed by
        // -teams-1.pdf.
        File file = new File(pdfs.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "1003-h2h-teams-1.pdf");
        // ISO-8859-1 maps every byte to exactly one char, so the binary PDF decodes without errors
        // and its header and team line can be searched as text.
        String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF"));
        // The file must list the team's players together as MUM02 BLR08.
        assertTrue(content.contains("MUM02 BLR08"));
    }

    @Test
    public void teamPickerOfANewContestClosesFromItsIcon() {
        // A balance of 500 is set both on the server and in the cached actual cash.
        user.deposit = 500;
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setActualcash("500");
        // Two teams are saved for match 1001, so creating the contest must offer a choice of team.
        team(user, "1001");
        team(user, "1001");
        CreateContestActivity create = Robolectric.buildActivity(CreateContestActivity.class, intent(CreateContestActivity.class)
                .putExtra("matchid", "1001").putExtra("matchname", "CHK vs MUM")).setup().get();
        ((EditText) create.findViewById(R.id.contestsize)).setText("4");
        ((EditText) create.findViewById(R.id.entryfee)).setText("50");
        create.findViewById(R.id.createcontest).performClick();
        Intent[] templates = new Intent[1];
        until(() -> (templates[0] = shadowOf(create).getNextStartedActivity()) != null);
        com.privitec.androidapp.activity.SelectTeamplateActivity select = Robolectric.buildActivity(
                com.privitec.androidapp.activity.SelectTeamplateActivity.class, templates[0]).setup().get();
        // The second template row is chosen before create; with two teams, create brings up the
        // picker sheet.
        row(select.findViewById(R.id.winningdistributinrecycler), 1).performClick();
        select.findViewById(R.id.createcontest).performClick();
        // two teams: the sheet to pick one, which its close icon dismisses
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.teamlistrecycler) != null);
        Dialog pick = ShadowDialog.getLatestDialog();
        Tap.tap(pick.findViewById(R.id.closedialog));
        // The close icon alone must dismiss the sheet.
        assertTrue(!pick.isShowing());
    }

    @Test
    public void completedContestShowsRanksAndWinnings() throws Exception {
        // Completed Mega 1004 gets two teams of the user: CHK02 as captain scores 89 x 2 = 178 and
        // ranks first, BLR09 ranks below it.
        ContestRoutes.enter(server.state(), "1004-mega", user.uniqueId, team(user, "1004", "CHK02"));
        ContestRoutes.enter(server.state(), "1004-mega", user.uniqueId, team(user, "1004", "BLR09"));
        CompletedLeagueActivity completed = Robolectric.buildActivity(CompletedLeagueActivity.class, intent(CompletedLeagueActivity.class)
                .putExtra("matchid", "1004").putExtra("matchname", "CHK vs BLR")).setup().get();
        assertEquals("178.0", ((TextView) row(completed.findViewById(R.id.myteamsrecycler), 0).findViewById(R.id.points)).getText().toString()); // CHK02 captain: 89 x2
        // The card must end with 20 winners, a ₹49 fee, two teams, the best team's 178.0 points,
        // rank #1, and total winnings of ₹1000 + ₹300 = ₹1300.
        assertTrue(ContestsTest.rowText(row(completed.findViewById(R.id.myteamsrecycler), 0)).endsWith(
                "| Winners | 20 | Entry Fee | \u20B949 | Joined with | 2 Teams | Points | 178.0 | Rank | #1 | Your Total Winnings : \u20B91300"));
        row(completed.findViewById(R.id.myteamsrecycler), 0).performClick();
        Intent open = shadowOf(completed).getNextStartedActivity();
        assertEquals("1004-mega", open.getStringExtra("leagueid"));
        // Built from the intent that the card tap started, for league 1004-mega.
        ResultCashSingleLeagueActivity result = Robolectric.buildActivity(ResultCashSingleLeagueActivity.class, open).setup().get();
        try {
            // the better team ranks first and wins the first prize, the other the second, on their rows of the list
            assertTrue(ContestsTest.rowText(row(result.findViewById(R.id.teamlist), 0)).contains("Tester (T1) | #1"));
            assertTrue(ContestsTest.rowText(row(result.findViewById(R.id.teamlist), 0)).contains("Won \u20B91000"));
            assertTrue(ContestsTest.rowText(row(result.findViewById(R.id.teamlist), 1)).contains("Won \u20B9300"));
            // the header names the user's winnings in both
            ContestsTest.untilShown(result, "| Your Total Winnings : \u20B91300 |");
            headerWords(result);
        } finally {
            Launcher.show(result);
        }
    }

    @Test
    public void aCompletedContestsNoteWithItsLastPaddingLeftEmptyShows() {
        ContestRoutes.enter(server.state(), "1004-practice", user.uniqueId, team(user, "1004", "CHK02"));
        com.google.gson.JsonObject note = new com.google.gson.JsonObject();
        note.addProperty("n", "Winnings reach your wallet within the hour");
        note.addProperty("style", "{\"p\": \"20,8,20,\"}");  // the bottom keeps its default
        // Replaces the practice contest's note on the server and keeps the previous one, which the
        // finally block puts back for other tests.
        com.google.gson.JsonObject old = ContestRoutes.note(server.state(), "1004-practice", note);
        try {
            CompletedLeagueActivity completed = Robolectric.buildActivity(CompletedLeagueActivity.class, intent(CompletedLeagueActivity.class)
                    .putExtra("matchid", "1004").putExtra("matchname", "CHK vs BLR")).setup().get();
            Tap.tap(row(completed.findViewById(R.id.myteamsrecycler), 0));
            ResultCashSingleLeagueActivity result = Robolectric.buildActivity(ResultCashSingleLeagueActivity.class,
                    shadowOf(completed).getNextStartedActivity()).setup().get();
            until(() -> screenText(result).contains("Winnings reach your wallet within the hour"));
            TextView shown = (TextView) Tap.laidOut(result.findViewById(R.id.matchnotetext));
            // Three padding values are given, so left, top and right become 20, 8 and 20, and the
            // empty fourth leaves the bottom at 5.
            assertEquals("20,8,20,5", shown.getPaddingLeft() + "," + shown.getPaddingTop() + "," + shown.getPaddingRight() + "," + shown.getPaddingBottom());
        } finally {
            ContestRoutes.note(server.state(), "1004-practice", old);
        }
    }

    @Test
    public void theEntryRuleOffersTheInviteOnceTheTeamsAreUsedAndNoJoinWhenFull() {
        // the practice contest takes one team a user: once joined, the invite shows in place of Join
        ContestRoutes.enter(server.state(), "1002-practice", user.uniqueId, team(user, "1002"));
        CashSingleLeagueActivity joined = Robolectric.buildActivity(CashSingleLeagueActivity.class, intent(CashSingleLeagueActivity.class)
                .putExtra("matchid", "1002").putExtra("leagueid", "1002-practice").putExtra("matchname", "BLR vs CHK")).setup().get();
        // The joined mark becoming visible shows the entry has loaded; the single practice team is
        // then used up, so Join must be gone.
        until(() -> joined.findViewById(R.id.joined).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, joined.findViewById(R.id.join).getVisibility());
        // two others take both spots of the head to head: neither Join nor the invite
        for (String phone : new String[]{"97644", "97645"}) {
            // Two other users, each with a new team, take both spots of the head to head.
            State.User other = server.state().signIn(phone + (10000 + (int) (Math.random() * 89999)), "device-2");
            ContestRoutes.enter(server.state(), "1002-h2h", other.uniqueId, team(other, "1002"));
        }
        CashSingleLeagueActivity full = Robolectric.buildActivity(CashSingleLeagueActivity.class, intent(CashSingleLeagueActivity.class)
                .putExtra("matchid", "1002").putExtra("leagueid", "1002-h2h").putExtra("matchname", "BLR vs CHK")).setup().get();
        // The amount ₹45 on screen shows the details have loaded, so the two GONE checks are not
        // read before the data arrives.
        until(() -> screenText(full).contains("\u20B945"));
        assertEquals(View.GONE, full.findViewById(R.id.join).getVisibility());
        assertEquals(View.GONE, full.findViewById(R.id.joined).getVisibility());
    }

    @Test
    public void rootedDeviceIsRefused() {
        // Marks the build as signed with test keys before the screen is built; restoreTags puts
        // the real value back afterwards.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        SingleLeagueActivity league = Robolectric.buildActivity(SingleLeagueActivity.class, intent(SingleLeagueActivity.class)
                .putExtra("gameid", "17").putExtra("contestid", "G404").putExtra("backbutton", "set")).setup().get();
        // The refusal dialog, with its gotit button, must already be showing when setup returns,
        // and the activity's own device check must return false.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.gotit));
        assertTrue(!league.checkdevicestatus());
    }
}
