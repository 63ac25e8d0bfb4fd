// Stand-in for the Cashfree PG SDK's payment verification access (the SDK is not served by any
// registry). Written from its callers; not the vendor's code. It asks the gateway stand-in for the
// order's status on its executor (offline: a status failure), and its recon timer asks every few
// seconds while a QR code is shown, telling the polling listener when the order is paid or expired.
// Listeners are called on the executor's thread.
package com.cashfree.pg.core.hidden.dao;

import android.os.CountDownTimer;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.hidden.utils.OrderStatus;
import com.cashfree.pg.network.e_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class PaymentVerificationDAO {
    private final ExecutorService executor;
    private final e_2 network;

    public PaymentVerificationDAO(ExecutorService executor, e_2 network) {
        this.executor = executor;
        this.network = network;
    }

    public interface OrderStatusResponseListener {
        void onOrderStatus(OrderStatus orderStatus);

        void onOrderStatusFailure();
    }

    public interface PollingListener {
        void onComplete();

        void onFail();

        void onPending();
    }

    public void getOrderStatus(CFSession session, OrderStatusResponseListener listener) {
        executor.execute(() -> {
            if (network.isNetworkConnected())
                listener.onOrderStatus(CFCorePaymentGatewayService.getInstance().getOrderStatus(session.getOrderId()));
            else
                listener.onOrderStatusFailure();
        });
    }

    /** A timer (not started) that polls the order's status every intervalSeconds for five minutes. */
    public CountDownTimer startRecon(CFSession session, int intervalSeconds, PollingListener listener) {
        OrderStatusResponseListener poll = new OrderStatusResponseListener() {
            @Override
            public void onOrderStatus(OrderStatus orderStatus) {
                if (orderStatus == OrderStatus.PAID)
                    listener.onComplete();
                else if (orderStatus == OrderStatus.EXPIRED)
                    listener.onFail();
                else
                    listener.onPending();
            }

            @Override
            public void onOrderStatusFailure() {
                listener.onPending();
            }
        };
        return new CountDownTimer(TimeUnit.MINUTES.toMillis(5L), TimeUnit.SECONDS.toMillis(intervalSeconds)) {
            @Override
            public void onTick(long millisUntilFinished) {
                getOrderStatus(session, poll);
            }

            @Override
            public void onFinish() {
            }
        };
    }
}
