/*
 * Maps the outcome of an order-status check onto the native checkout screen. A paid order posts a
 * CheckoutActivityAction with code 3 to the UI thread, and a failed status lookup posts one with
 * code 2. An expired order goes to the controller's failure path with an expired-error response.
 * Any other status is ignored.
 */
package checkout;

import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import checkout.payment.CheckoutActivityAction;

public final class OrderStatusHandler
        implements PaymentVerificationDAO.OrderStatusResponseListener {
    public final CheckoutController checkoutHandler;

    public OrderStatusHandler(CheckoutController checkoutHandler) {
        this.checkoutHandler = checkoutHandler;
    }

    @Override
    public final void onOrderStatus(OrderStatus orderStatus) {
        CheckoutController checkoutHandler = this.checkoutHandler;
        // getClass is called only so that a null reference throws here, early.
        checkoutHandler.getClass();
        if (orderStatus == OrderStatus.PAID) {
            // The cast assumes the controller's activity is the native checkout activity; any
            // other type fails at this point.
            CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) checkoutHandler.activity;
            activity.getClass();
            ThreadUtil.runOnUIThread(new CheckoutActivityAction(activity, 3));
        } else if (orderStatus == OrderStatus.EXPIRED) {
            checkoutHandler.onFailure(
                    CFUtil.getResponseFromError(CFUtil.getExpiredResponse()));
        }
    }

    @Override
    public final void onOrderStatusFailure() {
        CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) checkoutHandler.activity;
        activity.getClass();
        ThreadUtil.runOnUIThread(new CheckoutActivityAction(activity, 2));
    }
}
