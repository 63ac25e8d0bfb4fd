/*
 * Drives the wallet screens and several wallet endpoints against the server state from
 * StandIn.server(). Each test arranges a case by setting the signed-in user's winnings, deposit or
 * bonus directly, and checks the effect on the same fields. A fresh user is signed in before every
 * test. Each screen is built with Robolectric, and until() waits for network answers to reach the
 * main thread before views are looked up by text prefix. A move from one screen to the next is
 * followed by taking the intent the screen started and building the next activity from it. Some
 * steps call the Retrofit clients directly to set up state, such as a conversion or a bought pass.
 */
package com.privitec.androidapp.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.ConvertActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.TransactionResult;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.activity.WalletTransactionActivity;
import com.privitec.androidapp.modal.DailyRewrds;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Transactions, convert, scratch cards, passes, free entries and daily rewards against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * The server-side record of the signed-in user; tests change its balances in place and read
     * them back after the app's calls.
     */
    private State.User user;
    /**
     * Holds the token and unique id that the app's API calls send, and gives the base URLs used
     * when a test builds a Retrofit client itself.
     */
    private UserSharedPreferences prefs;

    @Before
    public void signIn() {
        // The phone is "98764" followed by 10000 plus a random int below 89999, so always five
        // more digits, for example 9876410000 to 9876499998; a new number keeps one test's
        // balances apart from another's.
        user = StandIn.server().state().signIn("98764" + (10000 + (int) (Math.random() * 89999)), "device-1");
        prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
    }

    /**
     * Repeats until the condition holds, and fails with an AssertionError once
     * System.currentTimeMillis has moved more than 8000 ms past the start. Each round first runs
     * the main looper's queued work, so replies posted from other threads are delivered, and then
     * sleeps 20 ms.
     */
    private static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** The first TextView under root whose text starts with the prefix, or null. */
    private static TextView find(View root, String prefix) {
        // This is a prefix match, so "₹25" also matches "₹250.00", and the first match in
        // depth-first child order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), prefix);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static TextView shown(Activity a, String prefix) {
        // Waits for the text to appear, then searches again to return the view; it never returns
        // null, because a timeout fails first.
        until(() -> find(a.getWindow().getDecorView(), prefix) != null);
        return find(a.getWindow().getDecorView(), prefix);
    }

    private static Intent intent(Class<?> screen) {
        // Every screen built from this intent carries the extra "backbutton" set to "set".
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("backbutton", "set");
    }

    private static Dialog dialogWith(int id) {
        // Only the latest dialog is checked, so the wait ends when a newly shown dialog holds the
        // view id; an older dialog that held it does not count.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void transactionsListAConversionAndOpenItsDetail() throws Exception {
        // Winnings of 300 let the direct conversion of 40 below succeed before the list screen
        // loads.
        user.winnings = 300;
        GeneralApiClient api = ServiceGeneratorNew.createService(GeneralApiClient.class, prefs.getUrl("rummy"));
        assertEquals("success", api.convertamount("application/json", "Bearer " + user.token, user.uniqueId, 40.0, Constants.appversion)
                .execute().body().getS());
        WalletTransactionActivity list = Robolectric.buildActivity(WalletTransactionActivity.class).setup().get();
        ((View) shown(list, "+₹40.00").getParent()).performClick();
        // getNextStartedActivity removes the intent it returns, so it reads the detail screen the
        // row opened.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(TransactionResult.class.getName(), detail.getComponent().getClassName());
        TransactionResult result = Robolectric.buildActivity(TransactionResult.class, detail).setup().get();
        until(() -> ((TextView) result.findViewById(R.id.transactionamount)).getText().toString().equals("₹40.00"));
        assertEquals("credit (success)", ((TextView) result.findViewById(R.id.transactiontype)).getText().toString());
    }

    @Test
    public void convertRefusesMoreThanTheWinningsAndMovesAValidAmount() {
        user.winnings = 300;
        double deposit = user.deposit;
        // the withdraw screen offers the convert row for the winnings, and its button opens the convert screen
        com.privitec.androidapp.activity.WithdrawalActivity w = Robolectric.buildActivity(
                com.privitec.androidapp.activity.WithdrawalActivity.class, intent(com.privitec.androidapp.activity.WithdrawalActivity.class)).setup().get();
        until(() -> w.findViewById(R.id.convertlay).getVisibility() == View.VISIBLE);
        // The offered bonus is 10% of the winnings: 300 gives ₹30.00.
        assertEquals("Convert your ₹300.00 winnings to deposit and get ₹30.00 extra as bonus",
                ((TextView) w.findViewById(R.id.extracashtextclaim)).getText().toString());
        com.privitec.androidapp.Tap.tap(w.findViewById(R.id.extracashclaim));
        Intent open = shadowOf(w).getNextStartedActivity();
        assertEquals(ConvertActivity.class.getName(), open.getComponent().getClassName());
        ConvertActivity c = Robolectric.buildActivity(ConvertActivity.class, open).setup().get();
        until(() -> ((TextView) c.findViewById(R.id.avalableamount)).getText().toString().equals("₹300.00"));
        ((EditText) c.findViewById(R.id.enteramounttxt)).setText("400");
        c.findViewById(R.id.convert).performClick();
        assertEquals("Amount cannot be greater than winning amount.", ((TextView) c.findViewById(R.id.Errortext)).getText().toString());
        ((EditText) c.findViewById(R.id.enteramounttxt)).setText("100");
        c.findViewById(R.id.convert).performClick();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        until(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertEquals(WalletActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        // Converting 100 moves it from winnings (300 to 200) into the deposit, and adds a ₹10.00
        // bonus, which the bonus list shows.
        assertEquals(200, user.winnings, 0.001);
        assertEquals(deposit + 100, user.deposit, 0.001);
        // the 10% bonus is listed with the bonuses
        shown(Robolectric.buildActivity(com.privitec.androidapp.activity.BonusDetails.class, intent(WalletActivity.class)).setup().get(),
                "₹10.00 Bonus Cash");
    }

    @Test
    public void scratchingACardRevealsItsRewardAndCreditsIt() {
        double bonus = user.bonus;
        CouponsActivity c = Robolectric.buildActivity(CouponsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponsActivity.class).putExtra("tabtype", "scatchcards")).setup().get();
        View card = card(c, "₹25");
        assertTrue(!card.findViewById(R.id.big_txt).isShown());  // the reward is hidden until scratched
        Tap.tap(card);
        Dialog d = dialogWith(R.id.scratchCard);
        shadowOf(Looper.getMainLooper()).idle();
        TextView reward = d.findViewById(R.id.big_txt);
        ScratchView scratch = d.findViewById(R.id.scratchCard);
        assertEquals("₹25", reward.getText().toString());
        // the scratch layer lies over the reward: drawn after it in one frame and covering it
        android.graphics.Rect under = new android.graphics.Rect(), over = new android.graphics.Rect();
        reward.getGlobalVisibleRect(under);
        scratch.getGlobalVisibleRect(over);
        // Visible rectangles in window coordinates: the reward's must be non-empty and lie inside
        // the scratch layer's.
        assertTrue(over.contains(under) && !under.isEmpty());
        ViewGroup frame = (ViewGroup) scratch.getParent();
        // Children are drawn in index order, so the last child of the shared parent is painted
        // over the reward.
        assertEquals(scratch, frame.getChildAt(frame.getChildCount() - 1));
        scratch(scratch);
        // Scratching credits the card's 25 to the bonus; the credit arrives through the network,
        // so the test waits for it.
        until(() -> user.bonus == bonus + 25);

        // the second welcome card is instant cash: it lands in the instant cash list
        Tap.tap(d.findViewById(R.id.closedialog));
        // Once scratched, the card in the list shows its reward without a cover.
        assertTrue(card(c, "₹25").findViewById(R.id.big_txt).isShown());
        Tap.tap(card(c, "₹10"));
        scratch(dialogWith(R.id.scratchCard).findViewById(R.id.scratchCard));
        com.privitec.androidapp.activity.InstantDetails instant = Robolectric.buildActivity(
                com.privitec.androidapp.activity.InstantDetails.class, intent(WalletActivity.class)).setup().get();
        shown(instant, "₹10");
        // The ₹10 card pays instant cash, so the bonus stays at the earlier plus 25.
        assertEquals(bonus + 25, user.bonus, 0.001);
        // the first card's bonus is listed, with its expiry
        com.privitec.androidapp.activity.BonusDetails bonuses = Robolectric.buildActivity(
                com.privitec.androidapp.activity.BonusDetails.class, intent(WalletActivity.class)).setup().get();
        shown(bonuses, "₹25.00 Bonus Cash");
        // The expiry shows a date in yyyy-MM-dd form followed by more text, such as a time.
        assertTrue(shown(bonuses, "Expires On").getText().toString().matches("Expires On \\d{4}-\\d{2}-\\d{2} .*"));
    }

    /** The scratch card row whose reward reads the text. */
    private static View card(Activity a, String reward) {
        // Climbs from the matched text to the enclosing view with id linear, which is the card row
        // that takes the tap.
        View v = shown(a, reward);
        while (v.getId() != R.id.linear) v = (View) v.getParent();
        return v;
    }

    @Test
    public void offersListTheSeedsOffersWithTheirCodesAndWhenTheyExpire() {
        CouponsActivity c = Robolectric.buildActivity(CouponsActivity.class, intent(CouponsActivity.class)).setup().get();
        View card = shown(c, "WELCOME100");
        while (card.getId() != R.id.offer_card) card = (View) card.getParent();
        assertEquals("10days", ((TextView) card.findViewById(R.id.expire_time)).getText().toString());  // the seed's 10.5 days
        ((androidx.recyclerview.widget.RecyclerView) c.findViewById(R.id.offers_recycler)).scrollToPosition(1);
        shown(c, "ADD500");
    }

    /** A finger's strokes across the card as laid out. */
    private static void scratch(ScratchView scratch) {
        // Lays the view out first, because the strokes use its measured width and height.
        shadowOf(Looper.getMainLooper()).idle();
        int w = scratch.getWidth(), h = scratch.getHeight();
        assertTrue(w > 0 && h > 0);
        // Every event uses the same down and event time t; the gesture is driven only by
        // positions.
        long t = SystemClock.uptimeMillis();
        scratch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Zigzags from the right edge at y to the left edge at y+5, every 10 px; for a height of
        // 100 that is 11 passes and 22 moves, covering the whole card.
        for (int y = 0; y <= h; y += 10) {
            scratch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, w, y, 0));
            scratch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y + 5, 0));
        }
        scratch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w, h, 0));
    }

    @Test
    public void aPassIsBoughtFromTheBalanceAndListedInMyPasses() {
        // A deposit of 150 pays for the ₹99 pass and leaves 51.
        user.deposit = 150;
        BuyPassActivity b = Robolectric.buildActivity(BuyPassActivity.class).setup().get();
        shown(b, "Cricket 5-entry pass");
        shown(b, "Buy ₹99").performClick();
        Dialog d = dialogWith(R.id.buybutton);
        assertTrue(((TextView) d.findViewById(R.id.passcost)).getText().toString().contains("99"));
        d.findViewById(R.id.buybutton).performClick();
        Dialog info = dialogWith(R.id.gotit);
        assertTrue(((TextView) info.findViewById(R.id.info)).getText().toString().startsWith("Cricket 5-entry pass bought"));
        assertEquals(51, user.deposit, 0.001);
        info.findViewById(R.id.gotit).performClick();
        // Pressing "got it" starts the My Passes screen, which is built from that intent.
        BuyPassActivity mine = Robolectric.buildActivity(BuyPassActivity.class, shadowOf(b).getNextStartedActivity()).setup().get();
        shown(mine, "5 entries left");
    }

    @Test
    public void aPassWithSubPassesOffersTheirChoice() {
        user.deposit = 150;
        BuyPassActivity b = Robolectric.buildActivity(BuyPassActivity.class).setup().get();
        shown(b, "Cricket 5-entry pass");
        androidx.recyclerview.widget.RecyclerView passes = b.findViewById(R.id.buy_pass_recycler);
        // Scrolling makes sure the third row is laid out before its text is searched for.
        passes.scrollToPosition(2);  // the kabaddi pass, third in the list
        View row = shown(b, "2 entries(45)");
        while (row.getParent() != passes) row = (View) row.getParent();
        Tap.tap(row.findViewById(R.id.buypasssublay));
        Dialog choice = dialogWith(R.id.subpasslist);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> rows = new ArrayList<>();
        // findViewsWithText matches views whose text contains "5 entries", ignoring case; the
        // first match is taken.
        choice.getWindow().getDecorView().findViewsWithText(rows, "5 entries", View.FIND_VIEWS_WITH_TEXT);
        View choiceRow = rows.get(0);
        while (!choiceRow.hasOnClickListeners()) choiceRow = (View) choiceRow.getParent();
        Tap.tap(choiceRow);
        // Choosing the sub-pass changes the row's button to that choice and its price, so the
        // purchase uses 99 and not 45.
        assertEquals("5 entries(99)", ((TextView) row.findViewById(R.id.sublaybutton)).getText().toString());
        Tap.tap(row.findViewById(R.id.buypassbutton));
        Dialog d = dialogWith(R.id.buybutton);
        Tap.tap(d.findViewById(R.id.buybutton));
        Dialog info = dialogWith(R.id.gotit);
        // As with the plain pass, 150 minus 99 leaves 51.
        assertEquals(51, user.deposit, 0.001);
        // the sub-pass bought carries its pass's name in My Passes
        Tap.tap(info.findViewById(R.id.gotit));
        BuyPassActivity mine = Robolectric.buildActivity(BuyPassActivity.class, shadowOf(b).getNextStartedActivity()).setup().get();
        shown(mine, "Kabaddi season pass (5 entries)");
    }

    @Test
    public void freeEntriesOfABoughtPassAreListed() throws Exception {
        FreeEntryActivity none = Robolectric.buildActivity(FreeEntryActivity.class, intent(FreeEntryActivity.class)).setup().get();
        // Before any pass is bought the list is empty, and the empty-state layout is shown.
        until(() -> none.findViewById(R.id.no_bonus_lay).getVisibility() == View.VISIBLE);
        user.deposit = 150;
        com.privitec.androidapp.utils.ApiClient api = ServiceGeneratorNew.createService(com.privitec.androidapp.utils.ApiClient.class, prefs.getUrl("lambdmasteraurl"));
        // The pass is bought with a direct call, using the 150 deposit set just above, so that the
        // next screen lists its entries.
        assertEquals("success", api.buypass("application/json", "Bearer " + user.token, user.uniqueId, "P1", Constants.appversion).execute().body().getStatus());
        FreeEntryActivity f = Robolectric.buildActivity(FreeEntryActivity.class, intent(FreeEntryActivity.class)).setup().get();
        shown(f, "Cricket 5-entry pass");
        // the started matches are expired, the one in three hours can be claimed, the one tomorrow is upcoming
        shown(f, "Expired");
        androidx.recyclerview.widget.RecyclerView entries = f.findViewById(R.id.bonus_lay);
        // Rows are reached by scrolling so each status text is laid out; the claimable entry is at
        // position 2.
        entries.scrollToPosition(3);
        shown(f, "Upcoming");
        entries.scrollToPosition(2);
        ((View) shown(f, "Claim").getParent()).findViewById(R.id.claimbutton).performClick();
        Intent claim = shadowOf(f).getNextStartedActivity();
        assertEquals(com.privitec.androidapp.activity.UpcomingLeagueActivity.class.getName(), claim.getComponent().getClassName());
        // the match counts the pass's entries as its free entries
        com.privitec.androidapp.activity.UpcomingLeagueActivity match = Robolectric.buildActivity(
                com.privitec.androidapp.activity.UpcomingLeagueActivity.class, claim).setup().get();
        // The match counts the pass's 5 entries as its free entries.
        shown(match, "FREE ENTRIES (5)");
    }

    @Test
    public void dailyRewardsAreClaimedInOrderOncePerDay() throws Exception {
        GameApiClient api = ServiceGeneratorNew.createService(GameApiClient.class, prefs.getUrl("master"));
        String auth = "Bearer " + user.token;
        double bonus = user.bonus;
        List<DailyRewrds> days = api.getdailyrewrds("application/json", auth, user.uniqueId, Constants.appversion).execute().body();
        // The reward schedule has seven days.
        assertEquals(7, days.size());
        // Day 2 is refused before day 1 is claimed, and it is refused again after day 1 on the
        // same day, so claims go in order and at most one per day.
        assertEquals("failed", api.adddailyreward("application/json", auth, user.uniqueId, 2, Constants.appversion).execute().body().getStatus());
        assertEquals("success", api.adddailyreward("application/json", auth, user.uniqueId, 1, Constants.appversion).execute().body().getStatus());
        assertEquals("failed", api.adddailyreward("application/json", auth, user.uniqueId, 2, Constants.appversion).execute().body().getStatus());
        // Only the day-1 claim succeeded, so the bonus rose by that day's 5 alone.
        assertEquals(bonus + 5, user.bonus, 0.001);
    }
}
