/*
 * Robolectric tests that drive the contest details screen against the stub server's state. Each
 * test signs in a fresh user and enters teams straight through ContestRoutes, without the app. It
 * then opens CashSingleLeagueActivity for the head-to-head contest and acts from the user's row in
 * the Teams tab. One test follows the swap screen that the row starts and checks that the contest
 * ends up holding only the other team. The other confirms a withdrawal in the dialog and checks
 * the refund in the user's deposit.
 */
package com.privitec.androidapp.contests;

import static com.privitec.androidapp.contests.ContestsTest.intent;
import static com.privitec.androidapp.contests.ContestsTest.row;
import static com.privitec.androidapp.contests.ContestsTest.tab;
import static com.privitec.androidapp.contests.ContestsTest.team;
import static com.privitec.androidapp.contests.ContestsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.Launcher;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.SwapMultipleTeamsActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.ContestRoutes;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** A team joined to a contest is switched for another of the user's teams, or withdrawn, from its row in the Teams tab. */
@RunWith(RobolectricTestRunner.class)
public class SwapTeamTest {

    private State state;
    private State.User user;
    /**
     * The contest id is the match id with "-h2h" appended, so a match id X gives "X-h2h"; the
     * intent extras and the ContestRoutes calls must use the same id.
     */
    private final String leagueid = ContestsTest.MATCH + "-h2h";

    @Before
    public void signIn() {
        state = StandIn.server().state();
        // The id is "97532" followed by a number from 10000 to 99998 (the cast truncates
        // Math.random() * 89999 to 0..89998), so each test signs in with a ten-character id
        // unlikely to match an earlier user in the server's state.
        user = state.signIn("97532" + (10000 + (int) (Math.random() * 89999)), "device-1");
        user.name = "Tester";
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        // The app reads the token and unique id from these preferences, so its requests are made
        // as the user just signed in.
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setFavsport("CRICKET");
    }

    /** The user's own row in the contest's Teams tab. */
    private View myRow(CashSingleLeagueActivity details) {
        // the strip's pages come with the contest's answer, as the user sees them
        until(() -> ((androidx.viewpager.widget.ViewPager) details.findViewById(R.id.winning_viewpager)).getAdapter() != null);
        tab(details.findViewById(R.id.threetab), "Teams").select();
        // The team list exists only once the tab's page has been built, so the lookup waits for
        // it.
        until(() -> details.findViewById(R.id.teamlist) != null);
        // Takes the first row as the user's own entry.
        return row(details.findViewById(R.id.teamlist), 0);
    }

    private CashSingleLeagueActivity details() {
        // setup() takes the activity through create, start and resume, so it begins loading the
        // contest from these extras at once.
        return Robolectric.buildActivity(CashSingleLeagueActivity.class, intent(CashSingleLeagueActivity.class)
                .putExtra("matchid", ContestsTest.MATCH).putExtra("leagueid", leagueid).putExtra("matchname", "CHK vs MUM")).setup().get();
    }

    @Test
    public void joinedTeamIsSwitchedForAnUnusedOne() {
        // Both teams are made for the match, but only the first is entered, which leaves the
        // second as the unused team the swap screen offers.
        String first = team(user, ContestsTest.MATCH), second = team(user, ContestsTest.MATCH);
        ContestRoutes.enter(state, leagueid, user.uniqueId, first);
        CashSingleLeagueActivity details = details();
        myRow(details).findViewById(R.id.swapteamlay).performClick();

        // The row's click only records the started intent, so the swap screen is built from that
        // intent to get the same extras.
        SwapMultipleTeamsActivity swap = Robolectric.buildActivity(SwapMultipleTeamsActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView joined = swap.findViewById(R.id.joinedteamsrecycler);
        // Waits until the joined list shows the single entered team, which means the screen has
        // its data.
        until(() -> joined.getAdapter().getItemCount() == 1);
        row(swap.findViewById(R.id.myteamsrecycler), 0).performClick();
        swap.findViewById(R.id.swapteams).performClick();
        // A one-element array lets the lambda store the intent it finds, since a lambda can't
        // assign a local variable.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(swap).getNextStartedActivity()) != null);
        assertEquals(CashSingleLeagueActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(leagueid, next[0].getStringExtra("leagueid"));
        // The swap replaces the entry rather than adding one, so the contest lists only the second
        // team.
        assertEquals(Collections.singletonList(second), ContestRoutes.teamsIn(state, leagueid, user.uniqueId));
    }

    @Test
    public void withdrawnTeamLeavesTheContestAndGetsTheFeeBackLessTheCharge() throws Exception {
        ContestRoutes.enter(state, leagueid, user.uniqueId, team(user, ContestsTest.MATCH));
        CashSingleLeagueActivity details = details();
        myRow(details).findViewById(R.id.withdrawlay).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        String shown = String.join(" | ", Launcher.texts(confirm.getWindow().getDecorView()));
        // A 25 fee less 10% (2.5) leaves 22.5 to refund.
        assertTrue(shown, shown.contains("Entry fee | \u20B925 | Withdrawal Fee (10%) | \u20B92.5 | Refund to your wallet | \u20B922.5"));
        Tap.tap(confirm.findViewById(R.id.joinleague));
        until(() -> ContestRoutes.teamsIn(state, leagueid, user.uniqueId).isEmpty());
        // The refund is credited to the deposit, matching the 22.5 the dialog showed.
        assertEquals(22.5, user.deposit, 0.001);
        // the list reloads without the team: the join prompt shows instead
        until(() -> details.findViewById(R.id.teamlist).getVisibility() == View.GONE);
        Launcher.show(details);
    }
}
