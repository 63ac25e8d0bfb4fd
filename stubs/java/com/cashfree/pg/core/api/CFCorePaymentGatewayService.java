// Stand-in for the Cashfree PG SDK's CFCorePaymentGatewayService (the SDK is not served by any
// registry). Written from the app's callers; not the vendor's code. A billing service is not
// rebuilt: no money moves, so every payment ends unpaid and the registered checkout callback gets
// onPaymentFailure. Only a test's own call to setTestResult(true) makes it report onPaymentVerify.
// Results are posted on the main Looper, after doPayment returns, as a real gateway's would be.
// The gateway's server, which tells a payment session's order, is the backend stand-in at the
// system property privitec.server.url (the setting that points the app at this machine).
package com.cashfree.pg.core.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.utils.OrderStatus;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CFCorePaymentGatewayService {

    private static final CFCorePaymentGatewayService INSTANCE = new CFCorePaymentGatewayService();

    /** Unpaid unless a test sets it; see setTestResult. */
    private static volatile boolean testPaid = false;

    private CFCheckoutResponseCallback checkoutCallback;

    private CFCorePaymentGatewayService() {
    }

    public static CFCorePaymentGatewayService getInstance() {
        return INSTANCE;
    }

    /**
     * For tests only: true makes the next payments report paid (onPaymentVerify), false (the
     * default) makes them report unpaid (onPaymentFailure).
     */
    public static void setTestResult(boolean paid) {
        testPaid = paid;
    }

    public void setCheckoutCallback(CFCheckoutResponseCallback callback) {
        this.checkoutCallback = callback;
    }

    public void doPayment(Context context, CFPayment payment) throws CFException {
        if (payment == null || payment.getSession() == null)
            throw new CFException("payment is missing");
        final String orderId = payment.getSession().getOrderId();
        final CFCheckoutResponseCallback callback = checkoutCallback;
        final boolean paid = testPaid;
        if (callback == null)
            return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid)
                callback.onPaymentVerify(orderId);
            else
                callback.onPaymentFailure(new CFErrorResponse("FAILED",
                        "Payment not completed: no payment gateway is available"), orderId);
        });
    }

    /** A payment the checkout gave up on: the registered callback gets onPaymentFailure. */
    public void reportFailure(CFErrorResponse error, String orderId) {
        final CFCheckoutResponseCallback callback = checkoutCallback;
        if (callback != null)
            new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentFailure(error, orderId));
    }

    /** No money moves: an order is PAID only once a test set it (setTestResult), else it stays ACTIVE. */
    public OrderStatus getOrderStatus(String orderId) {
        return testPaid ? OrderStatus.PAID : OrderStatus.ACTIVE;
    }

    /** The QR code of a UPI QR payment, as a base64 PNG: a plain placeholder square, since no UPI link can be paid. */
    public String getUpiQr(String orderId) {
        Bitmap qr = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        qr.eraseColor(Color.BLACK);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Asks the gateway's server for the order of a payment session (blocking: call it off the main thread). */
    public static OrderDetails fetchOrder(CFSession session) throws IOException {
        String server = System.getProperty("privitec.server.url", "http://127.0.0.1:8089/");
        Request request = new Request.Builder().url(server + "cforder")
                .post(new FormBody.Builder().add("payment_session_id", session.getPaymentSessionID()).build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("payment session not found: HTTP " + response.code());
            JSONObject order = new JSONObject(response.body().string());
            return new OrderDetails(order.getString("order_id"), order.getDouble("order_amount"), order.getString("order_currency"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
