package com.privitec.androidapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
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

/** J7 (push routing), J9 (home shell and drawer), J10 (note and promo routing), J13 (match lists), J26 (My Matches). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StubServer server;
    private State.User user;
    private UserSharedPreferences prefs;

    @Before
    public void setUp() {
        server = StandIn.server();
        user = server.state().signIn("98765" + (System.nanoTime() % 100000 + 100000), "dev-home");
        synchronized (server.state()) {
            user.name = "Home Dev";
            user.preferredGame = "fantasy";
        }
        prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setLoggedin(true);
        prefs.setFavsport("CRICKET");
    }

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
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** MainActivity as the launcher SplashNew starts it for a signed-in user. */
    private MainActivity home() {
        SplashNew splash = Robolectric.buildActivity(SplashNew.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Intent[] open = new Intent[1];
        await(() -> (open[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), open[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, open[0]).setup().get();
    }

    private JsonObject upcoming(String sport) {
        return server.state().matches(sport).stream().filter(m -> server.state().phase(m).equals("upcoming")).findFirst().get();
    }

    /** The first list of upcoming matches the visible pager page shows, once it holds rows. */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView[] found = new RecyclerView[1];
        await(() -> {
            View v = activity.findViewById(id);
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
        assertEquals("₹" + (int) user.available(), ((TextView) main.findViewById(R.id.walletcash)).getText().toString());
        Menu bottom = ((BottomNavigationView) main.findViewById(R.id.buttom_navigation)).getMenu();
        assertEquals(5, bottom.size());
        assertEquals("FANTASY", bottom.getItem(0).getTitle().toString());

        String[][] expected = {{"nav_mybalance", "WalletActivity"}, {"nav_earn", "ReferandEarnNavigationActivity"},
                {"nav_coupons", "CouponsActivity"}, {"nav_point", "FaqActivity"}, {"nav_couponcode", "EnterCouponcodeActivity"},
                {"nav_verifyaccount", "VerificationActivity"}, {"nav_myinfo", "ProfileActivity"}, {"nav_help_desk", "HelpDeskActivity"},
                {"nav_partner_with_us", "PartnerWithUs"}, {"nav_buy_game_pass", "BuyPassActivity"},
                {"nav_partnerid", "EnterPartnerIdActivity"}, {"nav_contestcode", "ContestCodeJoinContestActivity"},
                {"nav_free_entry", "FreeEntryActivity"}};
        while (next(main) != null) { }
        for (String[] item : expected) {
            int id = main.getResources().getIdentifier(item[0], "id", main.getPackageName());
            tapDrawerRow(main, id);
            assertEquals(item[0], "com.privitec.androidapp.activity." + item[1], next(main));
        }
    }

    /** Opens the drawer from the avatar and taps the row, scrolling the drawer's list to it as a user would. */
    private static void tapDrawerRow(MainActivity main, int id) {
        main.findViewById(R.id.profile_lay).performClick();
        // the drawer slides in as the screen draws its frames
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            main.getWindow().getDecorView().draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        RecyclerView rows = (RecyclerView) ((NavigationView) main.findViewById(R.id.nav_view)).getChildAt(0);
        while (rows.findViewById(id) == null && rows.canScrollVertically(1)) {
            rows.scrollBy(0, rows.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View row = rows.findViewById(id);
        assertTrue(row.isShown() && row.getHeight() > 0 && row.getTop() < rows.getHeight());
        row.performClick();
    }

    @Test
    public void eachSportListsTheStandInsUpcomingMatchesAndAMatchOpensItsContests() {
        MainActivity main = home();
        RecyclerView rv = list(main, R.id.upcomingrecycle);
        JsonObject first = upcoming("cricket");
        assertEquals(first.get("team1").getAsString(), ((TextView) rv.getChildAt(0).findViewById(R.id.team1name)).getText().toString());
        while (next(main) != null) { }
        rv.getChildAt(0).performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(UpcomingLeagueActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first.get("matchid").getAsString(), open.getStringExtra("matchid"));

        TabLayout sports = main.findViewById(R.id.sport_select_tab);
        // FragmentTwo selects the favourite sport's tab 100 ms after it starts: tap again if that came after the tap
        String[] names = {"football", "kabaddi"};
        for (int i = 0; i < names.length; i++) {
            int tab = i + 1;
            String team1 = upcoming(names[i]).get("team1").getAsString();
            await(() -> {
                if (sports.getSelectedTabPosition() != tab) sports.getTabAt(tab).view.performClick();
                return shows(main.getWindow().getDecorView(), team1);
            });
        }
    }

    /** Whether a visible match row under the view shows the team as its first team. */
    private static boolean shows(View view, String team1) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) return false;
        if (view.getId() == R.id.team1name && team1.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), team1)) return true;
        }
        return false;
    }

    @Test
    public void myMatchesListsTheUsersMatchesAndAnEmptySportShowsItsEmptyState() {
        String mine = upcoming("cricket").get("matchid").getAsString();
        JsonObject live = server.state().matches("cricket").stream().filter(m -> server.state().phase(m).equals("live")).findFirst().get();
        synchronized (server.state()) {
            user.matchIds.add(mine);
            user.matchIds.add(live.get("matchid").getAsString());
        }
        MainActivity main = home();
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MyContestTabTabFragment()).commitNow();
        RecyclerView rv = list(main, R.id.upcomingrecycle);
        assertEquals(1, rv.getAdapter().getItemCount());
        // MyContestTabTabFragment: sport tabs, Upcoming / Live / Completed tabs, their pager
        ViewPager pages = (ViewPager) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.fragment_container)).getChildAt(0)).getChildAt(2);
        pages.setCurrentItem(1);
        await(() -> shows(pages, live.get("team1").getAsString()));

        prefs.setFavsport("KABADDI");
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MyContestTabTabFragment()).commitNow();
        await(() -> {
            View empty = main.findViewById(R.id.nocontentlay);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void aNoteBannerAndAPromoSliderItemRouteByTheirType() {
        MainActivity main = home();
        // the stand-in's startup answer brought the promo slider and MainActivity fetched its notes ("ft": a wallet note)
        await(() -> prefs.getnoteModal("ft") != null);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FragmentTwo()).commitNow();
        TextView note = main.findViewById(R.id.matchnotetext);
        assertEquals("Add cash and play today's matches", note.getText().toString());
        while (next(main) != null) { }
        note.performClick();
        assertEquals(WalletActivity.class.getName(), next(main));
        RecyclerView promos = list(main, R.id.main_activity_horizontal_recycler);
        promos.getChildAt(1).findViewById(R.id.slidingimage).performClick();
        assertEquals(BuyPassActivity.class.getName(), next(main));
    }

    @Test
    public void aPushPostsANotificationThatOpensSplashWithItsPayloadUnlessTheAppIsInFront() {
        ServiceController<MyFirebaseMessagingService> service = Robolectric.buildService(MyFirebaseMessagingService.class).create();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteMessage push = new RemoteMessage.Builder("home@fcm").addData("title", "Wallet").addData("message", "Bonus added")
                .addData("topic", "Wallet").addData("imageurl", "").addData("notificationid", "7").build();

        AFApplication.isinfrground = true;
        service.get().onMessageReceived(push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        AFApplication.isinfrground = false;
        service.get().onMessageReceived(push);
        await(() -> shadowOf(nm).getAllNotifications().size() == 1);
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(SplashNew.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getStringExtra("json").contains("\"topic\":\"Wallet\""));

        SplashNew splash = Robolectric.buildActivity(SplashNew.class, tap).setup().get();
        await(() -> WalletActivity.class.getName().equals(next(splash)));
    }

    /** A note of the stand-in, shown on the tab that reads this key, that routes by its type with this id. */
    private JsonObject note(String tab, String text, String type, String id) {
        JsonObject note = new JsonObject();
        note.addProperty("n", text);
        note.addProperty("cr", type);
        note.addProperty("mid", id);
        return server.state().setNote(tab, note);
    }

    /** The view with this id that shows on the screen, once there is one. */
    private static View shown(Activity activity, int id) {
        View[] found = new View[1];
        await(() -> (found[0] = shown(activity.getWindow().getDecorView(), id)) != null);
        return found[0];
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aMatchsDepositNoteShowsItsAmountInTheAddCashField() {
        JsonObject old = note("ula", "Add 250 and join the Mega Contest", "deposit", "250");
        try {
            MainActivity main = home();
            await(() -> prefs.getnoteModal("ula") != null);
            list(main, R.id.upcomingrecycle).getChildAt(0).performClick();
            Intent[] open = new Intent[1];
            await(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null
                    && open[0].getComponent().getClassName().equals(UpcomingLeagueActivity.class.getName()));
            UpcomingLeagueActivity match = Robolectric.buildActivity(UpcomingLeagueActivity.class, open[0]).setup().get();
            shown(match, R.id.matchnotetext).performClick();
            Intent add = shadowOf(match).getNextStartedActivity();
            assertEquals(AddCashWalletActivity.class.getName(), add.getComponent().getClassName());
            AddCashWalletActivity cash = Robolectric.buildActivity(AddCashWalletActivity.class, add).setup().get();
            await(() -> "250.0".equals(((TextView) cash.findViewById(R.id.amounttoadd)).getText().toString()));
        } finally {
            server.state().setNote("ula", old);
        }
    }

    @Test
    public void aGameContestNoteListsTheGamesContests() {
        JsonObject old = note("ft", "Play Color Switch for cash", "gamecontest", "17");
        try {
            MainActivity main = home();
            await(() -> prefs.getnoteModal("ft") != null);
            // the FANTASY tab (the first slot) shows the note as fetched
            main.findViewById(R.id.navigation_rummy).performClick();
            TextView note = (TextView) shown(main, R.id.matchnotetext);
            await(() -> note.getText().toString().equals("Play Color Switch for cash"));
            while (next(main) != null) { }
            note.performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(GamesUpcomingLeagueActivity.class.getName(), open.getComponent().getClassName());
            GamesUpcomingLeagueActivity games = Robolectric.buildActivity(GamesUpcomingLeagueActivity.class, open).setup().get();
            RecyclerView rows = list(games, R.id.league_recycler);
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
        contest.addProperty("cid", "G1");
        JsonObject old = server.state().setNote("ft", contest);
        try {
            android.provider.Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Global.ADB_ENABLED, 0);
            MainActivity main = home();
            await(() -> prefs.getnoteModal("ft") != null);
            main.findViewById(R.id.navigation_rummy).performClick();
            TextView note = (TextView) shown(main, R.id.matchnotetext);
            await(() -> note.getText().toString().equals("Join the Color Switch Cash Cup"));
            while (next(main) != null) { }
            Tap.tap(note);
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(SingleLeagueActivity.class.getName(), open.getComponent().getClassName());
            SingleLeagueActivity single = Robolectric.buildActivity(SingleLeagueActivity.class, open).setup().get();
            // its name and leaderboard (the two seeded players), then its prizes on the Winnings tab
            await(() -> com.privitec.androidapp.Launcher.texts(single.getWindow().getDecorView()).contains("Color Switch Cash Cup")
                    && ((RecyclerView) single.findViewById(R.id.teamlist)).getChildCount() == 2);
            Tap.tap(((TabLayout) single.findViewById(R.id.winningstab)).getTabAt(1).view);
            await(() -> com.privitec.androidapp.Launcher.texts(single.getWindow().getDecorView()).contains("\u20B960"));
            // the join sheet names the states that the startup answer bans
            Tap.tap(single.findViewById(R.id.join_lay_btn));
            await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.allow_states) != null));
            TextView states = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d.isShowing() && d.findViewById(R.id.allow_states) != null).findFirst().get().findViewById(R.id.allow_states);
            assertTrue(states.getText().toString(), states.getText().toString().contains("not a resident of Andhra Pradesh, Assam, Odisha, Telangana."));
        } finally {
            server.state().setNote("ft", old);
        }
    }

    @Test
    public void viewUpcomingMatchesOnAnEmptyLiveTabOrMyMatchesPageOpensTheFixtures() {
        MainActivity main = home();
        TabLayout pages = main.findViewById(R.id.game_center);
        pages.getTabAt(1).view.performClick();
        Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        shown(main, R.id.view_upcoming_matches).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != before);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof FragmentTwo);
        String cricket = upcoming("cricket").get("team1").getAsString();
        await(() -> shows(main.getWindow().getDecorView(), cricket));

        // My Matches (MyMatchesFragment, which no screen opens yet): its cricket and kabaddi pages, empty for this
        // user; the fixtures open on the sport tab the user taps
        for (String sport : new String[]{"cricket", "kabaddi"}) {
            prefs.setFavsport(sport.toUpperCase());
            main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MyMatchesFragment()).commitNow();
            shown(main, R.id.view_upcoming_matches).performClick();
            await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainTabFragment);
            TabLayout sports = (TabLayout) shown(main, R.id.sport_select_tab);
            sports.getTabAt(sport.equals("cricket") ? 0 : 2).view.performClick();
            String team1 = upcoming(sport).get("team1").getAsString();
            await(() -> shows(main.getWindow().getDecorView(), team1));
        }
    }
}
