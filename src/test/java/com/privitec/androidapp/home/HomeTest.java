/*
 * Exercises the home screen and the screens it routes to against the StubServer. Each test starts
 * from a freshly signed-in user whose token is in the preferences, and opens MainActivity as
 * SplashNew starts it. From there it taps through lists, tabs, notes, the drawer and pushes.
 * Screens opened by a tap are not run on their own: tests read the started Intent with next or
 * getNextStartedActivity and build the target activity from it. Tests that change a note on the
 * server put the old one back in finally, because the server's state outlives each test.
 */
package com.privitec.androidapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.SplashNew;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.fragment.FragmentTwo;
import com.privitec.androidapp.fragment.MainTabFragment;
import com.privitec.androidapp.fragment.MyMatchesFragment;
import com.privitec.androidapp.fragment.MyContestTabTabFragment;
import com.privitec.androidapp.notification.MyFirebaseMessagingService;
import com.privitec.androidapp.utils.AFApplication;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.privitec.stubserver.StubServer;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.function.BooleanSupplier;

/** Push routing, the home shell and drawer, note and promo routing, the match lists and My Matches. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * server is whatever StandIn.server() returns, and changes to its state persist past a test;
     * user and prefs are set up anew for every test.
     */
    private StubServer server;
    private State.User user;
    private UserSharedPreferences prefs;

    @Before
    public void setUp() {
        server = StandIn.server();
        // The phone number is 98765 followed by nanoTime mod 100000 plus 100000. A remainder of 42
        // gives 98765100042, so each test signs in a different number with high likelihood.
        user = server.state().signIn("98765" + (System.nanoTime() % 100000 + 100000), "dev-home");
        // User fields are edited while holding the state's monitor, as Games.player does.
        synchronized (server.state()) {
            user.name = "Home Dev";
            user.preferredGame = "fantasy";
        }
        prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setLoggedin(true);
        // CRICKET is the favourite sport; tests that need another sport's page change it before
        // building the fragment.
        prefs.setFavsport("CRICKET");
    }

    /**
     * Unlike Games.until, this checks the condition before any idling, allows 15 s of wall time,
     * and fails the test on an interrupt. Each round runs what is due on the main looper, then
     * sleeps 20 ms of real time for background work.
     */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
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

    static String next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        // An implicit intent has no component, so its action is returned instead. Callers drain
        // with while (next(x) != null) to empty the queue before a tap.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** MainActivity as the launcher SplashNew starts it for a signed-in user. */
    private MainActivity home() {
        SplashNew splash = Robolectric.buildActivity(SplashNew.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent[] open = new Intent[1];
        // The first intent SplashNew starts is taken, whatever it is, and must name MainActivity.
        await(() -> (open[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), open[0].getComponent().getClassName());
        // Built from that intent so the extras SplashNew set reach MainActivity.
        return Robolectric.buildActivity(MainActivity.class, open[0]).setup().get();
    }

    private JsonObject upcoming(String sport) {
        // Returns the first match, in the server's order, whose phase is upcoming; get throws
        // NoSuchElementException when the sport has none.
        return server.state().matches(sport).stream().filter(m -> server.state().phase(m).equals("upcoming")).findFirst().get();
    }

    /** The first list of upcoming matches the visible pager page shows, once it holds rows. */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView[] found = new RecyclerView[1];
        await(() -> {
            View v = activity.findViewById(id);
            // The list is remembered as soon as its adapter has items, but the wait continues
            // until rows are laid out, because callers read getChildAt(0) right after.
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                found[0] = (RecyclerView) v;
                return ((RecyclerView) v).getChildCount() > 0;
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void homeShowsWalletAndNavigationAndDrawerItemsOpenTheirScreens() {
        MainActivity main = home();
        // The wallet label shows the available amount cut to an int, so 150.75 would read ₹150.
        assertEquals("₹" + (int) user.available(), ((TextView) main.findViewById(R.id.walletcash)).getText().toString());
        Menu bottom = ((BottomNavigationView) main.findViewById(R.id.buttom_navigation)).getMenu();
        assertEquals(5, bottom.size());
        assertEquals("FANTASY", bottom.getItem(0).getTitle().toString());

        // Each pair is a drawer row's id name and the simple name of the activity its tap must
        // start.
        String[][] expected = {{"nav_mybalance", "WalletActivity"}, {"nav_earn", "ReferandEarnNavigationActivity"},
                {"nav_coupons", "CouponsActivity"}, {"nav_point", "FaqActivity"}, {"nav_couponcode", "EnterCouponcodeActivity"},
                {"nav_verifyaccount", "VerificationActivity"}, {"nav_myinfo", "ProfileActivity"}, {"nav_help_desk", "HelpDeskActivity"},
                {"nav_partner_with_us", "PartnerWithUs"}, {"nav_buy_game_pass", "BuyPassActivity"},
                {"nav_partnerid", "EnterPartnerIdActivity"}, {"nav_contestcode", "ContestCodeJoinContestActivity"},
                {"nav_free_entry", "FreeEntryActivity"}};
        // Clears the intents started while the home screen loaded.
        while (next(main) != null) { }
        for (String[] item : expected) {
            // Ids are resolved by name at run time from the app's resources.
            int id = main.getResources().getIdentifier(item[0], "id", main.getPackageName());
            tapDrawerRow(main, id);
            // The row's id name is the assertion message, so a failure names the row.
            assertEquals(item[0], "com.privitec.androidapp.activity." + item[1], next(main));
        }
    }

    /** Opens the drawer from the avatar and taps the row, scrolling the drawer's list to it as a user would. */
    private static void tapDrawerRow(MainActivity main, int id) {
        // A click on the avatar opens the drawer.
        main.findViewById(R.id.profile_lay).performClick();
        // the drawer slides in as the screen draws its frames
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            main.getWindow().getDecorView().draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // The NavigationView's first child is the list that holds its menu rows. Rows off screen
        // are not created, so the row is looked up again after every scroll.
        RecyclerView rows = (RecyclerView) ((NavigationView) main.findViewById(R.id.nav_view)).getChildAt(0);
        while (rows.findViewById(id) == null && rows.canScrollVertically(1)) {
            // Scrolls half a list height per step until the row exists or the list cannot scroll
            // further down.
            rows.scrollBy(0, rows.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View row = rows.findViewById(id);
        // The row must be drawn, have a height and start inside the list's visible part, so the
        // click is one a user could make.
        assertTrue(row.isShown() && row.getHeight() > 0 && row.getTop() < rows.getHeight());
        row.performClick();
    }

    @Test
    public void eachSportListsTheStandInsUpcomingMatchesAndAMatchOpensItsContests() {
        MainActivity main = home();
        RecyclerView rv = list(main, R.id.upcomingrecycle);
        JsonObject first = upcoming("cricket");
        // Row 0 must show the first upcoming cricket match in the server's order.
        assertEquals(first.get("team1").getAsString(), ((TextView) rv.getChildAt(0).findViewById(R.id.team1name)).getText().toString());
        while (next(main) != null) { }
        // whole first asserts that the row is entirely on screen, and only then is the row tapped.
        Tap.tap(whole(rv.getChildAt(0)));
        // peek waits without consuming, so the intent is read exactly once below.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(UpcomingLeagueActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first.get("matchid").getAsString(), open.getStringExtra("matchid"));

        TabLayout sports = main.findViewById(R.id.sport_select_tab);
        // FragmentTwo selects the favourite sport's tab 100 ms after it starts: tap again if that came after the tap
        String[] names = {"football", "kabaddi"};
        // Sport tabs 1 and 2 are football and kabaddi. tab is a copy because the lambda needs an
        // effectively final value.
        for (int i = 0; i < names.length; i++) {
            int tab = i + 1;
            String team1 = upcoming(names[i]).get("team1").getAsString();
            View[] name = new View[1];
            await(() -> {
                // Clicking again on each poll while the tab is not selected covers a selection
                // that FragmentTwo switched back after the first click.
                if (sports.getSelectedTabPosition() != tab) sports.getTabAt(tab).view.performClick();
                return (name[0] = teamName(main.getWindow().getDecorView(), team1)) != null;
            });
            // The row holding that team must be wholly on screen.
            whole(rowOf(name[0]));
        }
    }

    /** Whether a visible match row under the view shows the team as its first team. */
    private static boolean shows(View view, String team1) {
        return teamName(view, team1) != null;
    }

    /** The first-team name of a visible match row under the view that shows this team, or null. */
    private static View teamName(View view, String team1) {
        // isShown also requires every ancestor to be visible and the view to be attached, so rows
        // on hidden pages are skipped.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) return null;
        // Only views with id team1name are cast, and their text must equal the team exactly.
        if (view.getId() == R.id.team1name && team1.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = teamName(group.getChildAt(i), team1);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that holds this view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view must sit in a RecyclerView row. Otherwise the climb reaches the window root,
        // whose parent is not a View, and the cast fails.
        return view;
    }

    /** A match row as a user sees it: on screen whole, after a scroll to it. */
    private static View whole(View row) {
        // immediate true asks scrolling ancestors to jump rather than animate, so one idle is
        // enough before measuring.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        boolean shown = row.getGlobalVisibleRect(seen);
        // The message reports how much of the row shows: for example, a 120 px row partly off
        // screen gives cut to 40 of 120 px.
        assertTrue("a match row is cut to " + (shown ? seen.height() : 0) + " of " + row.getHeight() + " px",
                row.getHeight() > 0 && shown && seen.height() == row.getHeight());
        return row;
    }

    @Test
    public void myMatchesListsTheUsersMatchesAndAnEmptySportShowsItsEmptyState() {
        String mine = upcoming("cricket").get("matchid").getAsString();
        JsonObject live = server.state().matches("cricket").stream().filter(m -> server.state().phase(m).equals("live")).findFirst().get();
        synchronized (server.state()) {
            // Both ids are cricket matches, one upcoming and one live, so the kabaddi page later
            // in the test has nothing of this user's to list.
            user.matchIds.add(mine);
            user.matchIds.add(live.get("matchid").getAsString());
        }
        MainActivity main = home();
        // commitNow makes the fragment's views exist as soon as the call returns.
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MyContestTabTabFragment()).commitNow();
        RecyclerView rv = list(main, R.id.upcomingrecycle);
        // the user's one upcoming match; once its row is bound, the list asks for a next page and shows a loading
        // row (no match in it) until the empty answer comes, so the match rows are counted, not the adapter's items
        await(() -> shows(rv, upcoming("cricket").get("team1").getAsString()));
        // Exactly one match row, counted by first-team names rather than adapter items.
        assertEquals(1, matchRows(rv));
        // MyContestTabTabFragment: sport tabs, Upcoming / Live / Completed tabs, their pager
        ViewPager pages = (ViewPager) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.fragment_container)).getChildAt(0)).getChildAt(2);
        // Page 1 is Live.
        pages.setCurrentItem(1);
        await(() -> shows(pages, live.get("team1").getAsString()));

        // The new fragment opens on KABADDI, where this user has no matches, so its empty state
        // must show.
        prefs.setFavsport("KABADDI");
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MyContestTabTabFragment()).commitNow();
        await(() -> {
            View empty = main.findViewById(R.id.nocontentlay);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        });
    }

    /** The list's rows that show a match (a first team's name). */
    private static int matchRows(RecyclerView rv) {
        int rows = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView team1 = rv.getChildAt(i).findViewById(R.id.team1name);
            // A loading row has no shown, non-empty team1name, so it is not counted.
            if (team1 != null && team1.isShown() && team1.getText().length() > 0) rows++;
        }
        return rows;
    }

    @Test
    public void aNoteBannerAndAPromoSliderItemRouteByTheirType() {
        MainActivity main = home();
        // the stand-in's startup answer brought the promo slider and MainActivity fetched its notes ("ft": a wallet note)
        await(() -> prefs.getnoteModal("ft") != null);
        // FragmentTwo is put in directly so its note view can be read right after commitNow.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FragmentTwo()).commitNow();
        TextView note = main.findViewById(R.id.matchnotetext);
        assertEquals("Add cash and play today's matches", note.getText().toString());
        while (next(main) != null) { }
        // Clicking the wallet note must start WalletActivity.
        note.performClick();
        assertEquals(WalletActivity.class.getName(), next(main));
        RecyclerView promos = list(main, R.id.main_activity_horizontal_recycler);
        // Child 1 is the second laid-out slide, whose type routes to BuyPassActivity.
        promos.getChildAt(1).findViewById(R.id.slidingimage).performClick();
        assertEquals(BuyPassActivity.class.getName(), next(main));
    }

    @Test
    public void aPushPostsANotificationThatOpensSplashWithItsPayloadUnlessTheAppIsInFront() {
        ServiceController<MyFirebaseMessagingService> service = Robolectric.buildService(MyFirebaseMessagingService.class).create();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteMessage push = new RemoteMessage.Builder("home@fcm").addData("title", "Wallet").addData("message", "Bonus added")
                .addData("topic", "Wallet").addData("imageurl", "").addData("notificationid", "7").build();

        // The same push is sent twice, once with the static isinfrground flag true and once with
        // it false; the flag is left false when the test ends.
        AFApplication.isinfrground = true;
        service.get().onMessageReceived(push);
        shadowOf(Looper.getMainLooper()).idle();
        // While the app is in front, no notification is posted.
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        AFApplication.isinfrground = false;
        service.get().onMessageReceived(push);
        await(() -> shadowOf(nm).getAllNotifications().size() == 1);
        // The notification's PendingIntent is opened up to the Intent saved in it.
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashNew.class.getName(), tap.getComponent().getClassName());
        // The push data travels as a JSON string in the json extra.
        assertTrue(tap.getStringExtra("json").contains("\"topic\":\"Wallet\""));

        SplashNew splash = Robolectric.buildActivity(SplashNew.class, tap).setup().get();
        // SplashNew routes by the payload's topic, Wallet, to WalletActivity.
        await(() -> WalletActivity.class.getName().equals(next(splash)));
    }

    /** A note of the stand-in, shown on the tab that reads this key, that routes by its type with this id. */
    private JsonObject note(String tab, String text, String type, String id) {
        // n is the shown text, cr the type that picks the route, and mid the id the route uses.
        JsonObject note = new JsonObject();
        note.addProperty("n", text);
        note.addProperty("cr", type);
        note.addProperty("mid", id);
        // setNote returns the note it replaced, which callers put back in finally.
        return server.state().setNote(tab, note);
    }

    /** The view with this id that shows on the screen, once there is one. */
    private static View shown(Activity activity, int id) {
        View[] found = new View[1];
        await(() -> (found[0] = find(activity.getWindow().getDecorView(), id, false)) != null);
        return found[0];
    }

    @Test
    public void aMatchsDepositNoteShowsItsAmountInTheAddCashField() {
        // The ula note is the one the match's contest screen shows.
        JsonObject old = note("ula", "Add 250 and join the Mega Contest", "deposit", "250");
        try {
            MainActivity main = home();
            await(() -> prefs.getnoteModal("ula") != null);
            // The first upcoming row opens the match's contests.
            list(main, R.id.upcomingrecycle).getChildAt(0).performClick();
            Intent[] open = new Intent[1];
            // Intents started along the way are consumed and skipped until one names
            // UpcomingLeagueActivity.
            await(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null
                    && open[0].getComponent().getClassName().equals(UpcomingLeagueActivity.class.getName()));
            UpcomingLeagueActivity match = Robolectric.buildActivity(UpcomingLeagueActivity.class, open[0]).setup().get();
            shown(match, R.id.matchnotetext).performClick();
            Intent add = shadowOf(match).getNextStartedActivity();
            assertEquals(AddCashWalletActivity.class.getName(), add.getComponent().getClassName());
            AddCashWalletActivity cash = Robolectric.buildActivity(AddCashWalletActivity.class, add).setup().get();
            // The note's id 250 must appear in the amount field as 250.0.
            await(() -> "250.0".equals(((TextView) cash.findViewById(R.id.amounttoadd)).getText().toString()));
        } finally {
            // Restored even when an assertion fails, so later tests see the original note.
            server.state().setNote("ula", old);
        }
    }

    /** From the home screen, the FANTASY tab (the first slot) shows the "ft" note as fetched; tapping it starts its screen. */
    private Intent tapFantasyNote(String text) {
        MainActivity main = home();
        await(() -> prefs.getnoteModal("ft") != null);
        main.findViewById(R.id.navigation_rummy).performClick();
        TextView note = (TextView) shown(main, R.id.matchnotetext);
        // Waits until the note shows the text this test set on the server.
        await(() -> note.getText().toString().equals(text));
        // Drains earlier intents so the returned one is the note tap's.
        while (next(main) != null) { }
        Tap.tap(note);
        // Returns null if the tap started nothing; callers read its component directly.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aGameContestNoteListsTheGamesContests() {
        JsonObject old = note("ft", "Play Color Switch for cash", "gamecontest", "17");
        try {
            Intent open = tapFantasyNote("Play Color Switch for cash");
            assertEquals(GamesUpcomingLeagueActivity.class.getName(), open.getComponent().getClassName());
            GamesUpcomingLeagueActivity games = Robolectric.buildActivity(GamesUpcomingLeagueActivity.class, open).setup().get();
            RecyclerView rows = list(games, R.id.league_recycler);
            // Game 17 has two contests, the count Games.contestList also waits for.
            assertEquals(2, rows.getAdapter().getItemCount());
        } finally {
            server.state().setNote("ft", old);
        }
    }

    @Test
    public void aGameSingleContestNoteOpensItsContestWhoseJoinSheetNamesTheBannedStates() {
        JsonObject contest = new JsonObject();
        contest.addProperty("n", "Join the Color Switch Cash Cup");
        contest.addProperty("cr", "gamesinglecontest");
        contest.addProperty("mid", "17");
        // cid names the contest to open within game 17.
        contest.addProperty("cid", "G1");
        JsonObject old = server.state().setNote("ft", contest);
        try {
            // ADB_ENABLED is set to 0 in the settings before the screens open.
            android.provider.Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Global.ADB_ENABLED, 0);
            Intent open = tapFantasyNote("Join the Color Switch Cash Cup");
            assertEquals(SingleLeagueActivity.class.getName(), open.getComponent().getClassName());
            SingleLeagueActivity single = Robolectric.buildActivity(SingleLeagueActivity.class, open).setup().get();
            // its name and leaderboard (the two seeded players, and an entry that GameJoinTest may have made in
            // this run's shared stand-in), then its prizes on the Winnings tab
            await(() -> com.privitec.androidapp.Launcher.texts(single.getWindow().getDecorView()).contains("Color Switch Cash Cup")
                    && ((RecyclerView) single.findViewById(R.id.teamlist)).getChildCount() >= 2);
            // Tab 1 is Winnings, and its prize text must include ₹60.
            Tap.tap(((TabLayout) single.findViewById(R.id.winningstab)).getTabAt(1).view);
            await(() -> com.privitec.androidapp.Launcher.texts(single.getWindow().getDecorView()).contains("\u20B960"));
            // the join sheet names the states that the startup answer bans
            Tap.tap(single.findViewById(R.id.join_lay_btn));
            // The join sheet is the showing dialog, among all dialogs shown, that holds
            // allow_states.
            await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.allow_states) != null));
            TextView states = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && d.findViewById(R.id.allow_states) != null).findFirst().get().findViewById(R.id.allow_states);
            // On failure the message prints the whole states text.
            assertTrue(states.getText().toString(), states.getText().toString().contains("not a resident of Andhra Pradesh, Assam, Odisha, Telangana."));
        } finally {
            server.state().setNote("ft", old);
        }
    }

    @Test
    public void viewUpcomingMatchesOnAnEmptyLiveTabOrMyMatchesPageOpensTheFixtures() {
        MainActivity main = home();
        String cricket = upcoming("cricket").get("team1").getAsString();
        // the FANTASY tab's Live and Result pages, empty for this user: each tells so and opens the fixtures
        for (int page = 1; page <= 2; page++) {
            // Page 1 is Live and page 2 is Result, both empty for this new user.
            openPage(main, page);
            // The current fragment is kept to detect its replacement below.
            Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // onScreen is used rather than shown because the pager keeps the neighbouring page's
            // button too, which is shown but lies outside the window.
            Tap.tap(onScreen(main, R.id.view_upcoming_matches));
            // Waits for the container's fragment to change, then requires FragmentTwo listing the
            // cricket fixtures.
            await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != before);
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentTwo);
            await(() -> shows(main.getWindow().getDecorView(), cricket));
        }

        // My Matches (MyMatchesFragment, which no screen opens yet): its cricket and kabaddi pages, empty for this
        // user; the fixtures open on the sport tab the user taps
        for (String sport : new String[]{"cricket", "kabaddi"}) {
            // Changed before the fragment is built, so each round starts with that sport as the
            // favourite.
            prefs.setFavsport(sport.toUpperCase());
            main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MyMatchesFragment()).commitNow();
            Tap.tap(onScreen(main, R.id.view_upcoming_matches));
            await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainTabFragment);
            TabLayout sports = (TabLayout) shown(main, R.id.sport_select_tab);
            // Cricket is sport tab 0 and kabaddi tab 2.
            sports.getTabAt(sport.equals("cricket") ? 0 : 2).view.performClick();
            String team1 = upcoming(sport).get("team1").getAsString();
            View[] name = new View[1];
            await(() -> (name[0] = teamName(main.getWindow().getDecorView(), team1)) != null);
            whole(rowOf(name[0]));
        }
    }

    @Test
    public void aMatchJoinedAfterAnEmptyLiveTabShowsWhenTheTabIsOpenedAgain() {
        MainActivity main = home();
        openPage(main, 1);
        // Waiting for the empty state's button shows that the Live page was empty before the match
        // is added.
        onScreen(main, R.id.view_upcoming_matches);
        JsonObject live = server.state().matches("cricket").stream().filter(m -> server.state().phase(m).equals("live")).findFirst().get();
        synchronized (server.state()) {
            user.matchIds.add(live.get("matchid").getAsString());
        }
        // Leaving page 1 and opening it again must show the live match that was added on the
        // server.
        openPage(main, 0);
        openPage(main, 1);
        await(() -> shows(main.getWindow().getDecorView(), live.get("team1").getAsString()));
    }

    @Test
    public void backOnTheHomeScreenAsksWhetherToExitAndItsButtonsStayOrExit() {
        MainActivity main = home();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog quit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The dialog's texts in order: the question, then the two buttons.
        assertEquals(java.util.Arrays.asList("Do you want to exit the app?", "Cancel", "Exit"),
                com.privitec.androidapp.Launcher.texts(quit.getWindow().getDecorView()));
        Tap.tap(quit.findViewById(R.id.cancelexit));
        // Cancel closes the dialog and leaves the activity running.
        assertTrue(!quit.isShowing() && !main.isFinishing());

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The gotit button in the dialog finishes the activity.
        Tap.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.gotit));
        assertTrue(main.isFinishing());
    }

    /** Opens a match page of the FANTASY tab from its Fixture / Live / Result tab, once the pager has settled on it. */
    private static void openPage(MainActivity main, int page) {
        Tap.tap(((TabLayout) shown(main, R.id.game_center)).getTabAt(page).view);
        ViewPager pager = (ViewPager) shown(main, R.id.viewpager);
        // the pager slides to the page as the screen draws its frames
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888));
        // The pager is settled when its scroll offset is page × width; with a 320 px pager, page 2
        // settles at 640. The frame counter is checked before each draw.
        for (int frame = 0; pager.getScrollX() != page * pager.getWidth(); frame++) {
            // At most 100 frames of 20 ms, 2 s of looper time, before failing.
            if (frame == 100) throw new AssertionError("the pager did not settle on page " + page);
            main.getWindow().getDecorView().draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** The view with this id that the screen shows in its window (not on a pager's page beside it), once there is one. */
    private static View onScreen(Activity activity, int id) {
        View[] found = new View[1];
        await(() -> (found[0] = find(activity.getWindow().getDecorView(), id, true)) != null);
        return found[0];
    }

    /** The first shown view with this id; with inWindow, only one that the window shows. */
    private static View find(View view, int id, boolean inWindow) {
        // isShown cuts off every subtree under a hidden or detached view.
        if (!view.isShown()) return null;
        // With inWindow, getGlobalVisibleRect must report some part inside the window. A page
        // beside the current one is shown but lies outside the window, so it returns false.
        if (view.getId() == id && (!inWindow || view.getGlobalVisibleRect(new Rect()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, inWindow);
                if (found != null) return found;
            }
        }
        return null;
    }
}
