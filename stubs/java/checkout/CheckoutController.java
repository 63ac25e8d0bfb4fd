// Stand-in for the Cashfree PG UI's view model of the native checkout (the SDK is not served by any
// registry; the checkout pieces name it checkout.CheckoutController). Written from
// checkout.OrderStatusHandler: it holds the screen, and a failure ends the payment unpaid through the
// gateway's callback and closes the screen.
package checkout;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class CheckoutController {
    public final ActivityHelpers activity;

    public CheckoutController(ActivityHelpers activity) {
        this.activity = activity;
    }

    public void onFailure(CFErrorResponse errorResponse) {
        CashfreeNativeCheckoutActivity checkout = (CashfreeNativeCheckoutActivity) activity;
        CFCorePaymentGatewayService.getInstance().reportFailure(errorResponse, checkout.payment.getCfSession().getOrderId());
        checkout.finish();
    }
}
