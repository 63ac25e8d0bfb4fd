/*
 * Robolectric tests of missions, refer and earn, contact invites, the partner program and
 * leaderboards, run against the state of the StandIn server. setUp signs a user in through
 * Session, and each test then opens screens with the open helpers and polls with Session.await
 * until the server's answers are shown. The tests change the shared state only inside synchronized
 * (state) blocks. The row helper binds list rows outside layout, and referredFriend adds a friend
 * that counts toward the user's referrals. The nested Contacts provider gives the invite screen
 * three fixed contacts to read.
 */
package com.privitec.androidapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.InviteContactsActivity;
import com.privitec.androidapp.activity.LeaderBoardActivity;
import com.privitec.androidapp.activity.LeaderboardNewActivity;
import com.privitec.androidapp.activity.PartnerEarningDetailsActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.ReferandEarnNavigationActivity;
import com.privitec.androidapp.fragment.MissionsFragment;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Missions, refer and earn, the partner program and leaderboards. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * The server's shared state; every read or write of it in these tests is made under its
     * monitor.
     */
    private State state;
    /**
     * The signed-in user, whose bonus, matches and referral code the tests check.
     */
    private State.User user;

    @Before
    public void setUp() {
        state = StandIn.server().state();
        // Signs the user in with a phone number and name before each test, so every screen loads
        // as this user.
        user = Session.signIn(Session.phone("91000002"), "Meena Iyer");
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Opens the screen with a bare Intent when it needs no extras.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static String text(View root, int id) {
        // Casts without checking, so an id that is not a TextView throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** One row of a list, made and bound by the list's adapter as the list does when it scrolls to it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        // A raw Adapter lets any list's holder type be created and bound without knowing it.
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is built apart from the list's children, so any position can be read even
        // when it is not laid out; its view is never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A friend who signed up with the user's code. */
    private State.User referredFriend(double deposit) {
        // Signs in a second account whose referredBy links it to the user's uniqueId.
        State.User friend = state.signIn(Session.phone("92000002"), "device-friend");
        synchronized (state) {
            friend.name = "Kiran";
            friend.referredBy = user.uniqueId;
            // The friend's deposit is what the partner tests read; refer and earn passes 0.
            friend.deposit = deposit;
        }
        return friend;
    }

    @Test
    public void missionsListEachPeriodAndAClaimCreditsTheReward() {
        // A bare AppCompatActivity hosts the fragment, so the test needs no screen of the app.
        AppCompatActivity host = open(AppCompatActivity.class);
        // commitNow attaches the fragment at once, so getFragments().get(0) below is this
        // fragment.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MissionsFragment()).commitNow();
        // The mission lists live in a child fragment tagged "ActiveMissions", added after the
        // parent is shown.
        Session.await("active missions", () -> host.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("ActiveMissions") != null);
        View root = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("ActiveMissions").requireView();
        RecyclerView daily = root.findViewById(R.id.todays_missions_recycler);
        RecyclerView weekly = root.findViewById(R.id.weekly_missions_recycler);
        RecyclerView alltime = root.findViewById(R.id.alltime_missions_recycler);
        // The daily list fills from the server; once it has two rows, the weekly and all-time
        // lists are read as loaded too.
        Session.await("missions", () -> daily.getAdapter().getItemCount() == 2);
        assertEquals(1, weekly.getAdapter().getItemCount());
        assertEquals(1, alltime.getAdapter().getItemCount());

        double bonus;
        synchronized (state) {
            // The bonus is read before the claim, so the reward can be checked as a difference.
            bonus = user.bonus;
        }
        // These are separately bound copies, used only to read each row's claim button.
        View checkIn = row(daily, 0), playMatch = row(daily, 1);
        assertEquals(View.GONE, playMatch.findViewById(R.id.claimreward).getVisibility());  // task not done
        assertEquals(View.VISIBLE, checkIn.findViewById(R.id.claimreward).getVisibility());
        // The claim tap needs the holder the list really laid out, since only that view is wired
        // to the list.
        Session.await("daily rows laid out", () -> daily.findViewHolderForAdapterPosition(0) != null);
        // Kept to check later that the countdown has stopped once the list is left.
        TextView countdown = daily.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.expire_time);
        Tap.tap(daily.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.claimreward));
        // The scratch-card layout marks the reward dialog, not just any dialog.
        Session.await("reward dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.scrach_card_lay) != null);
        synchronized (state) {
            assertEquals(bonus + 5, user.bonus, 0.001);  // the daily check-in's reward
        }
        // the Completed tab's row says the reward was claimed
        TabLayout tabs = host.findViewById(R.id.offer_sctatch_tabs);
        // Tab 1 is the completed-missions page.
        tabs.selectTab(tabs.getTabAt(1));
        Session.await("completed tab", () -> host.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("CompletedMissions") != null);
        RecyclerView completed = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("CompletedMissions").requireView().findViewById(R.id.todays_missions_recycler);
        // Only the claimed check-in row is completed.
        Session.await("claimed row", () -> completed.getChildCount() == 1);
        // Lays out the claimed-reward view of that row.
        Tap.laidOut(completed.getChildAt(0).findViewById(R.id.claimed_lay));
        // the left active list's countdowns stopped with it
        String shown = countdown.getText().toString();
        // Advancing the main looper's clock by two minutes runs any posted ticks, so a timer still
        // running would change the text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(shown, countdown.getText().toString());
    }

    @Test
    public void referAndEarnSharesTheCodeListsReferralsAndReadsContacts() {
        // A referred friend with no deposit gives the referral tab one row.
        referredFriend(0);
        // Registers the Contacts provider under the contacts authority, so the app's resolver
        // queries reach it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        // With the permission granted, the screen reads contacts instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ReferandEarnNavigationActivity refer = open(ReferandEarnNavigationActivity.class);
        // This screen uses the same fragment tags as the missions screen for its two tabs.
        View tab = refer.getSupportFragmentManager().findFragmentByTag("ActiveMissions").requireView();
        // The referral text loads from the server; "100" shows it has arrived.
        Session.await("refer and earn", () -> text(tab, R.id.referaltext2).contains("100"));
        assertEquals(user.referralCode, text(tab, R.id.referalcode));

        tab.findViewById(R.id.othershare).performClick();
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        // The share goes through a chooser, with the actual send Intent held in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(user.referralCode));

        Tap.tap(tab.findViewById(R.id.invitecontacts));
        Intent invite = shadowOf(refer).getNextStartedActivity();
        assertEquals(InviteContactsActivity.class.getName(), invite.getComponent().getClassName());
        // "How it works" opens the timeline, whose own invite row reads the contacts too
        Tap.tap(tab.findViewById(R.id.howitworks));
        // The timeline is built from the Intent that the how-it-works tap started.
        com.privitec.androidapp.activity.TimelineActivity timeline = open(com.privitec.androidapp.activity.TimelineActivity.class, shadowOf(refer).getNextStartedActivity());
        Tap.tap(timeline.findViewById(R.id.invitecontacts));
        assertEquals(InviteContactsActivity.class.getName(), shadowOf(timeline).getNextStartedActivity().getComponent().getClassName());
        // The invite Intent saved earlier is opened only now, after the timeline check has taken
        // its own.
        InviteContactsActivity contacts = open(InviteContactsActivity.class, invite);
        RecyclerView contactList = contacts.findViewById(R.id.contactsrecycler);
        // The search box appears once the contacts have been read, which marks the end of loading.
        Session.await("contacts read", () -> contacts.findViewById(R.id.searchcontact).getVisibility() == View.VISIBLE);
        // Three contacts are served and the provider flags the one with an empty number as having
        // none, leaving two.
        assertEquals(2, contactList.getAdapter().getItemCount());  // the contact without a number is left out
        assertEquals(2, contactList.getChildCount());

        TabLayout tabs = refer.findViewById(R.id.offer_sctatch_tabs);
        // Tab 1 holds the referral details.
        tabs.selectTab(tabs.getTabAt(1));
        Session.await("referral tab", () -> refer.getSupportFragmentManager().findFragmentByTag("CompletedMissions") != null);
        View details = refer.getSupportFragmentManager().findFragmentByTag("CompletedMissions").requireView();
        // One friend joined, from referredFriend above.
        Session.await("referrals", () -> text(details, R.id.noofreferrals).equals("1 Friends Joined"));
        assertTrue(((RecyclerView) details.findViewById(R.id.slprecycle)).getChildCount() >= 1);
    }

    @Test
    public void referralDetailsCountRs100AFriendInTheTotalBonus() {
        // Each friend is added and marked as having played in its own locked block.
        for (int i = 0; i < 2; i++) {
            State.User friend = referredFriend(0);
            synchronized (state) {
                friend.matchIds.add("1003");  // played: the friend's Rs 100 is released
            }
        }
        ReferandEarnNavigationActivity refer = open(ReferandEarnNavigationActivity.class);
        Tap.tap(((TabLayout) refer.findViewById(R.id.offer_sctatch_tabs)).getTabAt(1).view);
        Session.await("referral tab", () -> refer.getSupportFragmentManager().findFragmentByTag("CompletedMissions") != null);
        View details = refer.getSupportFragmentManager().findFragmentByTag("CompletedMissions").requireView();
        Session.await("referrals", () -> text(details, R.id.noofreferrals).equals("2 Friends Joined"));
        // Two played friends at 100 each give 200 after the currency sign.
        assertEquals("\u20B9200", text(details, R.id.totalbonus));
    }

    @Test
    public void inviteContactsWithoutAContactsProviderSaysSo() {
        // This test registers no Contacts provider, and the screen reports the failed read in a
        // toast.
        InviteContactsActivity contacts = open(InviteContactsActivity.class);
        Session.await("error toast", () -> "Exception while fetching contacts".equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void partnerApplicationIsSubmittedAndTheDashboardListsEarnings() {
        // A friend with a deposit of 200 should give the partner dashboard an earnings row.
        referredFriend(200);
        PartnerWithUs partner = open(PartnerWithUs.class);
        // The form is shown only after the screen's first server answer.
        Session.await("form", () -> partner.findViewById(R.id.formlay).getVisibility() == View.VISIBLE);
        ((EditText) partner.findViewById(R.id.entername)).setText("Meena Iyer");
        ((EditText) partner.findViewById(R.id.emailid)).setText("meena@");
        ((EditText) partner.findViewById(R.id.phonenumber)).setText("9100000200");
        ((EditText) partner.findViewById(R.id.referralcount)).setText("50");
        ((EditText) partner.findViewById(R.id.channellinks)).setText("");
        Tap.tap(partner.findViewById(R.id.submitbutton));  // a field left empty: nothing is sent
        ((EditText) partner.findViewById(R.id.channellinks)).setText("youtube.com/meena");
        Tap.tap(partner.findViewById(R.id.submitbutton));
        // The server refuses the incomplete email address, and the screen shows its error text.
        Session.await("server refusal", () -> text(partner.getWindow().getDecorView(), R.id.errortext)
                .equals("Something went wrong while submitting data. Please try again"));
        ((EditText) partner.findViewById(R.id.emailid)).setText("meena@example.com");
        // With a complete address the submission is accepted and the submitted layout shows.
        Tap.tap(partner.findViewById(R.id.submitbutton));
        Session.await("submitted", () -> partner.findViewById(R.id.submittedlay).getVisibility() == View.VISIBLE);

        // A fresh screen opened after the submission shows the dashboard layout instead of the
        // form.
        PartnerWithUs dashboard = open(PartnerWithUs.class);
        Session.await("dashboard", () -> dashboard.findViewById(R.id.datalay).getVisibility() == View.VISIBLE);
        Tap.tap(dashboard.findViewById(R.id.viewdetail));  // below the dashboard's rows: reached by scrolling
        Intent detail = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PartnerEarningDetailsActivity.class.getName(), detail.getComponent().getClassName());
        PartnerEarningDetailsActivity earnings = open(PartnerEarningDetailsActivity.class, detail);
        RecyclerView list = earnings.findViewById(R.id.recyclerview);
        // The adapter is set only after loading, so it is checked for null before it is counted.
        Session.await("partner referrals", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // the labels the dashboard passes on when the server names them head each row
        PartnerEarningDetailsActivity labelled = open(PartnerEarningDetailsActivity.class,
                new Intent(detail).putExtra("deposittext", "Deposits").putExtra("cashbacktext", "Cashback"));
        RecyclerView rows = labelled.findViewById(R.id.recyclerview);
        Session.await("labelled referrals", () -> rows.getChildCount() == 1);
        assertEquals("Deposits", text(rows.getChildAt(0), R.id.deposittxt));
        assertEquals("Cashback", text(rows.getChildAt(0), R.id.cashbacktext));

        // an app older than the newest version gets "update" for this page at startup; its button leads to the update page
        new com.privitec.androidapp.utils.UserSharedPreferences(RuntimeEnvironment.getApplication()).setShowpartnerwithus("update");
        // The screen reads the preference when it opens, so it is set before this open.
        PartnerWithUs old = open(PartnerWithUs.class);
        Tap.tap(old.findViewById(R.id.updateapp));
        assertEquals(com.privitec.androidapp.activity.UpdateAppActivity.class.getName(),
                shadowOf(old).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leaderboardsRankThePeriodAndTheSeries() {
        // Adds a played match to the user under the lock before any board loads.
        synchronized (state) {
            user.matchIds.add("1003");  // a match played: 10 points on the series board
        }
        LeaderboardNewActivity boards = open(LeaderboardNewActivity.class);
        Fragment period = boards.getSupportFragmentManager().findFragmentByTag("Loserleaderboard");
        RecyclerView periodList = period.requireView().findViewById(R.id.series_leaderboard_recycler);
        // Four players on the period board, with at least one row laid out.
        Session.await("period board", () -> periodList.getAdapter().getItemCount() == 4 && periodList.getChildCount() > 0);
        assertEquals("4", text(period.requireView(), R.id.ranktext));  // the user has no points yet
        assertEquals("This week", text(period.requireView(), R.id.seriesname));
        // The dropdown opens a dialog listing the periods.
        com.privitec.androidapp.Tap.tap(period.requireView().findViewById(R.id.serieslistdropdown));
        java.util.ArrayList<View> today = new java.util.ArrayList<>();
        // findViewsWithText finds the TextView, but the click handler is on its parent row.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(today, "Today", View.FIND_VIEWS_WITH_TEXT);
        com.privitec.androidapp.Tap.tap((View) today.get(0).getParent());  // the row (seriesclick) holding the name
        Session.await("daily board", () -> text(period.requireView(), R.id.seriesname).equals("Today"));

        TabLayout tabs = boards.findViewById(R.id.offer_sctatch_tabs);
        tabs.selectTab(tabs.getTabAt(1));
        // The series fragment is added only when its tab is first selected.
        Session.await("series tab", () -> boards.getSupportFragmentManager().findFragmentByTag("SeriesLeaderboard") != null);
        View series = boards.getSupportFragmentManager().findFragmentByTag("SeriesLeaderboard").requireView();
        Session.await("series board", () -> text(series, R.id.place_1_winner_name).equals("StrikerXI"));
        assertEquals("412", text(series, R.id.place_1_winner_score));
        assertEquals("SpinWizard", text(series, R.id.place_2_winner_name));
        assertEquals("Premier T20 2025", text(series, R.id.seriesname));

        // the user's row opens the matches that earned the points
        RecyclerView rows = series.findViewById(R.id.series_leaderboard_recycler);
        Session.await("series rows", () -> rows.getChildCount() > 0);
        // Position 0 is the user's own row, whose card opens the matches behind the points.
        Tap.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.leaderboard_card));
        com.privitec.androidapp.activity.SingleLeaderboardData single = open(com.privitec.androidapp.activity.SingleLeaderboardData.class,
                shadowOf(boards).getNextStartedActivity());
        RecyclerView matches = single.findViewById(R.id.series_leaderboard_recycler);
        // One match, the one added before the board loaded.
        Session.await("the player's matches", () -> matches.getAdapter().getItemCount() == 1 && matches.getChildCount() == 1);
        // a series picked in the picker shows that series' board
        Tap.tap(series.findViewById(R.id.serieslistdropdown));
        java.util.ArrayList<View> superLeague = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(superLeague, "Super League 2025", View.FIND_VIEWS_WITH_TEXT);
        Tap.tap((View) superLeague.get(0).getParent());
        Session.await("the picked series' board", () -> text(series, R.id.place_1_winner_name).equals("SpinWizard"));

        // the legacy board: its series picker lists the series, and a pick shows that series
        LeaderBoardActivity legacy = open(LeaderBoardActivity.class);
        Session.await("legacy board", () -> text(legacy.getWindow().getDecorView(), R.id.seriestxt).equals("Premier T20 2025"));
        com.privitec.androidapp.Tap.tap(legacy.findViewById(R.id.selectserieslay));
        // The legacy picker is an AlertDialog with a ListView, so the list is reached through
        // getListView.
        android.widget.ListView picks = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        Session.await("the series list", () -> picks.getChildCount() == 2);
        assertEquals("Super League 2025", ((TextView) picks.getChildAt(1).findViewById(R.id.team_level)).getText().toString());
        // performItemClick fires the list's item listener for position 1, the second series.
        picks.performItemClick(picks.getChildAt(1), 1, 1);
        Session.await("the picked series", () -> text(legacy.getWindow().getDecorView(), R.id.seriestxt).equals("Super League 2025"));
    }

    @Test
    public void theSeriesLeaderboardOfTheLeaderboardPushShowsEachRanksReward() {
        // The backbutton extra set to "set" opens the board in its series-reward mode.
        com.privitec.androidapp.activity.LeaderBoardActivity board = open(com.privitec.androidapp.activity.LeaderBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.privitec.androidapp.activity.LeaderBoardActivity.class).putExtra("backbutton", "set"));
        RecyclerView rows = board.findViewById(R.id.recyc_leader);
        // Five rows: the user's own first, then the ranked players.
        Session.await("series rows", () -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() > 0);
        // the user's own row first: rank 4, in the prize of ranks 3-10 (Rs 500); then StrikerXI, first, with Rs 5000
        assertEquals("#4", text(rows.getChildAt(0), R.id.rank));
        assertEquals("\u20B9500", text(rows.getChildAt(0), R.id.amountearned));
        // row() binds position 1 on its own, so the check does not depend on what is laid out.
        assertEquals("StrikerXI", text(row(rows, 1), R.id.teamname));
        assertEquals("\u20B95000", text(row(rows, 1), R.id.amountearned));
        // several rows to a screen, the user's own in its own colour; the header gives the prizes (ranks 1-10: Rs 11500)
        assertTrue(rows.getChildCount() > 2);
        // Tap.laidOut makes sure the background is read from a laid-out view; the user's row uses
        // my_team_colortwo and the next row list_even_color.
        assertEquals(ContextCompat.getColor(board, R.color.my_team_colortwo),
                ((ColorDrawable) Tap.laidOut(rows.getChildAt(0).findViewById(R.id.teamlay)).getBackground()).getColor());
        assertEquals(ContextCompat.getColor(board, R.color.list_even_color),
                ((ColorDrawable) rows.getChildAt(1).findViewById(R.id.teamlay).getBackground()).getColor());
        assertEquals("11500", text(board.getWindow().getDecorView(), R.id.winnings));
        assertEquals("10", text(board.getWindow().getDecorView(), R.id.winners));
    }

    /** The device's contacts for the invite list: three people, one of them without a number. */
    public static class Contacts extends ContentProvider {
        /**
         * Each entry is id, display name and number; an empty number stands for a contact with no
         * phone.
         */
        private static final String[][] PEOPLE = {{"1", "Anil", "9811111111"}, {"2", "Bela", ""}, {"3", "Chitra", "9833333333"}};

        @Override
        public boolean onCreate() {
            // Returning true tells the system the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A path starting "/contacts" is answered as the contacts table, with HAS_PHONE_NUMBER
            // 1 or 0; any other URI is treated as a phone lookup.
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                for (String[] p : PEOPLE) c.addRow(new Object[]{p[0], p[1], p[2].isEmpty() ? 0 : 1});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            // The lookup keeps rows whose id equals args[0] and whose number is not empty: id "2"
            // gives an empty cursor. Null args would throw here.
            for (String[] p : PEOPLE) if (p[0].equals(args[0]) && !p[2].isEmpty()) c.addRow(new Object[]{p[0], p[2]});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME types are given; the app only queries.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // insert, delete and update change nothing, so the contacts stay fixed for every test.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
