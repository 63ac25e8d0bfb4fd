package com.privitec.androidapp.contests;

import static com.privitec.androidapp.contests.ContestsTest.intent;
import static com.privitec.androidapp.contests.ContestsTest.team;
import static com.privitec.androidapp.contests.ContestsTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.SwapMultipleTeamsActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.ContestRoutes;
import com.privitec.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** J24: a team already in a contest is switched for another of the user's teams. */
@RunWith(RobolectricTestRunner.class)
public class SwapTeamTest {

    @Test
    public void joinedTeamIsSwitchedForAnUnusedOne() {
        State state = StandIn.server().state();
        State.User user = state.signIn("97532" + (10000 + (int) (Math.random() * 89999)), "device-1");
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setFavsport("CRICKET");
        String leagueid = ContestsTest.MATCH + "-mega";
        String first = team(user, ContestsTest.MATCH), second = team(user, ContestsTest.MATCH);
        ContestRoutes.enter(state, leagueid, user.uniqueId, first);

        // as TeamsListAdapter's swap button starts it
        SwapMultipleTeamsActivity swap = Robolectric.buildActivity(SwapMultipleTeamsActivity.class,
                intent(SwapMultipleTeamsActivity.class).putExtra("matchid", ContestsTest.MATCH).putExtra("matchname", "CHK vs MUM")
                        .putExtra("leagueid", leagueid).putExtra("teamid", first).putExtra("teamname", "T1")).setup().get();
        RecyclerView unused = swap.findViewById(R.id.myteamsrecycler);
        RecyclerView joined = swap.findViewById(R.id.joinedteamsrecycler);
        until(() -> unused.getAdapter().getItemCount() == 1 && joined.getAdapter().getItemCount() == 1);
        swap.onClick(0); // what a tap on the unused team's row calls
        swap.findViewById(R.id.swapteams).performClick();
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(swap).getNextStartedActivity()) != null);
        assertEquals(CashSingleLeagueActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(leagueid, next[0].getStringExtra("leagueid"));
        assertEquals(Collections.singletonList(second), ContestRoutes.teamsIn(state, leagueid, user.uniqueId));
    }
}
