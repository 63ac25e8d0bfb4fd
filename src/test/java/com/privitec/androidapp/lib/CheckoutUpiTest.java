package com.privitec.androidapp.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.CashFreeActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import checkout.dialogs.UpiQrDialog;

/** The checkout's UPI section from the add-cash flow: the QR code, its countdown and polling, and how it ends. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutUpiTest {
    private State.User user;
    private CFDropSeamlessActivity checkout;
    private UpiQrDialog qr;

    @Before
    public void openUpiQr() {
        user = StandIn.server().state().signIn("98765" + (10000 + (int) (Math.random() * 89999)), "device-1");
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setKYC("no");
    }

    @After
    public void unpaid() {
        CFCorePaymentGatewayService.setTestResult(false);
    }

    private static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The UPI tile of the add-cash screen → the checkout's UPI section → its QR code. */
    private void showQr() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CashFreeActivity.class).putExtra("backbutton", "set")
                .putExtra("amount", 100.0).putExtra("offercode", "WELCOME100");
        CashFreeActivity pay = Robolectric.buildActivity(CashFreeActivity.class, i).setup().get();
        pay.findViewById(com.privitec.androidapp.R.id.phone_pay).performClick();
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(CFDropSeamlessActivity.class.getName(), next.getComponent().getClassName());
        checkout = Robolectric.buildActivity(CFDropSeamlessActivity.class, next).setup().get();
        until(() -> checkout.findViewById(R.id.btn_upi_qr) != null);
        checkout.findViewById(R.id.btn_upi_qr).performClick();
        qr = (UpiQrDialog) checkout.p;
        assertTrue(qr.isShowing());
        assertNotNull(qr.qrImage.getDrawable());
    }

    private boolean problemPopupShown() {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && ((TextView) popup.getContentView().findViewById(com.privitec.androidapp.R.id.statusmsgtxt))
                .getText().toString().startsWith("Problem in adding money");
    }

    @Test
    public void closingTheUpiQrCodeEndsUnpaid() {
        double deposit = user.deposit;
        showQr();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(qr.timerText.getText().toString().matches("05:00|04:59"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertTrue(qr.timerText.getText().toString().matches("03:5\\d"));
        assertTrue(qr.isShowing());
        qr.cancelButton.performClick();
        assertFalse(qr.isShowing());
        assertTrue(checkout.isFinishing());
        until(this::problemPopupShown);
        assertEquals(deposit, user.deposit, 0.001);
    }

    @Test
    public void theCountdownRunningOutClosesTheQrCodeUnpaid() {
        double deposit = user.deposit;
        showQr();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("00:00", qr.timerText.getText().toString());
        assertFalse(qr.isShowing());
        until(this::problemPopupShown);
        assertEquals(deposit, user.deposit, 0.001);
    }

    @Test
    public void anOrderThePollFindsPaidShowsSuccessAndCreditsTheDeposit() {
        double deposit = user.deposit;
        showQr();
        CFCorePaymentGatewayService.setTestResult(true);
        until(() -> qr.successLayout.getVisibility() == android.view.View.VISIBLE);
        until(() -> !qr.isShowing());
        until(() -> user.deposit == deposit + 100);
    }
}
