/*
 * Opens the gateway's EMI sheet from a 100 add-cash checkout and walks it as a user would: expand
 * a bank, choose its first plan, then fill the card entry shown under the plans. The rows live in
 * RecyclerViews, so row() lays each list out before it reads a holder. After each click that posts
 * UI work, the main looper is idled. One test pays and checks that the deposit is unchanged once
 * the unpaid popup appears; the other checks the errors shown for bad fields.
 */
package com.privitec.androidapp.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.privitec.androidapp.lib.Checkout.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.privitec.androidapp.R;
import com.privitec.stubserver.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.emi.view.CardInputViewHolder;
import app.emi.view.EmiBankViewHolder;
import app.emi.view.EmiPlanViewHolder;
import checkout.dialogs.EmiBottomSheet;

/** The checkout's EMI sheet: a bank, a plan and a card, reached from add cash's card button. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutEmiTest {
    private State.User user;
    private CashfreeNativeCheckoutActivity checkout;
    private EmiBottomSheet sheet;

    /**
     * Measures the list at 1080 px wide and up to 4000 px high, then lays it out so that holders
     * exist for the positions that fit. A position that does not fit returns null, and the
     * caller's next field access would throw.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    @Before
    public void openEmiSheet() {
        user = Checkout.signIn();
        Intent started = Checkout.pay(R.id.debit_card, 100.0);
        checkout = Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class, started).setup().get();
        checkout.findViewById(com.cashfree.pg.ui.R.id.rl_emi_payment_mode).performClick();
        // Lets the work posted by the EMI click run before the sheet is read.
        shadowOf(Looper.getMainLooper()).idle();
        sheet = (EmiBottomSheet) checkout.q;
    }

    /** Picks the first plan of the bank in the given row and returns the card entry under the plans. */
    private CardInputViewHolder pickPlan(int bank) {
        ((EmiBankViewHolder) row(sheet.bankList, bank)).bankInfoLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bank row is fetched again after the expanding click rather than reusing the earlier
        // holder.
        RecyclerView plans = ((EmiBankViewHolder) row(sheet.bankList, bank)).emiDetailRecyclerView;
        EmiPlanViewHolder plan = (EmiPlanViewHolder) row(plans, 0);
        assertEquals("3", plan.monthText.getText().toString());
        plan.selectedRadio.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card entry is the plan list's last item: with n items in the adapter, it sits at
        // position n − 1.
        return (CardInputViewHolder) row(plans, plans.getAdapter().getItemCount() - 1);
    }

    @Test
    public void emiPlanPaidByCardEndsInTheAppsUnpaidPath() {
        // Recorded before paying, so the test can show that the unpaid end leaves the user's
        // deposit as it was.
        double before = user.deposit;
        assertEquals("HDFC Bank", ((TextView) ((EmiBankViewHolder) row(sheet.bankList, 0)).bankNameView).getText().toString());
        CardInputViewHolder card = pickPlan(0);
        assertEquals(View.VISIBLE, card.bodyLayout.getVisibility());
        card.holderInput.setText("Ravi Kumar");
        card.numberInput.setText("4111111111111111");
        card.dateInput.setText("12/39");
        card.cvvInput.setText("123");
        assertTrue(card.payButton.isEnabled());
        card.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(checkout.q);
        assertTrue(checkout.isFinishing());
        until(Checkout::unpaidPopupShown);
        assertEquals(before, user.deposit, 0.001);
    }

    @Test
    public void cardEntryKeepsPayOffAndNamesTheFieldsBeforeTheFocusedOne() {
        CardInputViewHolder card = pickPlan(1);
        // Every field but the CVV is bad: a two-letter name, twelve digits and month 13.
        card.holderInput.setText("Ra");
        card.numberInput.setText("411111111111");
        card.dateInput.setText("13/39");
        card.cvvInput.setText("123");
        assertFalse(card.payButton.isEnabled());
        card.cvvInput.requestFocus();
        assertEquals("Enter card holder's name.", card.holderLayout.getError().toString());
        assertEquals("Enter a valid card number.", card.numberLayout.getError().toString());
        assertEquals("Enter valid date in MM/YY.", card.dateLayout.getError().toString());
        assertFalse(checkout.isFinishing());
    }
}
