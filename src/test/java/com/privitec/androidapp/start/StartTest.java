/*
 * Drives the launch activity SplashNew under Robolectric against the StubServer from StandIn,
 * whose State each test first adjusts (maintenance flag, version bounds, location check, blocked
 * or nameless users). A test usually calls signIn, which creates the user on the server and writes
 * the token, unique id and logged-in flag into UserSharedPreferences. It then launches SplashNew
 * with a main or view intent and waits through Launcher.settle for the screen it starts, checking
 * that screen's short class name and extras. The nested shadows replace Play's update factory, the
 * Geocoder and the install-referrer builder, but only in tests that list them in @Config. tearDown
 * puts the four server flags the tests change back to their defaults.
 */
package com.privitec.androidapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.privitec.androidapp.Launcher;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.SplashNew;
import com.privitec.androidapp.activity.UpdateAppActivity;
import com.privitec.androidapp.fragment.RummyFragment;
import com.privitec.androidapp.modal.SplashNewModal;
import com.privitec.androidapp.utils.SetAPIvaluesINIT;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.privitec.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The launcher SplashNew against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The server's mutable data; tests read it directly and change user fields only inside
     * synchronized (state) blocks.
     */
    private State state;
    private UserSharedPreferences prefs;

    @Before
    public void setUp() {
        StubServer server = StandIn.server();
        state = server.state();
        // Built on the same application context SplashNew runs in, so values written here are the
        // ones the launched activity reads.
        prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Restores maintenance off, both version bounds to 1 and no location check, so a test that
        // raises any of them does not change how the next test's start behaves.
        state.setMaintenance("no");
        state.setMinAppVersion(1);
        state.setMaxAppVersion(1);
        state.setLocationCheck("no");
    }

    /**
     * Registers the phone on the server for the device "device", then stores the issued token and
     * unique id and marks the user logged in, which is what makes SplashNew take the signed-in
     * path. An empty name sends the start to EnterUsername instead of MainActivity.
     */
    private State.User signIn(String phone, String name) {
        State.User user = state.signIn(phone, "device");
        synchronized (state) {
            user.name = name;
        }
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setLoggedin(true);
        return user;
    }

    /**
     * setup() runs create, start and resume, so SplashNew's start requests are already under way
     * when this returns.
     */
    private Activity launch(Intent intent) {
        return Robolectric.buildActivity(SplashNew.class, intent).setup().get();
    }

    /**
     * Fails with a readable message when nothing was started; otherwise returns the class name
     * relative to the package, for example ".activity.LoginNew".
     */
    private static String component(Intent intent) {
        assertNotNull("SplashNew started no screen", intent);
        return intent.getComponent().getShortClassName();
    }

    @Test
    public void firstRunStoresTheIssuedTokenAndOpensLogin() throws Exception {
        // With no one signed in, SplashNew asks the server for a device token and keeps it as the
        // init login token; the test checks that the server knows that token and that LoginNew
        // gets the tc extra "no".
        Intent next = Launcher.settle(launch(new Intent(Intent.ACTION_MAIN)), 8000);
        assertEquals(".activity.LoginNew", component(next));
        assertTrue(state.isDeviceToken(prefs.getInitLogintoken()));
        assertEquals("no", next.getStringExtra("tc"));
    }

    @Test
    public void signedInUserReachesHomeOrNameEntry() throws Exception {
        signIn("9000000001", "Asha");
        Intent next = Launcher.settle(launch(new Intent(Intent.ACTION_MAIN)), 8000);
        assertEquals(".activity.MainActivity", component(next));

        // The second signIn overwrites the first user's token and id in the preferences, so the
        // second launch starts as a signed-in user with an empty name.
        signIn("9000000002", "");
        next = Launcher.settle(launch(new Intent(Intent.ACTION_MAIN)), 8000);
        assertEquals(".activity.EnterUsername", component(next));
    }

    @Test
    public void maintenanceShowsTheMaintenancePage() throws Exception {
        signIn("9000000003", "Ravi");
        state.setMaintenance("yes");
        Intent next = Launcher.settle(launch(new Intent(Intent.ACTION_MAIN)), 8000);
        assertEquals(".activity.FaqActivity", component(next));
        // The page key travels as the weburl extra; FaqActivity builds the full address from it,
        // as the final assertion shows.
        assertEquals("maintainance", next.getStringExtra("weburl"));
        Activity page = Robolectric.buildActivity(com.privitec.androidapp.activity.FaqActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // Polls at most 300 times, 20 ms apart (about 6 s), idling the main looper each round so
        // the page's posted work can run until the WebView records a loaded URL.
        for (int i = 0; i < 300 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected URL is the server's base URL plus "pages/" plus the weburl extra, here
        // "pages/maintainance".
        assertEquals(state.baseUrl() + "pages/maintainance", shadowOf(web).getLastLoadedUrl());
    }

    /** Play's in-app update service, which the host lacks: the library's own fake, with an update available. */
    @Implements(AppUpdateManagerFactory.class)
    public static class FakePlayUpdate {
        /**
         * Static so a test can read, after the start, the manager the app itself obtained; it
         * stays null until the app calls create.
         */
        static FakeAppUpdateManager fake;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            fake = new FakeAppUpdateManager(context);
            // Reports version code 2 as available, which matches the bounds the update tests set
            // on the server.
            fake.setUpdateAvailable(2);
            return fake;
        }
    }

    @Test
    @Config(shadows = FakePlayUpdate.class)
    public void versionBelowTheMinimumAsksForTheUpdate() throws Exception {
        // Raising the minimum to 2 makes the start ask for the immediate update flow, as the
        // following assertions show.
        state.setMinAppVersion(2);
        Activity splash = launch(new Intent(Intent.ACTION_MAIN));
        // Waits at most 3000 ms; a null result means SplashNew started no activity in that time.
        Intent next = Launcher.settle(splash, 3000);
        // the immediate Play update flow is asked for instead of the login screen
        assertEquals(null, next);
        assertTrue(FakePlayUpdate.fake.isImmediateFlowVisible());
        // The device token was still fetched and stored before the start stopped at the update
        // prompt.
        assertTrue(prefs.getInitLogintoken().length() > 0);

        signIn("9000000004", "Mira");
        // A user must be signed in first; the screen's text then contains the new version number
        // and the release notes from the server.
        Activity update = Robolectric.buildActivity(UpdateAppActivity.class).setup().get();
        Launcher.settle(update, 1500);
        String shown = String.join("|", Launcher.texts(update.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("new version 2") && shown.contains("Bug fixes"));
    }

    @Test
    @Config(shadows = {FakePlayUpdate.class, StateGeocoder.class})
    public void aNewerVersionOutAsksForTheUpdateAfterTheStartSentTheLocation() throws Exception {
        signIn("9000000011", "Uma");
        state.setMaxAppVersion(2);
        state.setLocationCheck("yes");
        Activity splash = launch(new Intent(Intent.ACTION_MAIN));
        // Lets the start reach its location check before an address exists for it.
        Launcher.settle(splash, 1500);
        Address address = new Address(Locale.getDefault());
        address.setAdminArea("Kerala");
        address.setCountryCode("IN");
        // Must be set before getlocationdetail, whose reverse geocoding goes through StateGeocoder
        // and ignores the coordinates.
        StateGeocoder.result = Collections.singletonList(address);
        ((SplashNew) splash).getlocationdetail(10.0, 76.3);
        Intent next = Launcher.settle(splash, 8000);
        assertEquals(".activity.MainActivity", component(next));
        // MainActivity is built from the intent SplashNew started; idling the looper lets its
        // update check run, which shows the flexible update's confirmation dialog.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // the location sent at the start leaves the time of the last update check as it was
        assertTrue(FakePlayUpdate.fake.isConfirmationDialogVisible());
    }

    @Test
    public void aStartAnswerWithOnePartWalletAndVerificationAndABannerWithoutImageStoresTheRest() {
        // A start answer with a wallet value, a banner carrying only an image type, a verification
        // status and the partner flag; SetAPIvaluesINIT writes it into the preferences from its
        // constructor.
        SplashNewModal body = new Gson().fromJson("{\"s\":\"success\",\"wd\":\"150\",\"bn\":{\"imagetype\":\"image\"},"
                + "\"v\":\"verified\",\"isp\":\"yes\"}", SplashNewModal.class);
        new SetAPIvaluesINIT(prefs, body);
        // For example, "wd":"150" comes back as available cash "150", and "isp":"yes" makes
        // getIspartner true.
        assertEquals("150", prefs.getAvailablecash());
        assertEquals("verified", prefs.getKycverified());
        assertTrue(prefs.getIspartner());
    }

    /** The device's reverse geocoder, which the host lacks: answers the address a test gives. */
    @Implements(Geocoder.class)
    public static class StateGeocoder {
        /**
         * Empty until a test assigns an address list, so lookups made before that find no address.
         */
        public static List<Address> result = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Returns the same list for any coordinates and ignores max.
            return result;
        }
    }

    @Test
    @Config(shadows = StateGeocoder.class)
    public void bannedStateShowsTheBlockPopupAndDeniedPermissionItsPopup() throws Exception {
        signIn("9000000005", "Kiran");
        state.setLocationCheck("yes");
        Activity splash = launch(new Intent(Intent.ACTION_MAIN));
        Launcher.settle(splash, 1500);

        Address address = new Address(Locale.getDefault());
        address.setAdminArea("Assam");
        address.setCountryCode("IN");
        address.setCountryName("India");
        StateGeocoder.result = Collections.singletonList(address);
        ((SplashNew) splash).getlocationdetail(26.1, 91.7);
        // Idling runs the popup the banned-state check posts; the latest dialog must name the
        // state from the address.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(String.join("|", Launcher.texts(popup.getWindow().getDecorView())).contains("Assam"));

        // Makes the shadow report that a rationale should be shown for coarse location, which
        // selects the denied-permission popup.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        // Calls the result handler directly with grant result -1,
        // PackageManager.PERMISSION_DENIED, under the request code 44.
        splash.onRequestPermissionsResult(44, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        String denied = String.join("|", Launcher.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(denied, denied.contains("Cash Contests are not allowed to play in"));
    }

    /** Play's install referrer service, which the host lacks: answers the campaign a test gives. */
    @Implements(InstallReferrerClient.Builder.class)
    public static class PlayReferrer {
        @Implementation
        protected InstallReferrerClient build() {
            // The client always reports ready and always returns the same referrer string,
            // "utm_source=campaign7".
            return new InstallReferrerClient() {
                @Override public boolean isReady() { return true; }
                @Override public void startConnection(InstallReferrerStateListener listener) {
                    // the service connects after the caller's onCreate, as a bound service does
                    new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK));
                }
                @Override public void endConnection() { }
                @Override public ReferrerDetails getInstallReferrer() {
                    Bundle b = new Bundle();
                    b.putString("install_referrer", "utm_source=campaign7");
                    return new ReferrerDetails(b);
                }
            };
        }
    }

    @Test
    @Config(shadows = PlayReferrer.class)
    public void appLinkPathSegmentAndInstallReferrerReachSubmitDeepLinkData() throws Exception {
        State.User user = signIn("9000000006", "Dev");
        // The app link carries the invite code as its last path segment.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://contestapp.example/invite/CODE42")));
        String sent = "";
        // Polls at most 300 × 20 ms until the server's deeplink reports contain both the code and
        // the campaign, since the referrer answer arrives in a later main-looper message.
        for (int i = 0; i < 300 && !(sent.contains("CODE42") && sent.contains("campaign7")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            sent = state.reports("deeplink").toString();
        }
        // Checks the JSON the app sent: the code under appLinkDatatosend and the signed-in user's
        // unique id.
        assertTrue(sent, sent.contains("\"appLinkDatatosend\":\"CODE42\"") && sent.contains(user.uniqueId));
        assertTrue(sent, sent.contains("\"referalurl\":\"utm_source=campaign7\""));
    }

    @Test
    @Config(shadows = PlayReferrer.class)
    public void appLinkAndInstallReferrerBeforeSignInAreKeptForAFirstRunDevice() throws Exception {
        // Fixes the device's ANDROID_ID before the first run so that run registers a known device.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The first run, from a main intent, ends at LoginNew and leaves only the device token.
        assertEquals(".activity.LoginNew", component(Launcher.settle(launch(new Intent(Intent.ACTION_MAIN)), 8000)));
        // opened again from a link, still signed out: no login token, only the device the first run registered
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://contestapp.example/invite/CODE77")));
        String sent = "";
        for (int i = 0; i < 300 && !(sent.contains("CODE77") && sent.contains("campaign7")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            sent = state.reports("deeplink").toString();
        }
        // Even without a login token the second start sends both the link code and the referrer.
        assertTrue(sent, sent.contains("\"appLinkDatatosend\":\"CODE77\"") && sent.contains("\"referalurl\":\"utm_source=campaign7\""));
    }

    @Test
    public void aNewerVersionOutAsksForTheUpdateOnThePartnerPage() throws Exception {
        signIn("9000000008", "Nina");
        state.setMaxAppVersion(2);
        // The start is allowed to finish first, so the version answer with maximum 2 is stored
        // before the partner page opens.
        Launcher.settle(launch(new Intent(Intent.ACTION_MAIN)), 8000);
        Activity partner = Robolectric.buildActivity(com.privitec.androidapp.activity.PartnerWithUs.class).setup().get();
        // The update button on the partner page is visible once a newer maximum version is known.
        assertEquals(android.view.View.VISIBLE, partner.findViewById(R.id.updateapplay).getVisibility());
    }

    @Test
    public void noNetworkTellsTheUserToCheckTheConnection() throws Exception {
        signIn("9000000007", "Lata");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // A device starts the app in a new process, where material's SnackbarManager holds no snackbar yet; here that
        // static outlives the earlier tests and their screens, so their leftovers are noted for a failure and dropped.
        String earlier = snackbarQueue();
        // With the singleton field set to null, the next getInstance call builds a new, empty
        // manager.
        ReflectionHelpers.setStaticField(Class.forName(SNACKBAR_MANAGER), "snackbarManager", null);
        Activity splash = launch(new Intent(Intent.ACTION_MAIN));
        String shown = "";
        // At most 100 rounds that each advance the looper's clock by 100 ms (10 s of looper time,
        // with no real sleeping) until the snackbar text and its RETRY action appear.
        for (int i = 0; i < 100 && !shown.contains("Please Check your internet connection"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            shown = String.join("|", Launcher.texts(splash.getWindow().getDecorView()));
        }
        assertTrue(shown + "; finishing " + splash.isFinishing() + "; snackbars before: " + earlier + "; now: " + snackbarQueue(),
                shown.contains("Please Check your internet connection") && shown.contains("RETRY"));
    }

    /** Material's process-wide snackbar queue (package-private, so named). */
    private static final String SNACKBAR_MANAGER = "com.google.android.material.snackbar.SnackbarManager";

    /** The current and next snackbar in material's SnackbarManager: texts, and whether each is shown and attached. */
    private static String snackbarQueue() throws Exception {
        // getInstance is package-private, so it is called by name through reflection.
        Object manager = ReflectionHelpers.callStaticMethod(Class.forName(SNACKBAR_MANAGER), "getInstance");
        StringBuilder out = new StringBuilder();
        for (String name : new String[]{"currentSnackbar", "nextSnackbar"}) {
            Object record = ReflectionHelpers.getField(manager, name);
            // The record keeps its callback behind a WeakReference, so a record can still exist
            // after its snackbar was garbage-collected.
            Object callback = record == null ? null : ((java.lang.ref.WeakReference<?>) ReflectionHelpers.getField(record, "callback")).get();
            out.append(name).append('=');
            if (callback == null) {
                // "none" means no record in that slot; "collected" means a record whose callback
                // is gone.
                out.append(record == null ? "none " : "collected ");
                continue;
            }
            // this$0 is the outer instance captured by the callback's inner class, from which the
            // snackbar's view is read.
            android.view.View view = ReflectionHelpers.getField(ReflectionHelpers.getField(callback, "this$0"), "view");
            out.append(((TextView) view.findViewById(com.google.android.material.R.id.snackbar_text)).getText())
                    .append(" visibility ").append(view.getVisibility()).append(" attached ").append(view.isAttachedToWindow()).append(' ');
        }
        return out.toString();
    }

    @Test
    public void aBlockedAccountSeesTheBlockedDialogAndNotTheHomeScreen() throws Exception {
        State.User user = signIn("9000000009", "Bina");
        synchronized (state) {
            // The blocked flag is set before launch, so the start's answer reports the account as
            // blocked.
            user.blocked = true;
        }
        Activity splash = launch(new Intent(Intent.ACTION_MAIN));
        Dialog blocked = null;
        // Polls at most 400 × 20 ms (about 8 s) for a showing dialog whose texts include the
        // blocked-account message.
        for (int i = 0; i < 400 && blocked == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            blocked = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                    && Launcher.texts(d.getWindow().getDecorView()).contains("Your account has been blocked. Kindly contact support@help.example"))
                    .findFirst().orElse(null);
        }
        assertNotNull("no blocked dialog", blocked);
        // After the dialog, the splash starts no next screen within a further 500 ms.
        assertEquals(null, Launcher.settle(splash, 500));
    }

    @Test
    public void aTournamentLinkOpensTheRummyTab() throws Exception {
        State.User user = signIn("9000000010", "Tara");
        synchronized (state) {
            // The stored preferred game is fantasy, so the rummy tab can only come from the
            // tournament link.
            user.preferredGame = "fantasy";
        }
        // A tournament link with a t_id query; SplashNew passes it on to MainActivity in the
        // intent it starts.
        Intent next = Launcher.settle(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://contestapp.example/tournament?t_id=T5"))), 8000);
        assertEquals(".activity.MainActivity", component(next));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling lets MainActivity apply the link's tab choice before the tab bar and fragment are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView tabs = main.findViewById(R.id.buttom_navigation);
        assertEquals("RUMMY", tabs.getMenu().findItem(tabs.getSelectedItemId()).getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RummyFragment);
    }
}
