// Stand-in for the Cashfree PG SDK's payment verification access (the SDK is not served by any
// registry). Written from its callers; not the vendor's code. Only the listener type is needed.
package com.cashfree.pg.core.hidden.dao;

import com.cashfree.pg.core.hidden.utils.OrderStatus;

public final class PaymentVerificationDAO {
    private PaymentVerificationDAO() {
    }

    public interface OrderStatusResponseListener {
        void onOrderStatus(OrderStatus orderStatus);

        void onOrderStatusFailure();
    }
}
