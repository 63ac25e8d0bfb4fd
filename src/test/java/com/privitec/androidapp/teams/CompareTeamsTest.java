package com.privitec.androidapp.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

/** J31: two teams of a match compared on CompareTeams, opened with the extras the live leaderboard sends. */
@RunWith(RobolectricTestRunner.class)
public class CompareTeamsTest {
    @Test
    public void differentAndCommonPlayersAreListed() throws IOException {
        StandIn.server();
        State.User user = Teams.signIn("9000000031");
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        ApiClient api = ServiceGeneratorNew.createService(ApiClient.class, prefs.getUrl("cricketcreateteam"));
        // the second team swaps MUM10 and MUM11 for MUM08 and MUM09
        for (String players : new String[]{"CHK01,CHK04,CHK05,MUM05,CHK07,MUM07,CHK09,CHK10,CHK11,MUM10,MUM11",
                "CHK01,CHK04,CHK05,MUM05,CHK07,MUM07,CHK09,CHK10,CHK11,MUM08,MUM09"}) {
            assertTrue(api.savefantasyplayers("application/json", "Bearer " + user.token, user.uniqueId, players, "CHK04",
                    "MUM05", "1001", null, Constants.appversion).execute().isSuccessful());
        }
        List<String> ids = TeamRoutes.teams(StandIn.server().state()).stream().filter(t -> t.uniqueid.equals(user.uniqueId))
                .map(t -> t.teamid).collect(Collectors.toList());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompareTeams.class)
                .putExtra("uniqueid", "").putExtra("uniqueid1", "").putExtra("teamid1", ids.get(0))
                .putExtra("teamid2", ids.get(1)).putExtra("matchid", "1001").putExtra("leagueid", "L1").putExtra("from", "live");
        CompareTeams compare = Robolectric.buildActivity(CompareTeams.class, intent).setup().get();
        RecyclerView different = compare.findViewById(R.id.recyclerview2);
        RecyclerView common = compare.findViewById(R.id.recyclerview3);
        Teams.await("comparison", () -> common.getAdapter() != null && common.getAdapter().getItemCount() == 9);
        assertEquals("Different Players", ((TextView) compare.findViewById(R.id.type2txt)).getText().toString());
        assertEquals(2, different.getAdapter().getItemCount());
        Teams.row(different, 1);
        Teams.row(common, 8);
    }
}
