/*
 * Drives the gateway's native checkout for a 250 add-cash order started from the app's card
 * button, and works the card section through its fields. openCheckout gives each test a fresh
 * signed-in user and an expanded card section. One test pays with a valid card and waits for the
 * app's unpaid popup. The other checks that any one bad field keeps pay off and that moving focus
 * shows the field errors.
 */
package com.privitec.androidapp.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.privitec.androidapp.lib.Checkout.until;

import android.content.Intent;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.privitec.androidapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkout.paymentmodes.CardPaymentModeView;

/** The checkout's card section, reached from add cash's card button: validation of number, expiry and CVV, and the unpaid end. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutCardTest {
    private CashfreeNativeCheckoutActivity checkout;
    private CardPaymentModeView card;

    @Before
    public void openCheckout() {
        Checkout.signIn();
        // add cash's card button: a CARD-only drop checkout for the order the app's server created
        Intent started = Checkout.pay(R.id.debit_card, 250.0);
        checkout = Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class, started).setup().get();
        // The cast holds only because a checkout started from the card button puts the card
        // section first in sections.
        card = (CardPaymentModeView) checkout.sections.get(0);
        ((android.view.View) card.body.getParent()).findViewById(com.cashfree.pg.ui.R.id.rl_card_payment_mode).performClick();
    }

    /**
     * Overwrites all four fields in order, and each call replaces the earlier text, so the check
     * that follows sees only this set.
     */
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
        // The field shows the number in groups of four, while cardData keeps the bare sixteen
        // digits, as checked further down.
        assertEquals("4111 1111 1111 1111", card.numberInput.getText().toString());
        // The month is typed one digit at a time: after "12" the field adds the slash itself,
        // giving "12/".
        card.expiryInput.setText("1");
        card.expiryInput.setText("12");
        assertEquals("12/", card.expiryInput.getText().toString());
        card.expiryInput.setText("12/39");
        // Pay stays off while the CVV is empty and turns on once three digits complete the card.
        assertFalse(card.payButton.isEnabled());
        card.cvvInput.setText("123");
        assertTrue(card.payButton.isEnabled());
        assertEquals("4111111111111111", card.cardData.cardNumber);

        card.payButton.performClick();
        assertTrue(checkout.isFinishing());
        // the app's unpaid path
        until(Checkout::unpaidPopupShown);
    }

    @Test
    public void shortNumberBadExpiryOrShortCvvKeepPayOffAndShowErrors() {
        // Each call breaks exactly one field: fifteen digits, month 13, an expiry already past,
        // and a two-digit CVV.
        type("Ravi Kumar", "4111 1111 1111 111", "12/39", "123");
        assertFalse(card.payButton.isEnabled());
        type("Ravi Kumar", "4111111111111111", "13/39", "123");
        assertFalse(card.payButton.isEnabled());
        type("Ravi Kumar", "4111111111111111", "01/20", "123");
        assertFalse(card.payButton.isEnabled());
        type("Ravi Kumar", "4111111111111111", "12/39", "12");
        assertFalse(card.payButton.isEnabled());

        type("Ra", "4111 1111", "13/39", "");
        // Moving focus to the CVV field is what makes the earlier fields show their errors.
        card.cvvInput.requestFocus();
        assertEquals("Enter card holder's name.", card.holderLayout.getError().toString());
        assertEquals("Enter a valid card number.", card.numberLayout.getError().toString());
        assertEquals("Enter valid date in MM/YY.", card.expiryLayout.getError().toString());
        assertFalse(checkout.isFinishing());
    }
}
