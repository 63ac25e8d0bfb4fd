package com.privitec.androidapp.teams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.CreateTeamActivity;
import com.privitec.androidapp.activity.FootballCreateTeamActivity;
import com.privitec.androidapp.activity.FootballSelectedPlayerActivity;
import com.privitec.androidapp.activity.KabaddiCreateTeamActivity;
import com.privitec.androidapp.activity.KabaddiSelectedPlayerActivity;
import com.privitec.androidapp.activity.SelectedPlayerActivity;
import com.privitec.androidapp.fragment.FootballPlayerFragmentView;
import com.privitec.androidapp.fragment.KabaddiPlayerFragmentView;
import com.privitec.androidapp.fragment.PlayerFragmentView;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.stubserver.State;
import com.privitec.stubserver.TeamRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * J16: a team picked on each sport's create screen (role tabs, per-side and credit rules the stand-in sends), then
 * captain and vice-captain on the next screen, is saved on the stand-in; the rule messages refuse bad picks.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamTest {
    private State.User user;

    @Before
    public void signIn() {
        StandIn.server();
        user = Teams.signIn("9000000016");
    }

    private static <A extends Activity> A open(Class<A> type, String matchid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("matchid", matchid);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<Fantasyteamplayer> list(Object activity, String field) {
        try {
            java.lang.reflect.Field f = activity.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (List<Fantasyteamplayer>) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Role (by the player id's number) to the role tab's adapter and list. */
    private interface Tabs {
        Object[] of(int n);
    }

    private static void pick(Activity a, Tabs tabs, String... ids) {
        for (String id : ids) {
            Object[] tab = tabs.of(Integer.parseInt(id.substring(3)));
            Teams.pick(a, (RecyclerView.Adapter<?>) tab[0], list(a, (String) tab[1]), id, R.id.player_card);
        }
    }

    private static final Tabs CRICKET = n -> n == 1 ? new Object[]{PlayerFragmentView.wicketKeeperAdapter, "wkarray"}
            : n <= 5 ? new Object[]{PlayerFragmentView.batadapter, "batsmanarray"}
            : n <= 7 ? new Object[]{PlayerFragmentView.allRounderAdapter, "allrounderarray"}
            : new Object[]{PlayerFragmentView.bowlerAdapter, "bowlerarray"};
    private static final Tabs FOOTBALL = n -> n == 1 ? new Object[]{FootballPlayerFragmentView.goalKeeperAdapter, "gkarray"}
            : n <= 5 ? new Object[]{FootballPlayerFragmentView.defadapter, "defsmanarray"}
            : n <= 9 ? new Object[]{FootballPlayerFragmentView.miderAdapter, "midarray"}
            : new Object[]{FootballPlayerFragmentView.forwardAdapter, "forwardarray"};
    private static final Tabs KABADDI = n -> n <= 3 ? new Object[]{KabaddiPlayerFragmentView.defadapter, "defsmanarray"}
            : n == 4 ? new Object[]{KabaddiPlayerFragmentView.allrounderAdapter, "allrounderarray"}
            : new Object[]{KabaddiPlayerFragmentView.raiderAdapter, "raiderarray"};

    private List<TeamRoutes.Team> saved(String matchid) {
        return TeamRoutes.teams(StandIn.server().state()).stream()
                .filter(t -> t.uniqueid.equals(user.uniqueId) && t.matchid.equals(matchid)).collect(Collectors.toList());
    }

    private static void next(Activity create) {
        Teams.first(create.getWindow().getDecorView(), Button.class, R.id.nextbtn).performClick();
    }

    /** Next → the captain screen; save without C/VC is refused, then C (first batting row) and VC are chosen and saved. */
    private TeamRoutes.Team captainAndSave(Activity create, Class<? extends Activity> captainScreen, String matchid,
                                           int captainList, int viceList) {
        next(create);
        Intent intent = shadowOf(create).getNextStartedActivity();
        assertEquals(captainScreen.getName(), intent.getComponent().getClassName());
        Activity selected = Robolectric.buildActivity(captainScreen, intent).setup().get();

        selected.findViewById(R.id.saveteam).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Teams.snackbars(selected).toString(), Teams.snackbars(selected).contains("Select Captain And ViceCaptain"));
        assertEquals(0, saved(matchid).size());

        Teams.tapRow(selected, ((RecyclerView) selected.findViewById(captainList)).getAdapter(), 0, R.id.captain);
        Teams.tapRow(selected, ((RecyclerView) selected.findViewById(viceList)).getAdapter(), 0, R.id.vicecaptain);
        selected.findViewById(R.id.saveteam).performClick();
        Teams.await("saved team", () -> saved(matchid).size() == 1);
        TeamRoutes.Team team = saved(matchid).get(0);
        assertTrue(team.players.contains(team.captain) && team.players.contains(team.vicecaptain));
        assertTrue(!team.captain.equals(team.vicecaptain));
        return team;
    }

    @Test
    public void cricketTeamIsSavedAndTwelfthPickRefused() {
        CreateTeamActivity create = open(CreateTeamActivity.class, "1001");
        Teams.await("players", () -> PlayerFragmentView.bowlerAdapter != null && create.bowlerarray.size() == 8);
        // 1 WK, 3 BAT, 2 ALR, 5 BOWL; 7 from CHK, 4 from MUM; 90 credits
        pick(create, CRICKET, "CHK01", "CHK04", "CHK05", "MUM05", "CHK07", "MUM07", "CHK09", "CHK10", "CHK11", "MUM10", "MUM11");
        pick(create, CRICKET, "MUM02");
        assertTrue(Teams.snackbars(create).toString(), Teams.snackbars(create).contains("Max 11 Players can be selected"));
        TeamRoutes.Team team = captainAndSave(create, SelectedPlayerActivity.class, "1001", R.id.battingrecycler, R.id.bowlrecycler);
        assertEquals(11, team.players.size());
        assertTrue(team.players.containsAll(List.of("CHK01", "MUM05", "MUM11")));
    }

    @Test
    public void cricketEighthFromOneSideAndTooFewBowlersAreRefused() {
        CreateTeamActivity create = open(CreateTeamActivity.class, "1001");
        Teams.await("players", () -> PlayerFragmentView.bowlerAdapter != null && create.bowlerarray.size() == 8);
        pick(create, CRICKET, "CHK01", "CHK02", "CHK03", "CHK04", "CHK05", "CHK06", "CHK07");
        pick(create, CRICKET, "CHK08");
        assertTrue(Teams.snackbars(create).toString(), Teams.snackbars(create).contains("Max 7 Players can be selected per team"));
        // 7 players and no bowler: Next opens nothing
        next(create);
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void cricketPickOverTheCreditsIsRefused() {
        CreateTeamActivity create = open(CreateTeamActivity.class, "1001");
        Teams.await("players", () -> PlayerFragmentView.bowlerAdapter != null && create.bowlerarray.size() == 8);
        // 10 players for 92 credits; MUM09 costs 8.5 of the 8 left
        pick(create, CRICKET, "CHK01", "CHK02", "MUM02", "CHK03", "MUM03", "CHK06", "MUM06", "CHK08", "MUM08", "CHK09");
        pick(create, CRICKET, "MUM09");
        assertTrue(Teams.snackbars(create).toString(), Teams.snackbars(create).stream()
                .anyMatch(s -> s.equals("No enough credit to select this player") || s.startsWith("Remaining Credit")));
        assertTrue(list(create, "bowlerarray").stream().noneMatch(p -> p.getPlayerid().equals("MUM09") && p.isSelect()));
    }

    @Test
    public void footballTeamIsSaved() {
        FootballCreateTeamActivity create = open(FootballCreateTeamActivity.class, "2001");
        Teams.await("players", () -> FootballPlayerFragmentView.forwardAdapter != null && list(create, "forwardarray").size() == 4);
        // 1 GK, 3 DEF, 4 MID, 3 FWD; 7 from FCG; 92 credits
        pick(create, FOOTBALL, "FCG01", "FCG03", "FCG05", "FCR05", "FCG09", "FCR09", "FCG08", "FCR08", "FCG11", "FCR11", "FCG10");
        TeamRoutes.Team team = captainAndSave(create, FootballSelectedPlayerActivity.class, "2001", R.id.battingrecycler, R.id.alrrecycler);
        assertEquals(11, team.players.size());
    }

    @Test
    public void kabaddiTeamIsSaved() {
        KabaddiCreateTeamActivity create = open(KabaddiCreateTeamActivity.class, "3001");
        Teams.await("players", () -> KabaddiPlayerFragmentView.raiderAdapter != null && list(create, "raiderarray").size() == 6);
        // 3 DEF, 1 ALR, 3 RAID; 5 from PNT
        pick(create, KABADDI, "PNT01", "PNT02", "BLB03", "PNT04", "PNT05", "BLB06", "PNT07");
        TeamRoutes.Team team = captainAndSave(create, KabaddiSelectedPlayerActivity.class, "3001", R.id.battingrecycler, R.id.alrrecycler);
        assertEquals(7, team.players.size());
    }
}
