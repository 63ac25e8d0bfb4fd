// Stand-in for the Cashfree PG SDK's CFPaymentGatewayService (the SDK is not served by any
// registry). Written from the app's callers (CashFreeActivity reads it as gateway.PaymentGatewayService:
// the static "instance", setCheckoutCallback, doPayment, and initialize named in its error text);
// not the vendor's code. A billing service is not rebuilt: the drop checkout opens the checkout
// sections (CashfreeNativeCheckoutActivity), whose pay buttons go through CFCorePaymentGatewayService, which ends every payment unpaid unless a test called
// CFCorePaymentGatewayService.setTestResult(true).
package com.cashfree.pg.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.io.IOException;

import session.PaymentSessionHolder;

public class CFPaymentGatewayService {

    /** Null until initialize is called; callers check it before use. */
    public static CFPaymentGatewayService instance;

    private CFPaymentGatewayService() {
    }

    public static synchronized void initialize(Context context) {
        if (instance == null)
            instance = new CFPaymentGatewayService();
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        CFCorePaymentGatewayService.getInstance().setCheckoutCallback(callback);
    }

    public void doPayment(Context context, CFDropCheckoutPayment payment) throws CFException {
        if (payment == null || payment.getSession() == null)
            throw new CFException("payment is missing");
        PaymentSessionHolder.instance.setPayment(payment);
        // the gateway looks up the session's order first; the drop checkout then shows its payment
        // sections, and paying from one goes to the core service; an unknown session ends unpaid
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                OrderDetails order = CFCorePaymentGatewayService.fetchOrder(payment.getSession());
                main.post(() -> CashfreeNativeCheckoutActivity.start(context, payment, order));
            } catch (IOException e) {
                CFCorePaymentGatewayService.getInstance().reportFailure(
                        new CFErrorResponse("FAILED", e.getMessage()), payment.getSession().getOrderId());
            }
        }).start();
    }
}
