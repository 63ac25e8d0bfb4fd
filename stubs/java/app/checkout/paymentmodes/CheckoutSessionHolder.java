// Stand-in for the Cashfree PG UI's EMI callback of the checkout (the SDK is not served by any
// registry); CashfreeNativeCheckoutActivity implements it. Written from EmiPaymentModeView's header
// click, which asks it to open the EMI banks.
package app.checkout.paymentmodes;

import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;

import java.util.List;

public interface CheckoutSessionHolder {
    void openEmi(OrderDetails orderDetails, List emiOptions);
}
