package com.privitec.androidapp.utils;

import android.view.View;

import app.checkout.paymentmodes.BankAppInfo;
import app.checkout.paymentmodes.EmiPaymentModeView;
import checkout.dialogs.NetBankingDialog;
import checkout.dialogs.UpiQrDialog;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;

/**
 * Click listener of the payment checkout's sections and dialogs; mode picks the owner type:
 * 1 is the net banking dialog's pay button, which pays with the bank it carries and closes the dialog;
 * 2 is the UPI QR dialog's cancel button, which ends the verification unfinished;
 * 4 is the EMI section header, which asks the checkout to open the EMI banks.
 */
public final class CloseDialogListener implements View.OnClickListener {
    /**
     * onClick casts this to the type that mode names; an owner of another type throws
     * ClassCastException.
     */
    public final Object owner;
    public final int mode;

    public CloseDialogListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 1: {
                NetBankingDialog dialog = (NetBankingDialog) owner;
                // The clicked view's tag must hold the bank's BankAppInfo.
                BankAppInfo bank = (BankAppInfo) v.getTag();
                PaymentInitiationData data = new PaymentInitiationData(PaymentMode.NET_BANKING);
                data.setCode(bank.code);
                data.setImageURL(bank.imageUrl);
                data.setName(bank.name);
                dialog.dismiss();
                dialog.listener.onNetBankingPay(data);
                return;
            }
            case 4: {
                EmiPaymentModeView view = (EmiPaymentModeView) owner;
                // Hands the section's order details and payment options on to the checkout.
                view.callback.openEmi(view.orderDetails, view.paymentOptions);
                return;
            }
            // the UPI QR dialog's cancel button: the verification ends unfinished
            case 2: {
                UpiQrDialog dialog = (UpiQrDialog) owner;
                dialog.verificationListener.onPVFailed();
                dialog.dismiss();
                return;
            }
            // Any other mode does nothing.
            default:
        }
    }
}
