// Stand-in for the Cashfree PG UI's seamless checkout screen (the SDK is not served by any
// registry). Written from its callers (checkout.UpiConfigCallback and seamless.SeamlessCheckoutCallbacks
// fill its fields and call k() and j()); not the vendor's code. CashfreeNativeCheckoutActivity.start
// opens it for a payment that offers UPI: it shows the other modes' sections as the native checkout
// does, asks the order's config, and UpiConfigCallback decides what follows: the UPI section (the
// installed UPI apps, the enabled ones first, and a QR code in checkout.dialogs.UpiQrDialog), or the
// end of the payment with the config's error.
package com.cashfree.pg.ui.hidden.seamless;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.ArrayList;

import checkout.CallbackHolder;
import checkout.PaymentCheckoutDependencies;
import checkout.UpiConfigCallback;
import checkout.dialogs.UpiQrDialog;
import seamless.SeamlessCheckoutCallbacks;

public class CFDropSeamlessActivity extends CashfreeNativeCheckoutActivity {
    /** The order and merchant of the config, and the UPI app ids it lists first (m) and leaves out (n). */
    public OrderDetails j;
    public ConfigResponse.MerchantInfo k;
    public ArrayList m;
    public ArrayList n;
    /** The installed UPI apps, once fetched. */
    public ArrayList<CFUPIApp> e;
    /** The UPI section. */
    public LinearLayoutCompat upiSection;

    /** Adds the UPI section to the checkout and asks the order's config. */
    public void upi(LinearLayoutCompat base) {
        upiSection = new LinearLayoutCompat(this);
        upiSection.setOrientation(LinearLayoutCompat.VERTICAL);
        base.addView(upiSection);
        PaymentCheckoutDependencies dependencies = new PaymentCheckoutDependencies(new SeamlessCheckoutCallbacks(this), this, new CallbackHolder());
        dependencies.statusPoller.getConfig(dependencies.checkoutPayment, new UpiConfigCallback(dependencies));
    }

    /**
     * Shows the UPI apps (the config's priority apps first, its blacklisted apps left out) and the QR
     * code button. The native checkout's k() (an EMI payment starts: its sheet closes) shares the
     * name, so it runs first.
     */
    @Override
    public void k() {
        super.k();
        if (e == null)
            return; // the apps are not fetched yet: SeamlessCheckoutCallbacks calls again
        upiSection.removeAllViews();
        TextView title = new TextView(this);
        title.setText(R.string.cf_upi_title);
        upiSection.addView(title);
        ArrayList<CFUPIApp> apps = new ArrayList<>();
        for (CFUPIApp app : e)
            if (!n.contains(app.getAppId()))
                apps.add(app);
        apps.sort((a, b) -> Boolean.compare(!m.contains(a.getAppId()), !m.contains(b.getAppId())));
        for (CFUPIApp app : apps) {
            Button pay = new Button(this);
            pay.setText(app.getDisplayName());
            pay.setOnClickListener(v -> c.q(new PaymentInitiationData(PaymentMode.UPI_INTENT)));
            upiSection.addView(pay);
        }
        Button qr = new Button(this);
        qr.setId(R.id.btn_upi_qr);
        qr.setText(R.string.cf_upi_qr);
        qr.setOnClickListener(v -> showQr());
        upiSection.addView(qr);
    }

    /** Ends the payment with the given error. */
    public void j(CFErrorResponse errorResponse) {
        CFCorePaymentGatewayService.getInstance().reportFailure(errorResponse, payment.getCfSession().getOrderId());
        finish();
    }

    /** The gateway's QR code for the order, in the QR dialog, which polls until the order is paid. */
    void showQr() {
        p = new UpiQrDialog(this, CFCorePaymentGatewayService.getInstance().getUpiQr(payment.getCfSession().getOrderId()),
                payment.getTheme(), this);
        p.show();
    }
}
