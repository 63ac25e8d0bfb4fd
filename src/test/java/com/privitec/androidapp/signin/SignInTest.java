/*
 * Walks the OTP sign-in from splash through login, the first-login name and referral screen, error
 * messages, the fallback from the alternative login button and logout, against the StubServer from
 * StandIn. Each step reads the intent a screen started, checks its target class and builds that
 * screen from it, so tests follow the app's own route. OTPs are read from the server's state
 * rather than a message, and await and started poll the main looper because replies come in off
 * the main thread.
 */
package com.privitec.androidapp.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.EnterUsername;
import com.privitec.androidapp.activity.LoginNew;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.SplashNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.privitec.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** OTP login, the first-login name and referral, and logout against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Obtained before each test; tests read OTPs and users from its state.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StandIn.server();
    }

    /**
     * Checks first, so a condition already true returns at once; otherwise idles the main looper
     * and rechecks every 20 ms for up to 8000 ms, failing on timeout or interruption.
     */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another screen of the app (system requests such as permissions skipped). */
    static Intent started(Activity from) {
        // A one-element array lets the lambda keep the intent it consumed.
        Intent[] next = new Intent[1];
        // Intents with no component, such as system requests, are consumed and skipped; the wait
        // goes on until an intent for an app screen arrives.
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** From the app's start to its login screen. */
    private LoginNew openLogin() {
        // With no stored session the splash must lead to the login screen.
        Intent intent = started(Robolectric.buildActivity(SplashNew.class).setup().get());
        assertEquals(LoginNew.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginNew.class, intent).setup().get();
    }

    private void askOtp(LoginNew login, String phone, boolean terms) {
        ((EditText) login.findViewById(R.id.phoneno)).setText(phone);
        ((CheckBox) login.findViewById(R.id.termscheck)).setChecked(terms);
        login.findViewById(R.id.logincontinue).performClick();
    }

    private void enterOtp(String otp) {
        // The OTP entry dialog is the latest one opened after continue.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.otpinput)).setText(otp);
        dialog.findViewById(R.id.otpverifybutton).performClick();
    }

    /** Logs in by OTP and follows the app to the screen the start sends the user to. */
    private Intent login(String phone) {
        LoginNew login = openLogin();
        askOtp(login, phone, true);
        // The server records each code it issues, so the test waits for it and types it in as a
        // user would.
        await(() -> server.state().lastOtp(phone) != null);
        enterOtp(server.state().lastOtp(phone));
        Intent splash = started(login);
        assertEquals(SplashNew.class.getName(), splash.getComponent().getClassName());
        // After a correct code the login goes back to the splash, and that splash picks the screen
        // for this user.
        return started(Robolectric.buildActivity(SplashNew.class, splash).setup().get());
    }

    @Test
    public void newUserSignsInByOtpAndSavesNameAndReferral() {
        // Registered straight on the server so its referral code exists before the new user enters
        // it.
        State.User referrer = server.state().signIn("9000011111", "other-device");
        Intent next = login("9876500001");
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        State.User user = server.state().userByPhone("9876500001");
        assertEquals(user.token, prefs.getLogintoken());
        assertEquals(user.uniqueId, prefs.getUniqueId());
        // A new user without a name is sent to the name screen rather than home.
        assertEquals(EnterUsername.class.getName(), next.getComponent().getClassName());

        EnterUsername enter = Robolectric.buildActivity(EnterUsername.class, next).setup().get();
        ((EditText) enter.findViewById(R.id.username)).setText("Asha");
        ((EditText) enter.findViewById(R.id.referalcode)).setText(referrer.referralCode);
        enter.findViewById(R.id.submit).performClick();
        assertEquals(MainActivity.class.getName(), started(enter).getComponent().getClassName());
        assertEquals("Asha", user.name);
        // The server links the new user to the referrer whose code was entered.
        assertEquals(referrer.uniqueId, user.referredBy);
    }

    @Test
    public void badNumberUncheckedTermsShortAndWrongOtpAreRefused() {
        LoginNew login = openLogin();
        TextView error = login.findViewById(R.id.errortext);
        // Nine digits, one short of a full number.
        askOtp(login, "987650000", true);
        assertEquals("Invalid Number", error.getText().toString());
        askOtp(login, "9876500002", false);
        // A valid number is still refused while the terms box is unchecked.
        assertEquals("Please confirm that you are 18+ and agree to Terms & Conditions", error.getText().toString());

        askOtp(login, "9876500002", true);
        await(() -> server.state().lastOtp("9876500002") != null);
        enterOtp("123");
        // A 3-digit code is refused by the dialog itself.
        assertEquals("Enter 4 digit OTP", ShadowToast.getTextOfLatestToast());
        String otp = server.state().lastOtp("9876500002");
        // A 4-digit code sure to differ from the real one: 0000, or 1111 when the real code is
        // 0000.
        enterOtp(otp.equals("0000") ? "1111" : "0000");
        await(() -> "Incorrect OTP".equals(ShadowToast.getTextOfLatestToast()));
        // The server still holds a code after the wrong entry.
        assertTrue(server.state().lastOtp("9876500002") != null);
    }

    @Test
    public void truecallerFallsBackToTheOtpPath() {
        Intent intent = started(Robolectric.buildActivity(SplashNew.class).setup().get());
        // The tc extra set to yes is added before the login screen is built from this intent.
        intent.putExtra("tc", "yes");
        LoginNew login = Robolectric.buildActivity(LoginNew.class, intent).setup().get();
        login.findViewById(R.id.truecallerlogin).performClick();
        // Idles so whatever the alternative button started settles before the phone path is used.
        shadowOf(Looper.getMainLooper()).idle();
        askOtp(login, "9876500003", true);
        await(() -> server.state().lastOtp("9876500003") != null);
        enterOtp(server.state().lastOtp("9876500003"));
        // The user existing on the server shows the OTP path completed.
        await(() -> server.state().userByPhone("9876500003") != null);
    }

    @Test
    public void logoutFromTheDrawerAsksForALoginAndTheReturningUserReachesHome() {
        // Registered and named beforehand, so this login counts as a returning user and goes home
        // instead of to the name screen.
        State.User user = server.state().signIn("9876500004", "other-device");
        synchronized (server.state()) {
            user.name = "Ravi";
        }
        Intent home = login("9876500004");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Calls the drawer's handler directly with the logout item, as a tap on it would.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_logout));
        ShadowDialog.getLatestDialog().findViewById(R.id.logout).performClick();
        Intent splash = started(main);
        assertEquals(SplashNew.class.getName(), splash.getComponent().getClassName());
        // Logout empties the stored token.
        assertEquals("", new UserSharedPreferences(RuntimeEnvironment.getApplication()).getLogintoken());
        assertEquals(LoginNew.class.getName(),
                started(Robolectric.buildActivity(SplashNew.class, splash).setup().get()).getComponent().getClassName());
        // Logging in again with the same number reaches home, as the server kept the user's name.
        assertEquals(MainActivity.class.getName(), login("9876500004").getComponent().getClassName());
    }
}
