package com.privitec.androidapp.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFPaymentComponent;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.privitec.androidapp.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkout.paymentmodes.CardPaymentModeView;

/** The checkout's card section: validation of number, expiry and CVV, and the unpaid end. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutCardTest {
    private final String[] result = new String[2];
    private CashfreeNativeCheckoutActivity checkout;
    private CardPaymentModeView card;

    @Before
    public void openCheckout() throws Exception {
        StandIn.server();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CFPaymentGatewayService.initialize(host);
        CFPaymentGatewayService.instance.setCheckoutCallback(new CFCheckoutResponseCallback() {
            @Override public void onPaymentVerify(String orderId) { result[0] = "paid"; result[1] = orderId; }
            @Override public void onPaymentFailure(CFErrorResponse e, String orderId) { result[0] = "unpaid"; result[1] = orderId; }
        });
        // as CashFreeActivity.processpayment builds it for a card deposit
        CFDropCheckoutPayment payment = new CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                .setSession(new CFSession.CFSessionBuilder().setEnvironment(CFSession.Environment.SANDBOX)
                        .setPaymentSessionID("session_1").setOrderId("order_42").build())
                .setCFUIPaymentModes(new CFPaymentComponent.CFPaymentComponentBuilder().add(CFPaymentComponent.CFPaymentModes.CARD).build())
                .setCFNativeCheckoutUITheme(new CFTheme.CFThemeBuilder().setNavigationBarBackgroundColor("#3A0A2E")
                        .setNavigationBarTextColor("#ffffff").setButtonBackgroundColor("#fc2678").setButtonTextColor("#ffffff")
                        .setPrimaryTextColor("#000000").setSecondaryTextColor("#000000").setBackgroundColor("#4A0D3A").build())
                .build();
        CFPaymentGatewayService.instance.doPayment(host, payment);
        Intent started = shadowOf(host).getNextStartedActivity();
        checkout = Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class, started).setup().get();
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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unpaid", result[0]);
        assertEquals("order_42", result[1]);
        assertTrue(checkout.isFinishing());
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
        assertNull(result[0]);
    }
}
