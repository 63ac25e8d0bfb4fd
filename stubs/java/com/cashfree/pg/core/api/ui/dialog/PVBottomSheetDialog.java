// Stand-in for the Cashfree PG SDK's payment verification sheet (the SDK is not served by any
// registry). Written from checkout.dialogs.UpiQrDialog: only the listener that hears how the
// verification ended is needed.
package com.cashfree.pg.core.api.ui.dialog;

public final class PVBottomSheetDialog {
    private PVBottomSheetDialog() {
    }

    public interface PaymentVerificationListener {
        void onPVVerified(String orderId);

        void onPVFailed();
    }
}
