/*
 * Text watcher shared by the card holder and CVV inputs: while the user types it clears the error
 * on the watched field, then re-runs the owner's submit check so the pay button follows the form's
 * validity.
 */
package app.checkout.paymentmodes;

import android.text.Editable;
import android.text.TextWatcher;

public final class CardFieldWatcher implements TextWatcher {
    public final int mode;
    public final CardPaymentModeView owner;

    public CardFieldWatcher(final CardPaymentModeView cardPaymentModeView, final int mode) {
        this.mode = mode;
        this.owner = cardPaymentModeView;
    }

    @Override public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    @Override public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Mode 0 watches the CVV field, any other mode the card holder field
        switch (this.mode) {
            case 0:
                this.owner.cvvLayout.setErrorEnabled(false);
                return;
            default:
                this.owner.holderLayout.setErrorEnabled(false);
                return;
        }
    }

    @Override public void afterTextChanged(final Editable s) {
        // Runs after every edit, so the pay button and cardData are recomputed from all four
        // inputs, not just the one this watcher is on.
        CardPaymentModeView.updateSubmitState(this.owner);
    }
}
