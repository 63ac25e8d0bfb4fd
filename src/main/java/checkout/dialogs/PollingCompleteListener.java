/*
 * Receives the outcome of payment-verification polling for a UpiQrDialog; on completion it posts a
 * QrSuccessTask with the payment to the UI thread, while the failed and pending callbacks have
 * empty bodies.
 */
package checkout.dialogs;

import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class PollingCompleteListener implements PaymentVerificationDAO.PollingListener {

    public final UpiQrDialog dialog;
    public final CFDropCheckoutPayment payment;

    public PollingCompleteListener(UpiQrDialog dialog, CFDropCheckoutPayment payment) {
        this.dialog = dialog;
        this.payment = payment;
    }

    @Override
    public final void onComplete() {
        ThreadUtil.runOnUIThread(new QrSuccessTask(this, 22, this.payment));
    }

    @Override
    public final void onFail() {

    }

    @Override
    public final void onPending() {
    }
}
