package com.privitec.androidapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.EditProfileActivity;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;

/** J47: edit profile checks its fields and saves through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private State.User user;

    @Before
    public void setUp() {
        StandIn.server();
        user = Session.signIn("9100000047", "Ravi Kumar");
    }

    @Test
    public void editProfileChecksNameAndEmailThenSaves() {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();
        EditText name = activity.findViewById(R.id.name);
        EditText email = activity.findViewById(R.id.emailid);
        Session.await("profile loaded", () -> "Ravi Kumar".contentEquals(name.getText()));

        name.setText("");
        activity.findViewById(R.id.editprofile).performClick();
        assertEquals("Please enter your name", String.valueOf(name.getError()));

        name.setText("Ravi K");
        email.setText("ravi@");
        activity.findViewById(R.id.editprofile).performClick();
        assertEquals("Please enter valid Email ID", String.valueOf(email.getError()));

        email.setText("ravi@example.com");
        activity.findViewById(R.id.male).performClick();
        activity.findViewById(R.id.state).performClick();
        ListView states = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        states.performItemClick(states.getChildAt(0), 1, 1);
        activity.findViewById(R.id.dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        ((ShadowDatePickerDialog) org.robolectric.shadow.api.Shadow.extract(picker)).getOnDateSetListenerCallback()
                .onDateSet(picker.getDatePicker(), 1990, 4, 17);
        ((EditText) activity.findViewById(R.id.cityname)).setText("Pune");
        ((EditText) activity.findViewById(R.id.address)).setText("12 MG Road");
        ((EditText) activity.findViewById(R.id.zipcode)).setText("411001");
        activity.findViewById(R.id.editprofile).performClick();

        Session.await("profile saved", activity::isFinishing);
        synchronized (StandIn.server().state()) {
            assertEquals("Ravi K", user.name);
            assertTrue(user.lastState.length() > 0);
        }
    }
}
