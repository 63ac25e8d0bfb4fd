// Stand-in for the Cashfree PG UI's payment session holder (the SDK is not served by any registry;
// the checkout pieces name it session.PaymentSessionHolder and session.CheckoutSession). Written from
// its callers: holds the drop-checkout payment that CFPaymentGatewayService.doPayment started.
package session;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class PaymentSessionHolder {
    public static final PaymentSessionHolder instance = new PaymentSessionHolder();

    private CFDropCheckoutPayment payment;

    private PaymentSessionHolder() {
    }

    public CFDropCheckoutPayment getPayment() {
        return payment;
    }

    public void setPayment(CFDropCheckoutPayment payment) {
        this.payment = payment;
    }
}
