/*
 * Routes a click on an add-cash screen view to one of three static handlers on
 * AddCashWalletActivity. The handler is picked by an action code fixed at construction, so one
 * listener class can serve several views.
 */
package com.privitec.androidapp.activity;

import android.view.View;

public final class AddCashWalletClickListener implements View.OnClickListener {
    public final int action;
    public final AddCashWalletActivity activity;

    public AddCashWalletClickListener(AddCashWalletActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        AddCashWalletActivity target = activity;
        switch (i) {
            case 0:
                AddCashWalletActivity.onEnterCouponClick(target, v);
                return;
            case 1:
                AddCashWalletActivity.onRemoveOfferClick(target, v);
                return;
            // Every code other than 0 and 1 lands here, including negative ones.
            default:
                AddCashWalletActivity.onGstBreakupClick(target, v);
                return;
        }
    }
}
