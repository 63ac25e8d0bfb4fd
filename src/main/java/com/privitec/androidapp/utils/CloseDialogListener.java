package com.privitec.androidapp.utils;

import android.view.View;

import app.checkout.paymentmodes.EmiPaymentModeView;

/**
 * Click listener of the payment checkout's sections and dialogs; mode picks the owner type:
 * 4 is the EMI section header, which asks the checkout to open the EMI banks.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;

    public CloseDialogListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 4: {
                EmiPaymentModeView view = (EmiPaymentModeView) owner;
                view.callback.openEmi(view.orderDetails, view.paymentOptions);
                return;
            }
            default:
        }
    }
}
