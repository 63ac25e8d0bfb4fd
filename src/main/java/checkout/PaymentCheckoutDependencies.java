/*
 * Bundles what a checkout screen needs: the activity helpers, the callback holder, the payment
 * read from the session holder, and two data-access objects. Each data-access object gets its own
 * single-thread executor, and both share the same listener.
 */
package checkout;

import base.BaseViewModel;

import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import config.ConfigDao;

import seamless.SeamlessCheckoutCallbacks;

import session.PaymentSessionHolder;

import java.util.concurrent.Executors;

public final class PaymentCheckoutDependencies extends BaseViewModel {
    public final ActivityHelpers activity;
    public final ConfigDao statusPoller;
    public final PaymentVerificationDAO verificationDao;
    public final CFDropCheckoutPayment checkoutPayment;
    public final CallbackHolder callbackHolder;

    public PaymentCheckoutDependencies(SeamlessCheckoutCallbacks listener, ActivityHelpers activity, CallbackHolder callbackHolder) {
        this.activity = activity;
        this.statusPoller = new ConfigDao(Executors.newSingleThreadExecutor(), listener);
        this.verificationDao = new PaymentVerificationDAO(Executors.newSingleThreadExecutor(), listener);
        // Read once at construction, so a payment placed in the session later is not seen here.
        this.checkoutPayment = PaymentSessionHolder.instance.getPayment();
        this.callbackHolder = callbackHolder;
    }
}
