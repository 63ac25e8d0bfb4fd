/*
 * Drives the help desk, support chat, take-a-break and settings screens in Robolectric against the
 * StandIn server, with a fresh user signed in before each test. A test opens a screen with open,
 * acts on it, then uses next to check which screen it started and to build that screen from the
 * same intent. Server replies arrive off the main thread, so results are polled through
 * Session.await. The take-a-break test also checks that the break survives a splash restart in
 * UserSharedPreferences and then blocks adding cash.
 */
package com.privitec.androidapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.ChangeActivity;
import com.privitec.androidapp.activity.ConversationActivity;
import com.privitec.androidapp.activity.FaqActivity;
import com.privitec.androidapp.activity.HelpDeskActivity;
import com.privitec.androidapp.activity.SettingsActivity;
import com.privitec.androidapp.activity.TakeBreakActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Help desk pages, support chat, take a break and the settings' change password. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    /**
     * The user registered before each test, whose token, id and referral code Session.signIn has
     * stored so the screens act as logged in.
     */
    private State.User user;

    @Before
    public void setUp() {
        StandIn.server();
        // Session.phone appends a run-wide counter to the prefix, so every test gets its own
        // number; with the counter still at its start of 10, this call gives 9100000010.
        user = Session.signIn(Session.phone("91000000"), "Asha Rao");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, resume and visible, so the layout exists and the screen's
        // start-up requests have been sent before the test reads any view.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen an activity started last, built from the intent it sent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent it returns, so the next call does not see it
        // again; if nothing was started it is null and getComponent fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static String text(Activity a, int id) {
        // The cast holds for any TextView subclass, such as a Button or EditText.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void helpDeskOpensEachInformationPageAtTheStandInsAddress() throws Exception {
        HelpDeskActivity help = open(HelpDeskActivity.class, new Intent(RuntimeEnvironment.getApplication(), HelpDeskActivity.class));
        // The how-to-play row turning visible is taken as the sign that the help desk's server
        // answer has been applied.
        Session.await("help desk answer", () -> help.findViewById(R.id.how_to_play).getVisibility() == View.VISIBLE);
        // buttons and keys are parallel arrays: index i pairs a row with the path its page URL
        // must end in, e.g. i = 1 taps terms_conditions and expects a URL ending in
        // pages/termsconditions.
        int[] buttons = {R.id.faq, R.id.terms_conditions, R.id.privacy_policy, R.id.how_to_play};
        String[] keys = {"faq", "termsconditions", "privacypolicy", "howtoplay"};
        for (int i = 0; i < buttons.length; i++) {
            // Each tap starts a FaqActivity; next consumes that intent, so the following iteration
            // reads only its own.
            Tap.tap(help.findViewById(buttons[i]));
            FaqActivity page = next(help, FaqActivity.class);
            WebView web = page.findViewById(R.id.webView);
            // The WebView records its URL only once the page starts loading, so the check waits
            // until the shadow holds one.
            Session.await(keys[i] + " page", () -> shadowOf(web).getLastLoadedUrl() != null);
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("pages/" + keys[i]));
            // the stand-in serves the page itself
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(shadowOf(web).getLastLoadedUrl()).openConnection();
            // getResponseCode sends the request; a 200 with an HTML content type shows a page is
            // really served at that address.
            assertEquals(200, http.getResponseCode());
            assertTrue(http.getContentType().startsWith("text/html"));
            http.disconnect();
        }
        // the social rows open the links the help desk answer gives
        int[] socials = {R.id.face_book, R.id.twitter, R.id.insta_gram, R.id.you_tube, R.id.telegram};
        // Each row must start an ACTION_VIEW intent with an https link; reading it consumes it, so
        // the next row's intent is read fresh.
        for (int social : socials) {
            Tap.tap(help.findViewById(social));  // the last rows are reached by scrolling the page
            Intent view = shadowOf(help).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The URI is the assertion message, so a failure shows the link that was opened.
            assertTrue(view.getDataString(), view.getDataString().startsWith("https://"));
        }
    }

    @Test
    public void supportChatSendsAMessageAndShowsTheThread() {
        HelpDeskActivity help = open(HelpDeskActivity.class, new Intent(RuntimeEnvironment.getApplication(), HelpDeskActivity.class));
        help.findViewById(R.id.chat_with_us).performClick();
        ConversationActivity chat = next(help, ConversationActivity.class);
        RecyclerView list = chat.findViewById(R.id.chatlist);

        chat.findViewById(R.id.send).performClick();
        // An empty text box is refused with a toast.
        assertEquals("Please type a message", ShadowToast.getTextOfLatestToast());

        ((EditText) chat.findViewById(R.id.chattext)).setText("My withdrawal is pending");
        chat.findViewById(R.id.send).performClick();
        // Both counts are checked: the adapter holds the sent message and the list has actually
        // laid out a row for it.
        Session.await("message sent", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        // A new conversation screen loads the thread from the server, so it should hold the sent
        // message plus the reply, two items.
        ConversationActivity again = open(ConversationActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class));
        RecyclerView thread = again.findViewById(R.id.chatlist);
        Session.await("thread with support's answer", () -> thread.getAdapter().getItemCount() == 2 && thread.getChildCount() == 2);
        assertTrue(text(again, R.id.supportname).length() > 0);
    }

    @Test
    public void chatSupportsBackArrowGoesBack() {
        // Named in full because the class is not imported.
        com.privitec.androidapp.activity.ChatSupportActivity support = open(com.privitec.androidapp.activity.ChatSupportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.privitec.androidapp.activity.ChatSupportActivity.class));
        Tap.tap(support.findViewById(R.id.act_back));
        // isFinishing turns true once the back arrow has called finish.
        assertTrue(support.isFinishing());
    }

    @Test
    public void takeABreakBlocksAddingCashUntilItEnds() throws Exception {
        new UserSharedPreferences(RuntimeEnvironment.getApplication()).setKYC("no");
        HelpDeskActivity help = open(HelpDeskActivity.class, new Intent(RuntimeEnvironment.getApplication(), HelpDeskActivity.class));
        Tap.tap(help.findViewById(R.id.takeabreaklay));
        TakeBreakActivity brk = next(help, TakeBreakActivity.class);

        Tap.tap(brk.findViewById(R.id.submit));
        // Submitting with no period chosen is refused before anything is saved.
        assertEquals("Please Select Break Period", ShadowToast.getTextOfLatestToast());

        Spinner period = brk.findViewById(R.id.breaktype);
        Tap.laidOut(period);
        // Calls the spinner's listener directly as a pick of position 1 would, skipping the
        // dropdown.
        period.getOnItemSelectedListener().onItemSelected(period, null, 1, 1);  // 12 Hours
        Tap.tap(brk.findViewById(R.id.submit));
        // Confirms the dialog that submit opens.
        Tap.tap(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.gotit));
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        Session.await("break saved", prefs::getIsbraketaken);
        Tap.laidOut(brk.findViewById(R.id.breaktakenlay));  // the page now tells the break and its end
        long end = prefs.getBreakendtime();
        // A 12 hour break must end later than now plus 11 hours (11 × 3,600,000 = 39,600,000 ms);
        // the spare hour covers the time between saving and this check.
        assertTrue(end > System.currentTimeMillis() + 11 * 3600_000L);

        // the break outlasts a restart: the startup answer carries it
        prefs.setLoggedin(true);
        // Starts the splash as a launch would, with ACTION_MAIN and the logged-in flag set, and
        // gives it 8000 to settle.
        com.privitec.androidapp.Launcher.settle(open(com.privitec.androidapp.activity.SplashNew.class,
                new Intent(Intent.ACTION_MAIN)), 8000);
        assertTrue(prefs.getIsbraketaken());
        // Compared exactly, so the restart must keep the same end instant.
        assertEquals(end, prefs.getBreakendtime());

        AddCashWalletActivity add = open(AddCashWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCashWalletActivity.class).putExtra("backbutton", "set"));
        ((EditText) add.findViewById(R.id.amounttoadd)).setText("100");
        add.findViewById(R.id.addcash).performClick();
        // The break dialog fragment, found by its tag, shows adding cash is stopped while the
        // break lasts.
        Session.await("break dialog", () -> add.getSupportFragmentManager().findFragmentByTag("break_DialogueFragment") != null);
        // No screen was started, so the add cash request went no further than the dialog.
        assertEquals(null, shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void settingsFaqRowOpensTheFaqPage() {
        SettingsActivity settings = open(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        Tap.tap(settings.findViewById(R.id.faq));
        WebView web = next(settings, FaqActivity.class).findViewById(R.id.webView);
        Session.await("faq page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The settings row reaches the same FAQ page as the help desk row.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("pages/faq"));
    }

    @Test
    public void settingsChangesThePasswordThroughTheStandIn() {
        SettingsActivity settings = open(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        settings.findViewById(R.id.changepassword).performClick();
        ChangeActivity change = next(settings, ChangeActivity.class);
        EditText old = change.findViewById(R.id.oldpassword), pass = change.findViewById(R.id.password),
                confirm = change.findViewById(R.id.confirmepassword);

        change.findViewById(R.id.changepassubmit).performClick();
        // All three fields empty are refused at once, with no server round trip.
        assertEquals("Fields cannot be left blank", text(change, R.id.errortext));
        old.setText("secret1");
        pass.setText("newpass1");
        confirm.setText("newpass2");
        change.findViewById(R.id.changepassubmit).performClick();
        // Different new and confirm values are refused locally.
        assertEquals("Password and confirm password doesnt match", text(change, R.id.errortext));

        pass.setText("abc");
        confirm.setText("abc");
        change.findViewById(R.id.changepassubmit).performClick();
        // A matching but weak password passes the local checks, so the refusal comes from the
        // server's reply and must be waited for.
        Session.await("server refusal", () -> text(change, R.id.errortext).startsWith("Password should contain"));

        pass.setText("newpass1");
        confirm.setText("newpass1");
        change.findViewById(R.id.changepassubmit).performClick();
        // Waits for either outcome: the info text on success, or an error other than the earlier
        // refusal, so a failure ends the wait instead of timing out.
        Session.await("answer", () -> change.findViewById(R.id.infotext).getVisibility() == View.VISIBLE
                || !text(change, R.id.errortext).startsWith("Password should contain"));
        // The error text is the message, so a failing assertion shows what the server said.
        assertEquals(text(change, R.id.errortext), View.VISIBLE, change.findViewById(R.id.infotext).getVisibility());
        assertEquals("Password Successfully Changed",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.info)).getText().toString());
        // New and confirm still hold newpass1, so only the old password differs and the server
        // judges it against the one just saved.
        old.setText("wrongold");
        change.findViewById(R.id.changepassubmit).performClick();
        Session.await("old password now checked", () -> text(change, R.id.errortext).equals("Old password is incorrect"));
    }
}
