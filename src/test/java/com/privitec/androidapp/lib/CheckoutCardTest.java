package com.privitec.androidapp.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.privitec.androidapp.R;
import com.privitec.androidapp.StandIn;
import com.privitec.androidapp.activity.CashFreeActivity;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.checkout.paymentmodes.CardPaymentModeView;

/** The checkout's card section, reached from add cash's card button: validation of number, expiry and CVV, and the unpaid end. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutCardTest {
    private CashfreeNativeCheckoutActivity checkout;
    private CardPaymentModeView card;

    private static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Before
    public void openCheckout() {
        State.User user = StandIn.server().state().signIn("98763" + (10000 + (int) (Math.random() * 89999)), "device-1");
        UserSharedPreferences prefs = new UserSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.setLogintoken(user.token);
        prefs.setUniqueid(user.uniqueId);
        prefs.setKYC("no");
        // add cash's card button: a CARD-only drop checkout for the order the app's server created
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CashFreeActivity.class).putExtra("backbutton", "set")
                .putExtra("amount", 250.0);
        CashFreeActivity pay = Robolectric.buildActivity(CashFreeActivity.class, i).setup().get();
        pay.findViewById(R.id.debit_card).performClick();
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        checkout = Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
        card = (CardPaymentModeView) checkout.sections.get(0);
        ((android.view.View) card.body.getParent()).findViewById(com.cashfree.pg.ui.R.id.rl_card_payment_mode).performClick();
    }

    private void type(String holder, String number, String expiry, String cvv) {
        card.holderInput.setText(holder);
        card.numberInput.setText(number);
        card.expiryInput.setText(expiry);
        card.cvvInput.setText(cvv);
    }

    @Test
    public void validCardPaysThroughTheGatewayAndEndsUnpaid() {
        assertTrue(card.isExpanded());
        // the order's amount, as the gateway's server tells it for the session
        assertEquals("Pay \u20B9 250.00", card.payButton.getText().toString());
        card.holderInput.setText("Ravi Kumar");
        card.numberInput.setText("4111111111111111");
        assertEquals("4111 1111 1111 1111", card.numberInput.getText().toString());
        card.expiryInput.setText("1");
        card.expiryInput.setText("12");
        assertEquals("12/", card.expiryInput.getText().toString());
        card.expiryInput.setText("12/39");
        assertFalse(card.payButton.isEnabled());
        card.cvvInput.setText("123");
        assertTrue(card.payButton.isEnabled());
        assertEquals("4111111111111111", card.cardData.cardNumber);

        card.payButton.performClick();
        assertTrue(checkout.isFinishing());
        // the app's unpaid path
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        TextView message = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.statusmsgtxt);
        assertTrue(message.getText().toString().startsWith("Problem in adding money"));
    }

    @Test
    public void shortNumberBadExpiryOrShortCvvKeepPayOffAndShowErrors() {
        type("Ravi Kumar", "4111 1111 1111 111", "12/39", "123");
        assertFalse(card.payButton.isEnabled());
        type("Ravi Kumar", "4111111111111111", "13/39", "123");
        assertFalse(card.payButton.isEnabled());
        type("Ravi Kumar", "4111111111111111", "01/20", "123");
        assertFalse(card.payButton.isEnabled());
        type("Ravi Kumar", "4111111111111111", "12/39", "12");
        assertFalse(card.payButton.isEnabled());

        type("Ra", "4111 1111", "13/39", "");
        card.cvvInput.requestFocus();
        assertEquals("Enter card holder's name.", card.holderLayout.getError().toString());
        assertEquals("Enter a valid card number.", card.numberLayout.getError().toString());
        assertEquals("Enter valid date in MM/YY.", card.expiryLayout.getError().toString());
        assertFalse(checkout.isFinishing());
    }
}
