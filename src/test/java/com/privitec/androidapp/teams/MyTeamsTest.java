package com.privitec.androidapp.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.ClonePreviewActivity;
import com.privitec.androidapp.activity.CloneTeamActivity;
import com.privitec.androidapp.activity.EditTeamActivity;
import com.privitec.androidapp.activity.UpdateTeamActivity;
import com.privitec.androidapp.fragment.MyteamsFragment;
import com.privitec.androidapp.fragment.PlayerFragmentView;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.privitec.stubserver.TeamRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

/** J19 My Teams of a match, J17 edit a team from it, J18 clone it as a new team. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamsTest {
    private static final String PLAYERS = "CHK01,CHK04,CHK05,MUM05,CHK07,MUM07,CHK09,CHK10,CHK11,MUM10,MUM11";
    private static int users;
    private State.User user;

    @Before
    public void signInWithATeam() throws IOException {
        StandIn.server();
        user = Teams.signIn("90000190" + (10 + users++)); // a user (and team list) of each test's own
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setFavsport("CRICKET");
        // the team a create screen would have saved (J16 has its own test)
        assertTrue(ServiceGeneratorNew.createService(ApiClient.class, prefs.getUrl("cricketcreateteam"))
                .savefantasyplayers("application/json", "Bearer " + user.token, user.uniqueId, PLAYERS, "CHK04", "MUM05",
                        "1001", null, Constants.appversion).execute().isSuccessful());
    }

    private List<TeamRoutes.Team> saved() {
        return TeamRoutes.teams(StandIn.server().state()).stream()
                .filter(t -> t.uniqueid.equals(user.uniqueId) && t.matchid.equals("1001")).collect(Collectors.toList());
    }

    /** My Teams of match 1001, with the list's first row bound. */
    private View myTeamsRow(Activity[] host) {
        // the fragment of UpcomingLeagueActivity's My Teams tab, which reads the match from its host's intent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class).putExtra("matchid", "1001");
        AppCompatActivity league = Robolectric.buildActivity(AppCompatActivity.class, intent).setup().get();
        league.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyteamsFragment()).commitNow();
        host[0] = league;
        Teams.await("my teams", () -> {
            RecyclerView list = Teams.first(league.getWindow().getDecorView(), RecyclerView.class, R.id.myteamsrecycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == saved().size();
        });
        RecyclerView list = Teams.first(league.getWindow().getDecorView(), RecyclerView.class, R.id.myteamsrecycler);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        @SuppressWarnings({"unchecked", "rawtypes"})
        RecyclerView.ViewHolder holder = ((RecyclerView.Adapter) adapter).createViewHolder(list, adapter.getItemViewType(0));
        ((RecyclerView.Adapter) adapter).bindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void myTeamsListsTheSavedTeamWithCaptainAndViceCaptain() {
        View row = myTeamsRow(new Activity[1]);
        String c = ((TextView) row.findViewById(R.id.captain)).getText().toString();
        String vc = ((TextView) row.findViewById(R.id.vicecaptain)).getText().toString();
        assertEquals("D. Gill", c);
        assertFalse(vc.isEmpty());
    }

    @Test
    public void editingChangesTheTeam() {
        Activity[] host = new Activity[1];
        myTeamsRow(host).findViewById(R.id.edit).performClick();
        Intent intent = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(EditTeamActivity.class.getName(), intent.getComponent().getClassName());
        EditTeamActivity edit = Robolectric.buildActivity(EditTeamActivity.class, intent).setup().get();
        Teams.await("team to edit", () -> PlayerFragmentView.bowlerAdapter != null && edit.bowlerarray.size() == 8
                && edit.bowlerarray.stream().filter(p -> p.isSelect()).count() == 5);
        // MUM11 (7.5) out, MUM08 (9) in
        Teams.pick(edit, PlayerFragmentView.bowlerAdapter, edit.bowlerarray, "MUM11", R.id.player_card);
        Teams.pick(edit, PlayerFragmentView.bowlerAdapter, edit.bowlerarray, "MUM08", R.id.player_card);
        Teams.first(edit.getWindow().getDecorView(), Button.class, R.id.nextbtn).performClick();
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(UpdateTeamActivity.class.getName(), next.getComponent().getClassName());
        UpdateTeamActivity update = Robolectric.buildActivity(UpdateTeamActivity.class, next).setup().get();
        update.findViewById(R.id.saveteam).performClick();
        Teams.await("updated team", () -> saved().get(0).players.contains("MUM08"));
        assertFalse(saved().get(0).players.contains("MUM11"));
        assertEquals(1, saved().size());
    }

    @Test
    public void cloningOpensTheTeamAsANewTeam() {
        Activity[] host = new Activity[1];
        myTeamsRow(host).findViewById(R.id.clone).performClick();
        Intent intent = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(CloneTeamActivity.class.getName(), intent.getComponent().getClassName());
        CloneTeamActivity clone = Robolectric.buildActivity(CloneTeamActivity.class, intent).setup().get();
        Teams.await("team to clone", () -> clone.bowlerarray != null && clone.bowlerarray.stream().filter(p -> p.isSelect()).count() == 5);
        Teams.first(clone.getWindow().getDecorView(), Button.class, R.id.nextbtn).performClick();
        Intent next = shadowOf(clone).getNextStartedActivity();
        assertEquals(ClonePreviewActivity.class.getName(), next.getComponent().getClassName());
        ClonePreviewActivity preview = Robolectric.buildActivity(ClonePreviewActivity.class, next).setup().get();
        preview.findViewById(R.id.saveteam).performClick();
        Teams.await("cloned team", () -> saved().size() == 2);
        assertEquals(saved().get(0).players.stream().sorted().collect(Collectors.toList()),
                saved().get(1).players.stream().sorted().collect(Collectors.toList()));
        assertNotEquals(saved().get(0).teamid, saved().get(1).teamid);
    }
}
