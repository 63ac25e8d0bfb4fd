// Stand-in for the Cashfree PG UI's show listener of its bottom sheets (the SDK is not served by
// any registry; the checkout pieces name it com.cashfree.pg.core.api.ui.d_2). Written from its
// caller, NetBankingDialog (mode 1): the sheet opens fully expanded, so the bank list shows whole.
package com.cashfree.pg.core.api.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class d_2 implements DialogInterface.OnShowListener {
    /** mode: 1, a bank list sheet, is the one kind its caller has. */
    public d_2(int mode) {
    }

    @Override
    public void onShow(DialogInterface dialog) {
        FrameLayout sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null)
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
