/*
 * Drives the app's Firebase messaging service and its splash screen under Robolectric, with
 * StandIn.server() holding the server-side state. Each push is built by receive from alternating
 * keys and values and handed straight to onMessageReceived. The tests read what was posted from
 * the shadowed NotificationManager, replay the notification's content intent into SplashNew, and
 * follow the screens SplashNew starts through Launcher.settle. setUp clears
 * AFApplication.isinfrground before every test, because a push posts nothing while that flag is
 * true. The token and shared-link tests poll the main looper until the server state records the
 * change.
 */
package com.privitec.androidapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.messaging.RemoteMessage;
import com.privitec.androidapp.Launcher;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.ShareContestActivity;
import com.privitec.androidapp.activity.SplashNew;
import com.privitec.androidapp.activity.UnityPlayerActivity;
import com.privitec.androidapp.notification.MyFirebaseMessagingService;
import com.privitec.androidapp.utils.AFApplication;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A data push becomes a tray notification that opens SplashNew, which routes its payload; token refresh; a shared link. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Server-side record. Users are signed in through it, and the token and deep-link assertions
     * read what the app sent to it.
     */
    private State state;
    /**
     * Its Robolectric shadow keeps every posted notification, keyed by the id it was posted under.
     */
    private NotificationManager manager;
    private MyFirebaseMessagingService service;

    @Before
    public void setUp() {
        state = StandIn.server().state();
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric.setupService creates the service and runs its onCreate, so each test gets a
        // ready instance of its own.
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        AFApplication.isinfrground = false; // a fresh process is in the background; earlier tests' screens may have set it
    }

    /**
     * Arguments come in pairs, so ("title", "Hi", "message", "x") becomes {title=Hi, message=x}.
     * An odd count throws on keyValues[i + 1], and a repeated key keeps its last value because
     * HashMap.put overwrites.
     */
    private void receive(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        // Only setData is filled and no notification part is built, so the service gets a pure
        // data message and must build the tray entry itself.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
    }

    @Test
    public void dataPushPostsANotificationThatOpensSplashWithThePayload() throws Exception {
        // The notificationid value is the id the shadow manager is then queried with, so "7" here
        // must match getNotification(7).
        receive("title", "Match starts", "message", "Join before the deadline", "topic", "UpcomingLeagues",
                "channeltype", "Matches", "notificationid", "7");
        Notification n = shadowOf(manager).getNotification(7);
        assertNotNull("no notification posted under id 7", n);
        assertEquals("Match starts", shadowOf(n).getContentTitle().toString());
        // The channel id comes from the posted notification. The assertion requires the service to
        // have registered that channel with the manager as well.
        assertNotNull("channel " + n.getChannelId() + " not registered", manager.getNotificationChannel(n.getChannelId()));
        // getSavedIntent reads the Intent inside the PendingIntent without firing it, so no
        // activity starts here.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashNew.class.getName(), open.getComponent().getClassName());
        // The extra key is checked exactly as the service writes it.
        assertEquals("yes", open.getStringExtra("notofication"));
        // The payload travels as a JSON string extra, and the topic key must survive that round
        // trip.
        assertEquals("UpcomingLeagues", new JSONObject(open.getStringExtra("json")).getString("topic"));
    }

    @Test
    public void foregroundOrTitlelessPushPostsNothing() {
        // The first push has no title. The second arrives while the app counts as foreground.
        // Neither may post, so the tray stays empty across both.
        receive("message", "no title");
        AFApplication.isinfrground = true;
        receive("title", "Hi", "message", "in app");
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void newTokenReachesTheServerAndIsKept() throws Exception {
        // The login token and unique id are put in preferences before onNewToken, because the test
        // then expects the upload to land on this user's server record.
        State.User user = state.signIn("9000000011", "device");
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        service.onNewToken("fcm-token-1");
        // Up to 250 rounds of 20 ms, about five seconds. Idling the main looper each round lets
        // posted callbacks run and store the token.
        for (int i = 0; i < 250 && !"fcm-token-1".equals(prefs.getNewfirebasetoken()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("fcm-token-1", prefs.getNewfirebasetoken());
        // The user's field is read while holding the state's monitor, the same lock tap holds when
        // it writes user.name.
        synchronized (state) {
            assertEquals("fcm-token-1", user.firebaseToken);
        }
    }

    /** A signed-in user taps the notification of a push carrying these data: SplashNew as the tap starts it. */
    private SplashNew tap(String... keyValues) {
        // System.nanoTime() % 900 + 100 yields a three-digit suffix, so a nanoTime ending in 1234
        // gives 334 + 100 and the number "9000000434". Each tap then usually signs in a different
        // number.
        State.User user = state.signIn("9000000" + (System.nanoTime() % 900 + 100), "device");
        synchronized (state) {
            user.name = "Push Dev";
        }
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setLoggedin(true);
        // The caller's pairs come first and six default entries follow. Because receive keeps the
        // last value of a key, the caller cannot override title, message or notificationid.
        // tap("topic", "AddCash", "addamount", "250") builds ten strings.
        String[] data = java.util.Arrays.copyOf(keyValues, keyValues.length + 6);
        System.arraycopy(new String[]{"title", "Open", "message", "Tap to open", "notificationid", "9"}, 0, data, keyValues.length, 6);
        receive(data);
        // The notification is posted under id 9 by the appended defaults. Its saved intent is
        // exactly what a tap would start.
        Intent open = shadowOf(shadowOf(manager).getNotification(9).contentIntent).getSavedIntent();
        // setup() takes the splash through create, start and resume, as a real launch from the
        // tray would.
        return Robolectric.buildActivity(SplashNew.class, open).setup().get();
    }

    @Test
    public void addCashPushShowsItsAmountInTheAddCashField() throws Exception {
        // Launcher.settle runs the splash with a budget of 8000 and returns the intent it starts.
        // That intent must name the add-cash screen.
        Intent next = Launcher.settle(tap("topic", "AddCash", "addamount", "250"), 8000);
        assertEquals(AddCashWalletActivity.class.getName(), next.getComponent().getClassName());
        AddCashWalletActivity add = Robolectric.buildActivity(AddCashWalletActivity.class, next).setup().get();
        EditText amount = add.findViewById(R.id.amounttoadd);
        // The field fills only after the screen has loaded, so the test polls up to 400 settles of
        // 20. The pushed "250" is expected to show formatted as "250.0".
        for (int i = 0; i < 400 && !"250.0".equals(amount.getText().toString()); i++) Launcher.settle(add, 20);
        assertEquals("250.0", amount.getText().toString());
    }

    /** The SingleLeague push opens its contest and nothing after it. */
    private CashSingleLeagueActivity contestOfAPush() throws Exception {
        // The push names sport, match and contest. Match 1001 and contest "1001-mega" must exist
        // on the server for the contest screen to load.
        SplashNew splash = tap("topic", "SingleLeague", "sport", "cricket", "matchid", "1001", "contestid", "1001-mega");
        Intent next = Launcher.settle(splash, 8000);
        assertEquals(CashSingleLeagueActivity.class.getName(), next.getComponent().getClassName());
        // Once the contest intent has been taken, nothing else may follow it. A second start would
        // bury the contest under another screen.
        assertNull("the contest is cleared by another screen", shadowOf(splash).getNextStartedActivity());
        CashSingleLeagueActivity contest = Robolectric.buildActivity(CashSingleLeagueActivity.class, next).setup().get();
        // All texts of the window are joined with "|" and searched for the contest's amount
        // string. Up to 400 settles of 20 let the contest finish loading.
        for (int i = 0; i < 400 && !String.join("|", Launcher.texts(contest.getWindow().getDecorView())).contains("\u20B93700"); i++) {
            Launcher.settle(contest, 20);
        }
        assertTrue(String.join("|", Launcher.texts(contest.getWindow().getDecorView())).contains("\u20B93700"));
        return contest;
    }

    @Test
    public void rummyLaunchPushLaunchesItsTable() throws Exception {
        Intent next = Launcher.settle(tap("topic", "RummyLaunch", "rummytype", "game", "tableid", "T7", "mainpanelid", "P3"), 8000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The drain loop skips every started intent without a component or aimed at another
        // screen. It ends on the first UnityPlayerActivity intent, or on null when none is left.
        Intent game = shadowOf(main).getNextStartedActivity();
        while (game != null && (game.getComponent() == null || !game.getComponent().getClassName().equals(UnityPlayerActivity.class.getName()))) {
            game = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("the table was not launched", game);
        // The table and panel ids from the push must be passed to the game screen unchanged.
        assertEquals("T7", game.getStringExtra("tableid"));
        assertEquals("P3", game.getStringExtra("mainpanelid"));
    }

    @Test
    public void singleLeaguePushStaysOnItsContest() throws Exception {
        contestOfAPush();
    }

    @Test
    public void aLinkTheAppSharesOpensSplashWhichReportsIt() throws Exception {
        CashSingleLeagueActivity contest = contestOfAPush();
        // The share button on the contest opens ShareContestActivity. Its share button then starts
        // a chooser whose wrapped intent carries the text.
        contest.findViewById(R.id.sharecontestcode).performClick();
        ShareContestActivity share = Robolectric.buildActivity(ShareContestActivity.class, shadowOf(contest).getNextStartedActivity()).setup().get();
        share.findViewById(R.id.sharecode).performClick();
        // EXTRA_INTENT is the intent wrapped inside the chooser. Its EXTRA_TEXT holds the message
        // the user would send.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The link is taken as everything after the last newline of the shared text. If the text
        // has no newline, lastIndexOf returns -1 and the whole text is parsed.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(text.substring(text.lastIndexOf('\n') + 1)))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution uses the manifest's intent filters. A VIEW intent with the BROWSABLE category
        // must match SplashNew for the link to open the app.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull(link + " resolves to no activity", target);
        assertEquals(SplashNew.class.getName(), target.activityInfo.name);

        // Setting the resolved component makes the intent explicit, so Robolectric builds that
        // activity with the link as its data.
        Robolectric.buildActivity(SplashNew.class, link.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup();
        String uniqueId = new UserSharedPreferences(RuntimeEnvironment.getApplication()).getUniqueId();
        boolean reported = false;
        // The loop polls up to 400 times, 20 ms apart, for a "deeplink" report. That report must
        // have type applink, appLinkDatatosend "app" and this device's unique id.
        for (int i = 0; i < 400 && !reported; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            reported = state.reports("deeplink").stream().anyMatch(r -> r.get("type").getAsString().equals("applink")
                    && r.get("appLinkDatatosend").getAsString().equals("app") && r.get("uniqueid").getAsString().equals(uniqueId));
        }
        // On failure, the message lists every deeplink report the server received.
        assertTrue(state.reports("deeplink").toString(), reported);
    }
}
