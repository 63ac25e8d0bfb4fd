/*
 * Creates a private contest through the app's screens as one user and joins it by its code as
 * another, while the stub server's State records the contest and the owner's wallet. The helpers
 * sign a user in and write the session into UserSharedPreferences, wait for an activity's next
 * started intent, open the match screen for ContestsTest.MATCH, and press create on the template
 * screen until a new confirm sheet appears. A second test sets KYC to yes, grants location, and
 * lets a shadow geocoder answer with an allowed state. It then checks that creating a contest
 * still leads to the KYC screen.
 */
package com.privitec.androidapp.contests;

import static com.privitec.androidapp.contests.ContestsTest.intent;
import static com.privitec.androidapp.contests.ContestsTest.screenText;
import static com.privitec.androidapp.contests.ContestsTest.team;
import static com.privitec.androidapp.contests.ContestsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.ContestCodeJoinContestActivity;
import com.privitec.androidapp.activity.CreateContestActivity;
import com.privitec.androidapp.activity.LeagueJoinTeamsActivity;
import com.privitec.androidapp.activity.SelectTeamplateActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerifyKycDetails;
import com.privitec.androidapp.start.StartTest;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.ContestRoutes;
import com.privitec.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/** A private contest of a size and fee is created, listed with its code, and joined by that code. */
@RunWith(RobolectricTestRunner.class)
public class PrivateContestTest {

    /**
     * The phone number is the prefix plus a five-digit random suffix from 10000 to 99998.
     */
    private static State.User signIn(State state, String prefix) {
        State.User user = state.signIn(prefix + (10000 + (int) (Math.random() * 89999)), "device-1");
        user.bonus = 0;
        // Each call overwrites the stored token and id, which is how a test switches from the
        // owner to the friend.
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setFavsport("CRICKET");
        prefs.setKYC("no");
        return user;
    }

    /**
     * Waits until the activity has started another and returns that intent; the one-element array
     * lets the lambda pass it out.
     */
    private static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    private static UpcomingLeagueActivity matchScreen() {
        return Robolectric.buildActivity(UpcomingLeagueActivity.class, intent(UpcomingLeagueActivity.class)
                .putExtra("matchid", ContestsTest.MATCH).putExtra("matchname", "CHK vs MUM")).setup().get();
    }

    private static Dialog confirmSheet(SelectTeamplateActivity select) {
        // The dialog shown before the tap is kept so the wait only ends on a new sheet; on the
        // second call, the closed first sheet would otherwise still be the latest dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        select.findViewById(R.id.createcontest).performClick();
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.joinleague) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void createdContestIsListedWithItsCodeAndJoinableByIt() {
        State state = StandIn.server().state();
        State.User owner = signIn(state, "97533");
        owner.deposit = 500;
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setActualcash("500");
        team(owner, ContestsTest.MATCH);

        // the contest icon's sheet of the match: create a contest
        UpcomingLeagueActivity ownerMatch = matchScreen();
        // My Teams(1) shows the saved team has loaded before the contest icon opens its sheet.
        until(() -> screenText(ownerMatch).contains("My Teams(1)"));
        Tap.tap(ownerMatch.findViewById(R.id.contestimage));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.createcontestlay));
        Intent toCreate = next(ownerMatch);
        assertEquals(CreateContestActivity.class.getName(), toCreate.getComponent().getClassName());
        CreateContestActivity create = Robolectric.buildActivity(CreateContestActivity.class, toCreate).setup().get();
        // the wallet icon opens the wallet sheet
        Tap.tap(create.findViewById(R.id.walletdetail));
        assertNotNull(create.getSupportFragmentManager().findFragmentByTag("Wallet_DialogueFragment"));
        ((EditText) create.findViewById(R.id.contestsize)).setText("4");
        ((EditText) create.findViewById(R.id.entryfee)).setText("90");
        create.findViewById(R.id.createcontest).performClick();
        Intent templates = next(create);
        // The pool is 360 minus 18, which is 342.
        assertEquals("342", templates.getStringExtra("winningamount")); // 4 x 90 less 5%

        SelectTeamplateActivity select = Robolectric.buildActivity(SelectTeamplateActivity.class, templates).setup().get();
        // The template screen repeats the same pool with the rupee sign.
        assertEquals("₹342", ((android.widget.TextView) select.findViewById(R.id.winnings)).getText().toString());
        RecyclerView winners = select.findViewById(R.id.winningdistributinrecycler);
        Tap.laidOut(ContestsTest.row(winners, 1).findViewById(R.id.unselectedcircle));
        ContestsTest.row(winners, 1).performClick(); // two winners
        // the chosen option shows the selected mark in place of the unselected one
        Tap.laidOut(ContestsTest.row(winners, 1).findViewById(R.id.selectedcircle));
        // Once chosen, the row shows its selected circle and hides the unselected one.
        assertEquals(View.GONE, ContestsTest.row(winners, 1).findViewById(R.id.unselectedcircle).getVisibility());
        // the confirm sheet's close icon closes it; creating again reopens it
        Dialog closed = confirmSheet(select);
        Tap.tap(closed.findViewById(R.id.close));
        assertFalse(closed.isShowing());
        Dialog confirm = confirmSheet(select);
        confirm.findViewById(R.id.joinleague).performClick();
        Intent mine = next(select);
        assertEquals(UpcomingLeagueActivity.class.getName(), mine.getComponent().getClassName());
        // Joining the new contest takes its 90 fee from the 500 balance, which leaves 410.
        assertEquals(410, owner.deposit, 0.001);

        // The server must hold exactly one contest made by the owner for this match, mapped to its
        // code; that code is what the friend types below.
        Map<String, String> created = ContestRoutes.createdBy(state, ContestsTest.MATCH, owner.uniqueId);
        assertEquals(1, created.size());
        String leagueid = created.keySet().iterator().next(), code = created.get(leagueid);
        UpcomingLeagueActivity match = Robolectric.buildActivity(UpcomingLeagueActivity.class, mine).setup().get();
        until(() -> screenText(match).contains("My Contests(1)"));
        // the two prizes (60% and 40% of the pool) add up to the pool shown before
        until(() -> screenText(match).contains("₹342"));

        // Signing in the friend replaces the owner's session in the preferences before the
        // friend's match screen is built.
        State.User friend = signIn(state, "97534");
        team(friend, ContestsTest.MATCH);
        // the friend's sheet of the same match: join by the code
        UpcomingLeagueActivity friendMatch = matchScreen();
        Tap.tap(friendMatch.findViewById(R.id.contestimage));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.joincontestcodelay));
        ContestCodeJoinContestActivity byCode = Robolectric.buildActivity(ContestCodeJoinContestActivity.class, next(friendMatch)).setup().get();
        ((TextInputLayout) byCode.findViewById(R.id.contestcode)).getEditText().setText(code);
        byCode.findViewById(R.id.joincontest).performClick();
        Intent join = next(byCode);
        assertEquals(LeagueJoinTeamsActivity.class.getName(), join.getComponent().getClassName());
        // The code must resolve to the very league the owner created.
        assertEquals(leagueid, join.getStringExtra("leagueid"));
    }

    @Test
    @Config(shadows = StartTest.StateGeocoder.class)
    public void aContestCreatedAfterTheLocationIsFoundStillAsksForTheKyc() {
        signIn(StandIn.server().state(), "97535");
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        // KYC is set to yes and location requests are enabled before the create screen is built.
        prefs.setKYC("yes");
        prefs.setislocationrequestenabled(true);
        // Both location permissions are granted so the create tap goes on to look up the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        CreateContestActivity create = Robolectric.buildActivity(CreateContestActivity.class, intent(CreateContestActivity.class)
                .putExtra("matchid", ContestsTest.MATCH).putExtra("matchname", "CHK vs MUM")).setup().get();
        ((EditText) create.findViewById(R.id.contestsize)).setText("4");
        ((EditText) create.findViewById(R.id.entryfee)).setText("90");
        Address address = new Address(Locale.getDefault());
        address.setAdminArea("Kerala");
        address.setCountryCode("IN");
        // The shadow geocoder will answer with this single address in Kerala, India.
        StartTest.StateGeocoder.result = Collections.singletonList(address);
        // no state is known yet: the tap looks up the device's location, which is in an allowed state
        Tap.tap(create.findViewById(R.id.createcontest));
        // Passes fixed coordinates to the activity's location handler directly, so the geocoder
        // answer above is what it resolves to.
        create.getlocationdetail(10.0, 76.3);
        // Even with the location resolved to an allowed state, the next screen must be
        // VerifyKycDetails.
        assertEquals(VerifyKycDetails.class.getName(), next(create).getComponent().getClassName());
    }
}
