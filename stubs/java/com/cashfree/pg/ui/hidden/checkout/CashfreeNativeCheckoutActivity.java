// Stand-in for the Cashfree PG UI's native checkout screen (the SDK is not served by any registry).
// Written from the checkout pieces that call it (app.checkout.paymentmodes, checkout.dialogs); not
// the vendor's code. CFPaymentGatewayService.doPayment opens it for a drop-checkout payment: it shows
// the card, net-banking, UPI and EMI sections of the modes the app asked for. A billing service is
// not rebuilt: paying from any section hands the payment to CFCorePaymentGatewayService, which ends
// it unpaid (unless a test called setTestResult), and the screen closes; so does leaving it
// through the exit dialog.
package com.cashfree.pg.ui.hidden.checkout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.ui.dialog.PVBottomSheetDialog;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFPaymentComponent;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import analytics.NetworkConnectivityCheck;

import app.checkout.paymentmodes.CardPaymentModeView;
import app.checkout.paymentmodes.CheckoutSessionHolder;
import app.checkout.paymentmodes.EmiPaymentModeView;
import app.checkout.paymentmodes.NetBankingListener;
import app.checkout.paymentmodes.NetBankingPaymentModeView;
import app.checkout.paymentmodes.PaymentModeHost;
import checkout.ActivityHelpers;
import checkout.CheckoutController;
import checkout.OrderStatusHandler;
import checkout.dialogs.EmiBottomSheet;
import checkout.dialogs.ExitDialog;
import checkoutui.ExitDialogListener;
import checkoutview.PaymentModeItem;
import session.PaymentSessionHolder;

public class CashfreeNativeCheckoutActivity extends ActivityHelpers implements PaymentModeHost, CheckoutSessionHolder, ExitDialogListener,
        NetBankingListener,
        PVBottomSheetDialog.PaymentVerificationListener {

    /** The banks the net-banking section offers (the real SDK reads them from the order's config). */
    static final List<PaymentOption> BANKS = Arrays.asList(new PaymentOption(3003, "axis", "Axis Bank"),
            new PaymentOption(3021, "hdfc", "HDFC Bank"), new PaymentOption(3022, "icici", "ICICI Bank"),
            new PaymentOption(3044, "sbi", "State Bank Of India"), new PaymentOption(3032, "kotak", "Kotak Mahindra Bank"),
            new PaymentOption(3058, "yes", "Yes Bank"), new PaymentOption(3042, "pnb", "Punjab National Bank"));

    /** The order the gateway's server gave for the pending payment's session. */
    static OrderDetails pendingOrder;

    public static void start(Context context, CFDropCheckoutPayment payment, OrderDetails order) {
        pendingOrder = order;
        Intent intent = new Intent(context, offersUpi(payment) ? CFDropSeamlessActivity.class : CashfreeNativeCheckoutActivity.class);
        if (!(context instanceof android.app.Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Hands a chosen payment on. */
    public final Presenter c = new Presenter();
    /** The theme of the checkout. */
    public CFTheme n;
    /** The dialog on top, if any. */
    public Dialog p;
    /** The EMI sheet on top, if any. */
    public Object q;
    /** The payment the user last started. */
    public PaymentInitiationData y;
    public CFDropCheckoutPayment payment;
    public OrderDetails orderDetails;
    public final List<PaymentModeItem> sections = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        payment = PaymentSessionHolder.instance.getPayment();
        if (payment == null) {
            finish();
            return;
        }
        n = payment.getTheme();
        orderDetails = pendingOrder;
        ScrollView scroll = new ScrollView(this);
        LinearLayoutCompat base = new LinearLayoutCompat(this);
        base.setOrientation(LinearLayoutCompat.VERTICAL);
        scroll.addView(base);
        setContentView(scroll);
        List<CFPaymentComponent.CFPaymentModes> modes = payment.getPaymentComponent() == null
                ? Arrays.asList(CFPaymentComponent.CFPaymentModes.values()) : payment.getPaymentComponent().getEnabledModes();
        if (modes.contains(CFPaymentComponent.CFPaymentModes.CARD)) {
            sections.add(new CardPaymentModeView(base, orderDetails, n, false, false, this));
            sections.add(new EmiPaymentModeView(base, orderDetails, emiBanks(orderDetails.getOrderAmount()), n, this));
        }
        if (modes.contains(CFPaymentComponent.CFPaymentModes.NB))
            sections.add(new NetBankingPaymentModeView(base, BANKS, orderDetails, n, this));
        if (modes.contains(CFPaymentComponent.CFPaymentModes.UPI) && this instanceof CFDropSeamlessActivity)
            ((CFDropSeamlessActivity) this).upi(base);
    }

    /** A section opened: the others close. */
    public void o(PaymentMode mode) {
    }

    /** A section closed. */
    public void m() {
    }

    @Override
    public void openEmi(OrderDetails orderDetails, List emiOptions) {
        EmiBottomSheet sheet = new EmiBottomSheet(emiOptions, orderDetails, n, this);
        q = sheet;
        sheet.show(getSupportFragmentManager(), "emi");
    }

    /** Back asks first; leaving ends the payment unpaid. */
    @Override
    public void onBackPressed() {
        p = new ExitDialog(this, n, this);
        p.show();
    }

    @Override
    public void onExit() {
        c.q(new PaymentInitiationData(PaymentMode.CARD));
    }

    /** Pays with what a section collected: the stand-in gateway ends it unpaid, and the screen closes. */
    public final class Presenter {
        public void q(PaymentInitiationData data) {
            y = data;
            try {
                CFCorePaymentGatewayService.getInstance().doPayment(CashfreeNativeCheckoutActivity.this, payment);
            } catch (CFException e) {
                e.printStackTrace();
            }
            finish();
        }
    }

    /** The banks the EMI section offers, with tenures and yearly interest (the real SDK reads them from the order's config). */
    static List<EmiOption> emiBanks(double amount) {
        return Arrays.asList(new EmiOption("hdfc", "HDFC Bank EMI", Arrays.asList(new Scheme(3, 13, amount), new Scheme(6, 13, amount), new Scheme(9, 14, amount))),
                new EmiOption("icici", "ICICI Bank EMI", Arrays.asList(new Scheme(3, 14, amount), new Scheme(6, 15, amount))),
                new EmiOption("kotak", "Kotak-Mahindra Bank EMI", Arrays.asList(new Scheme(6, 15, amount), new Scheme(12, 16, amount))));
    }

    /** Before an EMI payment starts: the EMI sheet closes. */
    public void k() {
        if (q != null)
            ((EmiBottomSheet) q).dismissAllowingStateLoss();
    }

    /** Pays an EMI card payment: handed on like any other section's. */
    public void n(CFPayment emiPayment, PaymentInitiationData data) {
        c.q(data);
    }

    /** The net-banking list dialog's pay: as a section's pay. */
    @Override
    public void onNetBankingPay(PaymentInitiationData data) {
        c.q(data);
    }

    /** A payment that offers UPI opens the seamless checkout, whose order config decides the UPI section. */
    static boolean offersUpi(CFDropCheckoutPayment payment) {
        return payment.getPaymentComponent() == null
                || payment.getPaymentComponent().getEnabledModes().contains(CFPaymentComponent.CFPaymentModes.UPI);
    }

    /** The UPI QR dialog saw the order paid: the order's status, read through OrderStatusHandler, decides. */
    @Override
    public void onPVVerified(String orderId) {
        new PaymentVerificationDAO(Executors.newSingleThreadExecutor(), new NetworkConnectivityCheck(this, 4))
                .getOrderStatus(payment.getCfSession(), new OrderStatusHandler(new CheckoutController(this)));
    }

    /** The UPI QR dialog was closed or its time ran out: the payment ends unpaid. */
    @Override
    public void onPVFailed() {
        new CheckoutController(this).onFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse("The UPI payment was not completed.")));
    }
}
