/*
 * Drives the wallet, add-cash, payment, withdrawal and coupon screens under Robolectric against
 * the server returned by StandIn.server(). Each test signs in a new user, stores its token and
 * unique id in UserSharedPreferences, builds an activity, taps views, and then checks the screen's
 * text, the next started activity, or the balances on the server's user record. Balances and
 * documents are written straight onto that user record before a screen is built. Where a screen
 * fills in later, tests wait with until. The payment tests share checkout, and the gateway's test
 * result they switch on is reset after every test.
 */
package com.privitec.androidapp.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.Tap;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.CashFreeActivity;
import com.privitec.androidapp.activity.EnterCouponcodeActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.activity.WithdrawalActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;
import com.privitec.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Wallet, add cash, withdraw and coupons through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Replaced before every test, so each test starts from the server that StandIn.server()
     * returns at that moment.
     */
    private StubServer server;
    /**
     * The signed-in user's record on the server. Tests set its balances before building a screen
     * and read them back after payments or withdrawals.
     */
    private State.User user;
    /**
     * Preferences of the Robolectric application, which the activities read for the session and
     * for feature flags such as KYC, break and state limits.
     */
    private UserSharedPreferences prefs;

    /**
     * Signs in a user with a new ten-digit number and writes its session into preferences, so
     * every activity built afterwards acts as that user.
     */
    @Before
    public void signIn() {
        server = StandIn.server();
        // Math.random() is below 1, so the suffix runs from 10000 to 10000 + 89998 = 99998. It is
        // always five digits, and the phone number always has ten digits.
        user = server.state().signIn("98765" + (10000 + (int) (Math.random() * 89999)), "device-1");
        prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        // KYC starts at "no". Tests that withdraw mark the user verified on the server record
        // instead.
        prefs.setKYC("no");
    }

    /**
     * Puts the gateway's test result back to unpaid, so a test that switched it on cannot leave
     * later tests seeing paid checkouts.
     */
    @After
    public void unpaid() {
        CFCorePaymentGatewayService.setTestResult(false);
    }

    /**
     * Polls the condition, running queued main-looper tasks and sleeping 20 ms between checks,
     * until it is true. It fails with an AssertionError after about 10 000 ms. A condition that is
     * already true returns at once without idling the looper.
     */
    private static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test rather than going on polling without a
                // pause.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Casts the view to TextView, so an id that names a non-text view throws ClassCastException
     * and a missing id throws NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup for views that are not activities, such as list rows, fragment views and dialog
     * decor views.
     */
    private static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Every screen is opened with the "backbutton" extra set to "set", the same intent shape each
     * test uses.
     */
    private Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("backbutton", "set");
    }

    @Test
    public void walletShowsTheBalancesTheStandInKeeps() {
        // The balances are set before the activity is built, so the values the screen fetches
        // already include them.
        user.deposit = 120;
        user.winnings = 250;
        user.bonus = 30;
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent(WalletActivity.class)).setup().get();
        // Waiting on winnings is enough to know the balances arrived. The bonus 30 is then
        // expected formatted the same way, as "30.00".
        until(() -> text(wallet, R.id.winningamount).contains("250.00"));
        assertTrue(text(wallet, R.id.bonusamount).contains("30.00"));
        // the withdrawal requests and all offers open from their rows
        Tap.tap(wallet.findViewById(R.id.recent_withdraw_lay));
        // getNextStartedActivity removes the intent it returns, so the second check below sees
        // only the start caused by the offers row.
        assertEquals(com.privitec.androidapp.activity.WithdrawlRequestActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        Tap.tap(wallet.findViewById(R.id.viewalloffers));
        assertEquals(com.privitec.androidapp.activity.CouponsActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addCashOutsideTheLimitsShowsTheMessage() {
        // Both amounts go through the same screen: 5 is below the limit and 20000 is above it.
        // Each must give a toast starting "Minimum ₹" and start no activity.
        AddCashWalletActivity add = Robolectric.buildActivity(AddCashWalletActivity.class, intent(AddCashWalletActivity.class)).setup().get();
        for (String amount : new String[]{"5", "20000"}) {
            ((EditText) add.findViewById(R.id.amounttoadd)).setText(amount);
            add.findViewById(R.id.addcash).performClick();
            // performClick queues work on the main looper, and idling runs it so the toast exists
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Minimum ₹"));
            assertNull(shadowOf(add).getNextStartedActivity());
        }
    }

    @Test
    public void addCashOpenedWithoutAnAmountOffersTheScratchCardSlabs() {
        AddCashWalletActivity add = Robolectric.buildActivity(AddCashWalletActivity.class, intent(AddCashWalletActivity.class)).setup().get();
        android.view.ViewGroup slabs = add.findViewById(R.id.flexboxlayout);
        // The server is expected to offer exactly one slab. Tapping it fills in 50 and one scratch
        // card.
        until(() -> slabs.getChildCount() == 1);
        Tap.tap(slabs.getChildAt(0).findViewById(R.id.flex_lay));
        assertEquals("50", text(add, R.id.amounttoadd));
        assertEquals("1 Scratch Cards", text(add, R.id.scrachcard_count));
    }

    @Test
    public void theBannedStateNoticeOfTheWalletDialogCloses() {
        // MainActivity is built before the limits are written, so the flags only take effect when
        // the wallet button is tapped.
        com.privitec.androidapp.activity.MainActivity main = Robolectric.buildActivity(com.privitec.androidapp.activity.MainActivity.class).setup().get();
        // the user is in a state where no paid game is allowed
        prefs.setRummyallowed(false);
        prefs.setFantasyallowed(false);
        // The text stored here is shown back in the notice's enable_location view, which is how
        // the test identifies the notice.
        prefs.setStatetoshow("Assam(India)");
        Tap.tap(main.findViewById(R.id.walletbuttonmain));
        // The wallet dialog is looked up by its fragment tag and must be showing, otherwise
        // getDialog() fails.
        androidx.fragment.app.DialogFragment wallet = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Wallet_DialogueFragment");
        Tap.tap(wallet.getDialog().findViewById(R.id.addcash));
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Assam(India)", ((TextView) notice.findViewById(R.id.enable_location)).getText().toString());
        Tap.tap(notice.findViewById(R.id.close));
        assertFalse(notice.isShowing());
    }

    @Test
    public void validAmountWithOfferShowsTheGstBreakupAndGoesToPaymentWithTheCode() {
        AddCashWalletActivity add = Robolectric.buildActivity(AddCashWalletActivity.class,
                intent(AddCashWalletActivity.class).putExtra("offercode", "WELCOME100")).setup().get();
        // The GST breakup link appearing marks that the screen has finished loading the offer
        // passed in "offercode".
        until(() -> add.findViewById(R.id.gstbreakup).getVisibility() == android.view.View.VISIBLE);
        // the offer rows show their titles
        java.util.ArrayList<android.view.View> titles = new java.util.ArrayList<>();
        // findViewsWithText appends to the same list on every poll, so only its first match is
        // checked for visibility.
        until(() -> {
            add.getWindow().getDecorView().findViewsWithText(titles, "100% bonus on your first deposit", android.view.View.FIND_VIEWS_WITH_TEXT);
            return !titles.isEmpty() && titles.get(0).isShown();
        });
        ((EditText) add.findViewById(R.id.amounttoadd)).setText("100");
        Tap.tap(add.findViewById(R.id.gstbreakup));
        androidx.fragment.app.DialogFragment gst = (androidx.fragment.app.DialogFragment) add.getSupportFragmentManager().findFragmentByTag("txn_tag");
        // With 100 entered the breakup expects 28 deducted and 72 left as deposit, while the full
        // 100 is shown as credited.
        assertEquals("₹28", text(gst.getView(), R.id.gstdeduction));
        assertEquals("₹72", text(gst.getView(), R.id.depositvalue));
        assertEquals("₹100", text(gst.getView(), R.id.amounttobecredited));
        Tap.tap(add.findViewById(R.id.addcash));
        // The payment screen receives the amount as a double and the offer code the screen opened
        // with.
        Intent pay = shadowOf(add).getNextStartedActivity();
        assertEquals(CashFreeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(100.0, pay.getDoubleExtra("amount", 0), 0.001);
        assertEquals("WELCOME100", pay.getStringExtra("offercode"));
    }

    @Test
    public void couponAppliedFromItsDialogIsRemovedBeforePaying() {
        AddCashWalletActivity add = Robolectric.buildActivity(AddCashWalletActivity.class, intent(AddCashWalletActivity.class)).setup().get();
        // Waits for the screen to finish loading before the coupon dialog is opened.
        until(() -> add.findViewById(R.id.gstbreakup).getVisibility() == android.view.View.VISIBLE);
        Tap.tap(add.findViewById(R.id.enter_coupan));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.enter_coupan_code)).setText("WELCOME100");
        Tap.tap(d.findViewById(R.id.submit));
        // A code accepted from the dialog shows the offer row on the add-cash screen.
        until(() -> add.findViewById(R.id.offer_lay).isShown());
        assertEquals("WELCOME100", text(add, R.id.offer_code));
        Tap.tap(add.findViewById(R.id.remove_offerlay));
        assertTrue(!add.findViewById(R.id.offer_lay).isShown());
        Tap.tap(add.findViewById(R.id.addcash));
        // After removal the offer code extra is the empty string, not absent.
        assertEquals("", shadowOf(add).getNextStartedActivity().getStringExtra("offercode"));
    }

    @Test
    public void userOnABreakGetsTheBreakDialogAndNoPayment() {
        // The break is set to end 3 600 000 ms, that is one hour, after now, so it is still
        // running when add cash is tapped.
        prefs.setIsbraketaken(true);
        prefs.setBreakendtime(System.currentTimeMillis() + 3600_000L);
        AddCashWalletActivity add = Robolectric.buildActivity(AddCashWalletActivity.class, intent(AddCashWalletActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.amounttoadd)).setText("100");
        add.findViewById(R.id.addcash).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The break dialog is found by its fragment tag. No payment screen starts.
        assertNotNull(add.getSupportFragmentManager().findFragmentByTag("break_DialogueFragment"));
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    /** Pays by net banking from the payment screen: the order is created and the gateway's checkout opens. */
    private CashfreeNativeCheckoutActivity checkout(double amount) {
        // Every checkout in this class carries WELCOME100, so paid checkouts also earn that
        // offer's bonus.
        Intent i = intent(CashFreeActivity.class).putExtra("amount", amount).putExtra("offercode", "WELCOME100");
        CashFreeActivity pay = Robolectric.buildActivity(CashFreeActivity.class, i).setup().get();
        Tap.tap(pay.findViewById(R.id.net_banking));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(CashfreeNativeCheckoutActivity.class.getName(), next.getComponent().getClassName());
        // The gateway's checkout activity is built from the very intent the payment screen
        // started, with its extras intact.
        return Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class, next).setup().get();
    }

    @Test
    public void leavingTheGatewayCheckoutEndsUnpaid() {
        // Read before checkout, so any credit made during the flow would show up in the final
        // comparison.
        double before = user.deposit;
        CashfreeNativeCheckoutActivity checkout = checkout(100);
        checkout.onBackPressed();
        checkout.p.findViewById(R.id.btn_yes).performClick();
        // Back, then confirming the dialog, finishes the checkout activity.
        assertTrue(checkout.isFinishing());
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView message = popup.getContentView().findViewById(R.id.statusmsgtxt);
        assertTrue(message.getText().toString().startsWith("Problem in adding money"));
        Tap.tap(popup.getContentView().findViewById(R.id.emailverifyclose));
        assertTrue(!popup.isShowing());
        // Leaving the checkout leaves the deposit exactly as it was before the flow.
        assertEquals(before, user.deposit, 0.001);
    }

    @Test
    public void paymentReportedPaidCreditsDepositAndOfferBonus() {
        // Checkouts report paid only while this is true. The @After method turns it off again.
        CFCorePaymentGatewayService.setTestResult(true);
        double deposit = user.deposit, bonus = user.bonus;
        CashfreeNativeCheckoutActivity checkout = checkout(100);
        // Starts a net-banking payment directly through the checkout's members instead of through
        // its list dialog.
        checkout.c.q(new PaymentInitiationData(PaymentMode.NET_BANKING));
        // credited as the add-cash breakup shows it (gst_p 28): ₹72 deposit and ₹28 instant cash
        until(() -> user.deposit == deposit + 72);
        // The bonus grows by the offer's 100, on top of the deposit's 72.
        assertEquals(bonus + 100, user.bonus, 0.001);
        // the success dialog tells the rewards and goes on
        until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.bonus_text) != null);
        android.app.Dialog success = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The success dialog's text is read through its window's decor view.
        assertEquals("₹ 100 Bonus Cash", text(success.getWindow().getDecorView(), R.id.bonus_text));
        Tap.tap(success.findViewById(R.id.close));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent(WalletActivity.class)).setup().get();
        // The 28 taken from the 100 as GST reappears as instant cash.
        until(() -> text(wallet, R.id.instantamount).equals("₹28.00"));
        assertEquals("3 unlocked", text(wallet, R.id.unclockedcards)); // the offer's card and the two welcome cards
        // the deposit's GST invoice is listed, with the GST the breakup showed; the offer's scratch card joins the two welcome cards
        com.privitec.androidapp.activity.GstInvoiceActivity gst = Robolectric.buildActivity(
                com.privitec.androidapp.activity.GstInvoiceActivity.class, intent(WalletActivity.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView invoices = gst.findViewById(R.id.gst_recycler);
        // Waits until both the adapter and the laid-out rows hold exactly one entry, so the row
        // read next exists.
        until(() -> invoices.getAdapter().getItemCount() == 1 && invoices.getChildCount() == 1);
        assertEquals("₹28", text(invoices.getChildAt(0), R.id.gstonplatformfee));
        Tap.laidOut(invoices.getChildAt(0).findViewById(R.id.img_download)); // its download icon
        // the offer's bonus with the date it expires
        com.privitec.androidapp.activity.BonusDetails bonuses = Robolectric.buildActivity(
                com.privitec.androidapp.activity.BonusDetails.class, intent(WalletActivity.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = bonuses.findViewById(R.id.bonus_lay);
        until(() -> rows.getChildCount() == 1);
        // The expiry is expected as a yyyy-mm-dd date followed by further text.
        assertTrue(text(rows.getChildAt(0), R.id.ex_date).matches("Expires On \\d{4}-\\d{2}-\\d{2} .*"));
        com.privitec.androidapp.activity.CouponsActivity cards = Robolectric.buildActivity(com.privitec.androidapp.activity.CouponsActivity.class,
                intent(WalletActivity.class).putExtra("tabtype", "scatchcards")).setup().get();
        // The scratch-card list may not exist until its tab is built, so it is checked for null
        // before its adapter is read.
        until(() -> cards.findViewById(R.id.scratch_card_recycler) != null
                && ((androidx.recyclerview.widget.RecyclerView) cards.findViewById(R.id.scratch_card_recycler)).getAdapter().getItemCount() == 3
                && ((androidx.recyclerview.widget.RecyclerView) cards.findViewById(R.id.scratch_card_recycler)).getChildCount() > 0);
    }

    @Test
    public void withdrawalBelowTheMinimumIsRefusedAndAValidOneLowersWinnings() {
        // 500 in winnings allows the 300 withdrawal below and leaves 200 afterwards.
        user.winnings = 500;
        user.kycVerified = "verified";
        com.google.gson.JsonObject bank = new com.google.gson.JsonObject();
        bank.addProperty("number", "123456789012");
        bank.addProperty("status", "verified"); // the bank document as a reviewer left it
        // Holds the state object's monitor while the map changes, so the change does not
        // interleave with other code that synchronizes on the same object.
        synchronized (server.state()) {
            user.documents.put("bank", bank);
        }
        WithdrawalActivity w = Robolectric.buildActivity(WithdrawalActivity.class, intent(WithdrawalActivity.class)).setup().get();
        // The bank option becomes visible once the screen has read the verified bank document.
        until(() -> w.findViewById(R.id.bankaccountradio).getVisibility() == android.view.View.VISIBLE);
        assertEquals("123456789012", text(w, R.id.accountnumber));
        ((EditText) w.findViewById(R.id.enteramounttxt)).setText("100");
        w.findViewById(R.id.withdraw).performClick();
        // The minimum check answers without waiting, and winnings stay at 500.
        assertTrue(text(w, R.id.Errortext).startsWith("Minimum Withdrawal amount"));
        assertEquals(500, user.winnings, 0.001);
        ((EditText) w.findViewById(R.id.enteramounttxt)).setText("300");
        // Chooses the bank account before withdrawing the accepted 300.
        w.findViewById(R.id.bankaccountradio).performClick();
        w.findViewById(R.id.withdraw).performClick();
        // 500 − 300 = 200 once the server has applied the withdrawal.
        until(() -> user.winnings == 200);
        // the withdrawal's TDS statement is listed
        com.privitec.androidapp.activity.TdsActivity tds = Robolectric.buildActivity(
                com.privitec.androidapp.activity.TdsActivity.class, intent(WalletActivity.class)).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = tds.findViewById(R.id.tds_recycler);
        until(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        Tap.laidOut(rows.getChildAt(0).findViewById(R.id.img_download)); // its download icon
    }

    @Test
    public void walletOpensItsTdsAndGstStatementsAndItsListsShowSeveralRowsToAScreen() throws Exception {
        // three paid deposits with an offer (GST invoices, instant cash, bonuses) and three withdrawals (TDS statements)
        user.winnings = 600;
        com.google.gson.JsonObject bank = new com.google.gson.JsonObject();
        bank.addProperty("number", "123456789012");
        bank.addProperty("status", "verified");
        synchronized (server.state()) {
            user.documents.put("bank", bank);
        }
        // The API calls below use the same bearer session the screens use.
        String auth = "Bearer " + user.token;
        com.privitec.androidapp.utils.ApiClient api = com.privitec.androidapp.utils.ServiceGeneratorNew.createService(
                com.privitec.androidapp.utils.ApiClient.class, prefs.getUrl("addamount"));
        com.privitec.androidapp.utils.GeneralApiClient general = com.privitec.androidapp.utils.ServiceGeneratorNew.createService(
                com.privitec.androidapp.utils.GeneralApiClient.class, prefs.getUrl("walletinfo"));
        // Each round creates an order, confirms it with the same id as both order fields, then
        // withdraws 200. That gives three GST invoices, three bonus and instant-cash entries and
        // three TDS statements.
        for (int i = 0; i < 3; i++) {
            String order = api.generatepaytmtoken("application/json", auth, user.uniqueId, "100", "cashfree", "WELCOME100",
                    com.privitec.androidapp.utils.Constants.appversion).execute().body().getOrderid();
            api.addcashfreemoneytowallet("application/json", auth, java.util.Map.of("generalorderid", order, "order_id", order),
                    com.privitec.androidapp.utils.Constants.appversion).execute();
            general.withdrawamount("application/json", auth, user.uniqueId, 200.0, "bank", com.privitec.androidapp.utils.Constants.appversion).execute();
        }
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent(WalletActivity.class)).setup().get();
        until(() -> wallet.findViewById(R.id.tds_gst_lay).isShown());
        // Each pair is a wallet row and the list on the screen it opens. The bonus and
        // instant-cash rows both open a screen whose list id is bonus_lay.
        int[][] rowsAndLists = {{R.id.tds_lay, R.id.tds_recycler}, {R.id.gst_lay, R.id.gst_recycler},
                {R.id.bonus_detail_lay, R.id.bonus_lay}, {R.id.instant_detail_lay, R.id.bonus_lay}};
        for (int[] rowAndList : rowsAndLists) {
            Tap.tap(wallet.findViewById(rowAndList[0]));
            Intent open = shadowOf(wallet).getNextStartedActivity();
            // The opened screen is built from the started intent, with its class resolved from the
            // intent's component name.
            Activity screen = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
            androidx.recyclerview.widget.RecyclerView list = screen.findViewById(rowAndList[1]);
            // Waits for the three entries and at least one laid-out row before counting the rows.
            until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
            assertEquals(3, list.getChildCount());
            // Every row is under half the list's height, so the three rows must fit on screen
            // together.
            for (int i = 0; i < 3; i++) assertTrue(list.getChildAt(i).getHeight() < list.getHeight() / 2);
        }
    }

    @Test
    public void paytmNumberIsLinkedByItsOtpAndThenOffered() {
        user.kycVerified = "verified";
        WithdrawalActivity w = Robolectric.buildActivity(WithdrawalActivity.class, intent(WithdrawalActivity.class)).setup().get();
        // The available amount being filled in marks that the screen has loaded.
        until(() -> !text(w, R.id.avalableamount).isEmpty());
        w.findViewById(R.id.paytmlinktxt).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.phoneno)).setText(user.phone);
        d.findViewById(R.id.submitphoneno).performClick();
        until(() -> d.findViewById(R.id.otplay).getVisibility() == android.view.View.VISIBLE);
        ((EditText) d.findViewById(R.id.enterotp)).setText("0000".equals(server.state().lastOtp("paytm:" + user.uniqueId)) ? "1111" : "0000");
        d.findViewById(R.id.submitotp).performClick();
        until(() -> "Wrong OTP".equals(text(d.getWindow().getDecorView(), R.id.Errortext)));
        ((EditText) d.findViewById(R.id.enterotp)).setText(server.state().lastOtp("paytm:" + user.uniqueId));
        d.findViewById(R.id.submitotp).performClick();
        until(() -> d.findViewById(R.id.successlay).getVisibility() == android.view.View.VISIBLE);
        // Moves the main looper's clock forward one second, so tasks posted with up to that delay
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));  // the success pane's second
        until(() -> w.findViewById(R.id.paytmradiobutton).getVisibility() == android.view.View.VISIBLE);
        // The linked number is shown with a "+91 " prefix.
        assertEquals("+91 " + user.phone, text(w, R.id.paytmnumber));
    }

    @Test
    public void invalidCouponIsRefusedAndAValidOneOpensAddCash() {
        EnterCouponcodeActivity c = Robolectric.buildActivity(EnterCouponcodeActivity.class, intent(EnterCouponcodeActivity.class)).setup().get();
        ((EditText) c.findViewById(R.id.enter_couponcode)).setText("NOPE");
        // "NOPE" must give an error text starting "Invalid" and start no screen.
        c.findViewById(R.id.get_offers).performClick();
        until(() -> text(c, R.id.errortext).startsWith("Invalid"));
        assertNull(shadowOf(c).getNextStartedActivity());
        ((EditText) c.findViewById(R.id.enter_couponcode)).setText("WELCOME100");
        c.findViewById(R.id.get_offers).performClick();
        // The valid code starts the add-cash screen once the server answers, with the code passed
        // in "offercode".
        until(() -> shadowOf(c).peekNextStartedActivity() != null);
        Intent next = shadowOf(c).getNextStartedActivity();
        assertEquals(AddCashWalletActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WELCOME100", next.getStringExtra("offercode"));
    }
}
