// Stand-in for the Cashfree PG UI's actions of the native checkout (the SDK is not served by any
// registry; the checkout pieces name it checkout.payment.CheckoutActivityAction). Written from
// checkout.OrderStatusHandler: 3 (the order is paid) hands the UPI payment on to the gateway, which
// reports it to the app; 2 (the status could not be read) leaves the checkout open for another try.
package checkout.payment;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class CheckoutActivityAction implements Runnable {
    public final CashfreeNativeCheckoutActivity activity;
    public final int kind;

    public CheckoutActivityAction(CashfreeNativeCheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3)
            activity.c.q(new PaymentInitiationData(PaymentMode.UPI_QR));
    }
}
