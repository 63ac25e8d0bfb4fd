// Stand-in for the Cashfree PG SDK's checkout result callback (the SDK is not served by any
// registry). Written from the app's callers (CashFreeActivity implements it); not the vendor's code.
package com.cashfree.pg.core.api.callback;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface CFCheckoutResponseCallback {

    void onPaymentVerify(String orderId);

    void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderId);
}
