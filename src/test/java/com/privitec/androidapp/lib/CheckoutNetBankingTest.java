/*
 * Walks the net-banking section of a 100 add-cash checkout: a grid of quick bank cards, and a
 * full-list dialog with a name filter. A fresh signed-in user and an expanded section start each
 * test. names() reads the dialog adapter's current items, and pick() clicks a bank by its place in
 * that list, so both follow the filter. The tests check that only one bank is picked at a time,
 * that filtering or collapsing clears the pick, and that paying ends the checkout unpaid.
 */
package com.privitec.androidapp.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.privitec.androidapp.lib.Checkout.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.card.MaterialCardView;
import com.privitec.androidapp.R;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.checkout.paymentmodes.NetBankingPaymentModeView;
import checkout.dialogs.NetBankingDialog;

/** The checkout's net-banking section, reached from the app's add-cash payment screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutNetBankingTest {
    private State.User user;
    private CashfreeNativeCheckoutActivity checkout;
    private NetBankingPaymentModeView nb;

    @Before
    public void openNetBanking() {
        user = Checkout.signIn();
        Intent started = Checkout.pay(R.id.net_banking, 100.0);
        checkout = Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class, started).setup().get();
        nb = (NetBankingPaymentModeView) checkout.sections.get(0);
        nb.header.performClick();
    }

    private List<String> names(NetBankingDialog dialog) {
        List<String> names = new ArrayList<>();
        for (Object o : dialog.adapter.items) names.add(((PaymentOption) o).getDisplay());
        return names;
    }

    /**
     * Idles first so the list is laid out. The bank must be among the current names: for a missing
     * bank, indexOf gives −1 and no holder is found.
     */
    private void pick(NetBankingDialog dialog, String bank) {
        shadowOf(Looper.getMainLooper()).idle();
        dialog.bankList.findViewHolderForAdapterPosition(names(dialog).indexOf(bank)).itemView.performClick();
    }

    @Test
    public void bankPickedFromTheFullListPaysThroughTheGatewayAndEndsUnpaid() {
        double before = user.deposit;
        assertTrue(nb.isExpanded());
        // Six quick cards show, and a show-more control leads to the full list.
        assertEquals(6, nb.appCards.size());
        assertEquals(View.VISIBLE, nb.showMore.getVisibility());
        assertFalse(nb.payButton.isEnabled());

        nb.showMore.performClick();
        NetBankingDialog dialog = (NetBankingDialog) checkout.p;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // The full list starts with Axis Bank and has Yes Bank seventh, so it holds more banks
        // than the grid.
        assertEquals("Axis Bank", names(dialog).get(0));
        assertEquals("Yes Bank", names(dialog).get(6));
        pick(dialog, "Punjab National Bank");
        assertTrue(dialog.payButton.isEnabled());

        // Filtering down to one bank drops the earlier pick, so pay stays off until a bank in the
        // filtered list is picked.
        dialog.bankNameInput.setText("state");
        assertEquals(List.of("State Bank Of India"), names(dialog));
        assertFalse(dialog.payButton.isEnabled());
        pick(dialog, "State Bank Of India");
        dialog.payButton.performClick();

        assertFalse(dialog.isShowing());
        assertTrue(checkout.isFinishing());
        assertEquals(PaymentMode.NET_BANKING, checkout.y.getPaymentMode());
        assertEquals(3044, checkout.y.getCode());
        until(Checkout::unpaidPopupShown);
        assertEquals(before, user.deposit, 0.001);
    }

    @Test
    public void gridKeepsOneBankPickedAndClosingTheSectionDropsIt() {
        MaterialCardView axis = (MaterialCardView) nb.appCards.get(0), hdfc = (MaterialCardView) nb.appCards.get(1);
        // Picking a second card moves the highlight: HDFC gets the stroke colour and Axis goes
        // transparent.
        axis.performClick();
        hdfc.performClick();
        assertEquals(Color.parseColor("#3A0A2E"), hdfc.getStrokeColor());
        assertEquals(Color.TRANSPARENT, axis.getStrokeColor());
        assertTrue(nb.payButton.isEnabled());

        // Collapsing the section clears the pick and its highlight, so reopening needs a new pick
        // before pay.
        nb.header.performClick();
        assertFalse(nb.isExpanded());
        assertFalse(nb.payButton.isEnabled());
        assertEquals(Color.TRANSPARENT, hdfc.getStrokeColor());

        nb.header.performClick();
        axis.performClick();
        nb.payButton.performClick();
        assertEquals(3003, checkout.y.getCode());
        assertTrue(checkout.isFinishing());
    }
}
