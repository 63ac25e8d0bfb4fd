// Stand-in for the Cashfree PG UI's callback that the "More" UPI apps dialog gets (the SDK is not
// served by any registry): the checkout it reports to and the kind of choice.
package x3;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class a_2 {
    public final CashfreeNativeCheckoutActivity checkout;
    public final int kind;

    public a_2(CashfreeNativeCheckoutActivity checkout, int kind) {
        this.checkout = checkout;
        this.kind = kind;
    }
}
