/*
 * Click listener that closes a dialog through CashRummyFragment. Kind 0 routes to
 * dismissInsufficientDialog and any other kind routes to dismissInfoDialog; each receives the
 * fragment, the dialog captured at construction and the clicked view.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.view.View;

public final class CashRummyClickListener implements View.OnClickListener {

    public final CashRummyFragment cashRummyFragment;
    public final Dialog dialog;
    public final int kind;

    public CashRummyClickListener(CashRummyFragment cashRummyFragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.cashRummyFragment = cashRummyFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                CashRummyFragment.dismissInsufficientDialog(this.cashRummyFragment, this.dialog, v);
                break;
            }
            default: {
                CashRummyFragment.dismissInfoDialog(this.cashRummyFragment, this.dialog, v);
                break;
            }
        }
    }
}
