/*
 * Takes the add-cash UPI tile to the gateway's seamless checkout and opens its QR dialog, then
 * drives the dialog's five-minute countdown with the main looper's clock. Closing the dialog, or
 * letting the countdown run out, ends unpaid with the deposit unchanged. Switching the gateway's
 * test result to paid lets the poll find the order paid and credit the deposit.
 */
package com.privitec.androidapp.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.privitec.androidapp.lib.Checkout.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;
import com.privitec.stubserver.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import checkout.dialogs.UpiQrDialog;

/** The checkout's UPI section from the add-cash flow: the QR code, its countdown and polling, and how it ends. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutUpiTest {
    private State.User user;
    private CFDropSeamlessActivity checkout;
    private UpiQrDialog qr;

    @Before
    public void openUpiQr() {
        user = Checkout.signIn();
    }

    /**
     * Puts the gateway's test result back to unpaid after each test, so the paid case cannot reach
     * the next one.
     */
    @After
    public void unpaid() {
        CFCorePaymentGatewayService.setTestResult(false);
    }

    /** The UPI tile of the add-cash screen → the checkout's UPI section → its QR code. */
    private void showQr() {
        Intent next = Checkout.pay(com.privitec.androidapp.R.id.phone_pay, 100.0);
        // The UPI tile leads to the seamless activity, not the native checkout that the other
        // tests build.
        assertEquals(CFDropSeamlessActivity.class.getName(), next.getComponent().getClassName());
        checkout = Robolectric.buildActivity(CFDropSeamlessActivity.class, next).setup().get();
        // The QR button is not there right after setup, so the test polls until it appears.
        until(() -> checkout.findViewById(R.id.btn_upi_qr) != null);
        checkout.findViewById(R.id.btn_upi_qr).performClick();
        qr = (UpiQrDialog) checkout.p;
        assertTrue(qr.isShowing());
        assertNotNull(qr.qrImage.getDrawable());
    }

    @Test
    public void closingTheUpiQrCodeEndsUnpaid() {
        double deposit = user.deposit;
        showQr();
        shadowOf(Looper.getMainLooper()).idle();
        // One idle may already have ticked the timer once, so either first value passes.
        assertTrue(qr.timerText.getText().toString().matches("05:00|04:59"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        // Taking 65 seconds off 05:00 gives 03:55; the pattern accepts 03:50 to 03:59 to allow for
        // where the ticks fall.
        assertTrue(qr.timerText.getText().toString().matches("03:5\\d"));
        assertTrue(qr.isShowing());
        qr.cancelButton.performClick();
        assertFalse(qr.isShowing());
        assertTrue(checkout.isFinishing());
        until(Checkout::unpaidPopupShown);
        assertEquals(deposit, user.deposit, 0.001);
    }

    @Test
    public void theCountdownRunningOutClosesTheQrCodeUnpaid() {
        double deposit = user.deposit;
        showQr();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("00:00", qr.timerText.getText().toString());
        assertFalse(qr.isShowing());
        until(Checkout::unpaidPopupShown);
        assertEquals(deposit, user.deposit, 0.001);
    }

    @Test
    public void anOrderThePollFindsPaidShowsSuccessAndCreditsTheDeposit() {
        double deposit = user.deposit;
        showQr();
        // Set only after the QR shows, so that the dialog's polling is what finds the paid result.
        CFCorePaymentGatewayService.setTestResult(true);
        until(() -> qr.successLayout.getVisibility() == android.view.View.VISIBLE);
        until(() -> !qr.isShowing());
        until(() -> user.deposit == deposit + 72); // the add-cash split: 28% of 100 comes as instant cash
    }
}
