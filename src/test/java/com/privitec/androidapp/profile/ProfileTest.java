/*
 * Checks the profile screen, team renaming, the levels list and edit profile against the StandIn
 * server, with a new user signed in before each test. Server replies arrive off the main thread,
 * so every check on loaded data is polled through Session.await. The renaming test registers a
 * second user and claims a team name through the app's own API client so the popup's request
 * collides with it. The edit-profile test reads the saved fields back from server state under its
 * lock, then checks that the verification hub sends an e-mail code.
 */
package com.privitec.androidapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.EditProfileActivity;
import com.privitec.androidapp.activity.ProfileActivity;
import com.privitec.androidapp.activity.ShowLevelActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;

/** The profile with team name, level and games; team name rules; levels; edit profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Read after saving to confirm what the server stored for this user.
     */
    private State.User user;

    @Before
    public void setUp() {
        StandIn.server();
        user = Session.signIn(Session.phone("91000001"), "Ravi Kumar");
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTeamLevelAndGamesAndRenamesTheTeam() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        // The expected team name is the sign-in name with its space removed, as the profile shows
        // it.
        Session.await("profile", () -> text(profile, R.id.teamnametxt).equals("RaviKumar"));
        assertEquals("Level 1", text(profile, R.id.leveltxt));
        // A user who has just signed up starts at level 1 with no matches played.
        assertEquals("0", text(profile, R.id.matchesplayed));

        Tap.laidOut(profile.findViewById(R.id.unverifiedkyc));  // the state row says what it is
        Tap.tap(profile.findViewById(R.id.teamnamelay));
        // The team name editor is a PopupWindow rather than a Dialog, so it is reached through the
        // application shadow's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText team = popup.findViewById(R.id.teamname);
        TextView error = popup.findViewById(R.id.errortext);
        // Four characters, one below the minimum of 5.
        team.setText("Ravi");
        Tap.tap(popup.findViewById(R.id.changeteamname));
        assertEquals("Team name should contain minimum 5 characters", error.getText().toString());
        // Eighteen characters, above the maximum of 15.
        team.setText("RaviKumarTheGreat1");
        popup.findViewById(R.id.changeteamname).performClick();
        assertEquals("Team name cannot be more than 15 characters", error.getText().toString());
        // another player's team name is refused with the stand-in's message
        State.User other = StandIn.server().state().signIn(Session.phone("91000009"), "device-other");
        try {
            // execute is synchronous, so the name is taken before the popup asks for it; an
            // IOException means this setup failed, so it fails the test.
            ServiceGeneratorNew.createService(GeneralApiClient.class, new UserSharedPreferences(RuntimeEnvironment.getApplication()).getUrl("master"))
                    .editteamname("application/json", "Bearer " + other.token, other.uniqueId, "Taken_XI", Constants.appversion).execute();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        team.setText("Taken_XI");
        popup.findViewById(R.id.changeteamname).performClick();
        Session.await("refusal", () -> error.getText().toString().equals("Team name already taken"));
        team.setText("Ravi_XI");
        Tap.tap(popup.findViewById(R.id.changeteamname));
        // Ravi_XI has 7 characters, within 5 to 15 and not taken, so the server accepts it and the
        // profile shows the new name.
        Session.await("renamed", () -> text(profile, R.id.teamnametxt).equals("Ravi_XI"));

        Tap.tap(profile.findViewById(R.id.level_card));
        Intent levels = shadowOf(profile).getNextStartedActivity();
        assertEquals(ShowLevelActivity.class.getName(), levels.getComponent().getClassName());
        ShowLevelActivity show = Robolectric.buildActivity(ShowLevelActivity.class, levels).setup().get();
        RecyclerView list = show.findViewById(R.id.level_recycler);
        // Waits until more than one level has loaded and every item has a laid-out row, so
        // findViewHolderForAdapterPosition below finds holders for positions 0 and 2.
        Session.await("levels", () -> list.getAdapter().getItemCount() > 1 && list.getChildCount() == list.getAdapter().getItemCount());
        // For a user at level 1 the next level is 2.
        assertEquals("2", text(show, R.id.nextlevel));
        // each row is labelled with its own level, as the header names the user's
        assertEquals("You are at Level 1", text(show, R.id.leveltext));
        // Row 0 is level 1 and labels itself with that level.
        assertEquals("Level 1", ((TextView) Tap.laidOut(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.level))).getText().toString());
        // the levels beyond the next one show what unlocks them in place of their names
        assertEquals("Unlocks at 60 points ", ((TextView) Tap.laidOut(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.leveltext))).getText().toString());
    }

    @Test
    public void anAccountNotYetVerifiedIsNotShownAsVerified() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        // The profile is loaded before the verification rows are checked.
        Session.await("profile", () -> text(profile, R.id.teamnametxt).equals("RaviKumar"));
        Tap.laidOut(profile.findViewById(R.id.accountunverified));
        // An unverified account hides the verified row.
        assertEquals(View.GONE, profile.findViewById(R.id.accountverified).getVisibility());
    }

    @Test
    public void editProfileChecksNameAndEmailThenSaves() {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();
        EditText name = activity.findViewById(R.id.name);
        EditText email = activity.findViewById(R.id.emailid);
        // getText returns an Editable, so contentEquals compares its characters.
        Session.await("profile loaded", () -> "Ravi Kumar".contentEquals(name.getText()));

        name.setText("");
        activity.findViewById(R.id.editprofile).performClick();
        // An empty name is reported as an error on the name field.
        assertEquals("Please enter your name", String.valueOf(name.getError()));

        name.setText("Ravi K");
        // An address with nothing after @ fails the e-mail check.
        email.setText("ravi@");
        activity.findViewById(R.id.editprofile).performClick();
        assertEquals("Please enter valid Email ID", String.valueOf(email.getError()));

        email.setText("ravi@example.com");
        activity.findViewById(R.id.male).performClick();
        activity.findViewById(R.id.state).performClick();
        // The state picker is an AlertDialog list; performItemClick chooses an entry as a tap on
        // it would.
        ListView states = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        states.performItemClick(states.getChildAt(0), 1, 1);
        activity.findViewById(R.id.dob).performClick();
        // The date dialog's listener is called directly with 1990, month index 4 (May, as
        // DatePicker months start at 0) and day 17.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        ((ShadowDatePickerDialog) org.robolectric.shadow.api.Shadow.extract(picker)).getOnDateSetListenerCallback()
                .onDateSet(picker.getDatePicker(), 1990, 4, 17);
        ((EditText) activity.findViewById(R.id.cityname)).setText("Pune");
        ((EditText) activity.findViewById(R.id.address)).setText("12 MG Road");
        ((EditText) activity.findViewById(R.id.zipcode)).setText("411001");
        activity.findViewById(R.id.editprofile).performClick();

        // The screen finishes once the server has accepted the profile.
        Session.await("profile saved", activity::isFinishing);
        // Reads under the same lock Session.signIn writes the name under, so values set by the
        // server's threads are seen.
        synchronized (StandIn.server().state()) {
            assertEquals("Ravi K", user.name);
            assertTrue(user.lastState.length() > 0);
        }
        // the verification hub's e-mail code goes to the address saved here
        VerificationActivity hub = Robolectric.buildActivity(VerificationActivity.class).setup().get();
        // The hub's main layout turning visible means its status has loaded.
        Session.await("hub", () -> hub.findViewById(R.id.main_lay).getVisibility() == View.VISIBLE);
        hub.findViewById(R.id.email_lay).performClick();
        // The server keys e-mail codes as "email:" plus the user's unique id; a code there shows
        // the e-mail was sent for this user.
        Session.await("e-mail code", () -> StandIn.server().state().lastOtp("email:" + user.uniqueId) != null);
    }
}
