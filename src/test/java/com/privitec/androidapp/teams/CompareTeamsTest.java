/*
 * Opens CompareTeams on two teams of one match and checks the side-by-side view it builds from the
 * server. The first test saves two cricket teams through the app's own ApiClient and takes their
 * ids from TeamRoutes. The second saves and enters teams straight into the server state with
 * ContestRoutes, then checks names, points, ranks, the split into different and common players,
 * and the team-switch sheet. Both wait with Teams.await until the screen has loaded before reading
 * any view.
 */
package com.privitec.androidapp.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.CompareTeams;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.privitec.stubserver.TeamRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

/** Two teams of a match compared on CompareTeams, opened with the extras the live leaderboard sends. */
@RunWith(RobolectricTestRunner.class)
public class CompareTeamsTest {
    @Test
    public void differentAndCommonPlayersAreListed() throws IOException {
        StandIn.server();
        State.User user = Teams.signIn("9000000031");
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        // The service points at whatever base URL preferences hold for the "cricketcreateteam"
        // key, which StandIn.server() is expected to have set.
        ApiClient api = ServiceGeneratorNew.createService(ApiClient.class, prefs.getUrl("cricketcreateteam"));
        // the second team swaps MUM10 and MUM11 for MUM08 and MUM09
        for (String players : new String[]{"CHK01,CHK04,CHK05,MUM05,CHK07,MUM07,CHK09,CHK10,CHK11,MUM10,MUM11",
                "CHK01,CHK04,CHK05,MUM05,CHK07,MUM07,CHK09,CHK10,CHK11,MUM08,MUM09"}) {
            // Both saves use CHK04 as captain, MUM05 as vice-captain and match 1001. The test
            // stops at once if either call is not a success.
            assertTrue(api.savefantasyplayers("application/json", "Bearer " + user.token, user.uniqueId, players, "CHK04",
                    "MUM05", "1001", null, Constants.appversion).execute().isSuccessful());
        }
        // The server's team list is copied and then filtered to this user, so ids.get(0) and
        // ids.get(1) are the two teams just saved.
        List<String> ids = java.util.List.copyOf(TeamRoutes.teams(StandIn.server().state())).stream().filter(t -> t.uniqueid.equals(user.uniqueId))
                .map(t -> t.teamid).collect(Collectors.toList());
        // Both unique-id extras are empty here. The teams are chosen by teamid1 and teamid2 alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompareTeams.class)
                .putExtra("uniqueid", "").putExtra("uniqueid1", "").putExtra("teamid1", ids.get(0))
                .putExtra("teamid2", ids.get(1)).putExtra("matchid", "1001").putExtra("leagueid", "L1").putExtra("from", "live");
        CompareTeams compare = Robolectric.buildActivity(CompareTeams.class, intent).setup().get();
        RecyclerView different = compare.findViewById(R.id.recyclerview2);
        RecyclerView common = compare.findViewById(R.id.recyclerview3);
        // With 11 players a side and two swapped, 11 - 2 = 9 players are common. Waiting for
        // exactly 9 rows also shows the load has finished.
        Teams.await("comparison", () -> common.getAdapter() != null && common.getAdapter().getItemCount() == 9);
        assertEquals("Different Players", ((TextView) compare.findViewById(R.id.type2txt)).getText().toString());
        // Two different-player rows: each pairs one of the first team's two unique players with
        // one of the second's.
        assertEquals(2, different.getAdapter().getItemCount());
        // Fetching the last row of each list, index 1 and index 8, checks that both lists can lay
        // out every entry.
        Teams.row(different, 1);
        Teams.row(common, 8);
    }

    @Test
    public void twoLiveTeamsAreComparedWithTheirNamesPointsAndRanks() {
        State state = StandIn.server().state();
        // The rival signs in on a device string of their own, so the two users get separate tokens
        // and unique ids.
        State.User me = Teams.signIn("9000000131"), rival = state.signIn("9000000132", "device-rival");
        me.name = "Asha";
        rival.name = "Ravi";
        // MUM02 68, BLR08 62, MUM06 41, BLR02 and BLR03 no points yet; the first two players are captain and vice-captain
        String mine = com.privitec.stubserver.ContestRoutes.saveTeam(state, me, "1003", "MUM02", "BLR08", "MUM06");
        String theirs = com.privitec.stubserver.ContestRoutes.saveTeam(state, rival, "1003", "MUM06", "BLR08", "BLR02", "BLR03");
        String second = com.privitec.stubserver.ContestRoutes.saveTeam(state, me, "1003", "BLR08", "MUM02");
        // All three teams enter the same contest, so both of Asha's teams and Ravi's one share a
        // leaderboard.
        for (String[] e : new String[][]{{me.uniqueId, mine}, {rival.uniqueId, theirs}, {me.uniqueId, second}}) {
            com.privitec.stubserver.ContestRoutes.enter(state, "1003-mega", e[0], e[1]);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompareTeams.class)
                .putExtra("uniqueid", me.uniqueId).putExtra("uniqueid1", rival.uniqueId).putExtra("teamid1", mine)
                .putExtra("teamid2", theirs).putExtra("matchid", "1003").putExtra("leagueid", "1003-mega").putExtra("from", "live");
        CompareTeams compare = Robolectric.buildActivity(CompareTeams.class, intent).setup().get();
        Teams.await("comparison", () -> text(compare, R.id.t1name).equals("Asha (T1)"));
        assertEquals("Ravi (T1)", text(compare, R.id.t2name));
        // The expected totals follow from the listed points. Asha: 68 × 2 + 62 × 1.5 + 41 = 136 +
        // 93 + 41 = 270. Ravi: 41 × 2 + 62 × 1.5 + 0 + 0 = 82 + 93 = 175. The lead is 270 - 175 =
        // 95.
        assertEquals("270.0 / 175.0", text(compare, R.id.t1points) + " / " + text(compare, R.id.t2points));
        // Ranks depend on the whole contest, so they are only checked to be shown as "#" and
        // digits.
        assertTrue(text(compare, R.id.t1rank).matches("#\\d+") && text(compare, R.id.t2rank).matches("#\\d+"));
        assertEquals("Asha (T1) leads by 95.0 points", text(compare, R.id.pointsdifference));
        // different players: MUM02 against BLR02, then BLR03 on the rival's side only
        RecyclerView different = compare.findViewById(R.id.recyclerview2);
        // Row 0 holds a player on each side. Row 1 holds a player only the rival has.
        View both = Teams.row(different, 0), right = Teams.row(different, 1);
        assertTrue(both.findViewById(R.id.t1tile).isShown() && both.findViewById(R.id.t2tile).isShown());
        assertTrue(!right.findViewById(R.id.t1tile).isShown() && right.findViewById(R.id.t2tile).isShown());
        // Asha has a second team in the contest: her side can be switched to it
        com.privitec.androidapp.Tap.tap(compare.findViewById(R.id.t1changeteam));
        // Asha's second team is labelled T2. Its appearance in the dialog shows that the sheet has
        // loaded her teams.
        Teams.await("the teams to switch to", () -> Teams.dialogText().contains("T2"));
        // her teams one under another across the sheet, which its close icon dismisses
        android.view.ViewGroup rows = Teams.first(Teams.dialogView(), android.widget.LinearLayout.class, R.id.layone);
        // The second row must start at or below the bottom of the first, and the first must span
        // the full width of its container.
        assertTrue(rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom() && rows.getChildAt(0).getWidth() == rows.getWidth());
        android.app.Dialog change = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.privitec.androidapp.Tap.tap(change.findViewById(R.id.closedialog));
        assertTrue(!change.isShowing());
    }

    /**
     * Casts the view to TextView, so an id of any other view type fails with a ClassCastException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
