/*
 * Accepts both order-status callbacks and does nothing with either.
 */
package checkout;

import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.hidden.utils.OrderStatus;

public final class NoOpOrderStatusListener implements PaymentVerificationDAO.OrderStatusResponseListener {
	@Override
	public void onOrderStatus(OrderStatus orderStatus) {}

	@Override
	public void onOrderStatusFailure() {}
}
