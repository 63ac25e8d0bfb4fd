/*
 * One click listener class for the three net banking controls, with its mode fixed at
 * construction. Mode 0 starts payment with the bank tagged on the pay button, 1 opens a dialog
 * listing every option sorted, and any other value toggles the section open or closed. Everything
 * it needs is read from the owning NetBankingPaymentModeView, whose callback must be a
 * CashfreeNativeCheckoutActivity.
 */
package app.checkout.paymentmodes;

import android.app.Dialog;
import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.ArrayList;
import java.util.Collections;

import checkout.dialogs.NetBankingDialog;
import sorting.OptionComparator;

public final class PaymentModeClickListener implements View.OnClickListener {
    public final int mode;
    public final NetBankingPaymentModeView owner;

    public PaymentModeClickListener(final NetBankingPaymentModeView netBankingPaymentModeView, final int mode) {
        this.mode = mode;
        this.owner = netBankingPaymentModeView;
    }

    @Override
    public void onClick(final View v) {
        switch (this.mode) {
            case 0: {
                // Pay with the bank stored as the button's tag
                final BankAppInfo bankAppInfo = (BankAppInfo) v.getTag();
                final PaymentInitiationData paymentInitiationData = new PaymentInitiationData(PaymentMode.NET_BANKING);
                paymentInitiationData.setCode(bankAppInfo.code);
                paymentInitiationData.setImageURL(bankAppInfo.imageUrl);
                paymentInitiationData.setName(bankAppInfo.name);
                // saveMethod mirrors the save checkbox through CheckedChangeDispatcher.
                paymentInitiationData.setSaveMethod(this.owner.saveMethod);
                ((CashfreeNativeCheckoutActivity) this.owner.callback).c.q(paymentInitiationData);
                return;
            }
            case 1: {
                // Show the full, sorted bank list in a dialog
                ArrayList options = new ArrayList<>(this.owner.paymentOptions);
                Collections.sort(options, new OptionComparator(1));
                OrderDetails orderDetails = this.owner.orderDetails;
                CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) this.owner.callback;
                Dialog dialog = activity.p;
                // Any dialog still showing is dismissed before the field is replaced, so no
                // earlier dialog is left on screen.
                if (dialog != null && dialog.isShowing()) {
                    activity.p.dismiss();
                }
                activity.p = new NetBankingDialog(activity, options, orderDetails, activity.n, activity);
                // Showing a dialog for a finishing or destroyed activity fails with a window
                // error, so the new dialog is shown only while the activity is live.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.p.show();
                }
                return;
            }
            default: {
                // Toggle the net banking section
                this.owner.selectOption(-1);
                if (this.owner.expanded) {
                    this.owner.body.setVisibility(View.GONE);
                    this.owner.expanded = false;
                    this.owner.arrow.collapse();
                    ((CashfreeNativeCheckoutActivity) this.owner.callback).m();
                } else {
                    this.owner.body.setVisibility(View.VISIBLE);
                    this.owner.expanded = true;
                    this.owner.arrow.expand();
                    ((CashfreeNativeCheckoutActivity) this.owner.callback).o(PaymentMode.NET_BANKING);
                }
                return;
            }
        }
    }
}
