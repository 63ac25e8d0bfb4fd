// Stand-in for the Cashfree PG UI's focus listener of the card section (the SDK is not served by
// any registry). Written from CardPaymentModeView, its caller: focusing a field shows the errors of
// the fields before it (mode 0 number, 1 expiry, 2 CVV), as CardFieldFocusListener does for EMI.
package app.checkout.paymentmodes;

import android.view.View;

public final class CardFocusListener implements View.OnFocusChangeListener {
    private final CardPaymentModeView view;
    private final int mode;

    public CardFocusListener(CardPaymentModeView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            view.showValidationErrors(mode + 2);
    }
}
