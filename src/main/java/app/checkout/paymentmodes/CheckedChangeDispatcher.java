/*
 * Copies a checkbox's checked state into the saveMethod field of one of four owner views; the mode
 * given at construction picks which owner type to cast to.
 */
package app.checkout.paymentmodes;

import android.widget.CompoundButton;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object owner;

    public CheckedChangeDispatcher(final Object owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // The mode must match the owner's real class or the cast throws ClassCastException; modes
        // outside 0 to 3 are ignored.
        switch (this.mode) {
            case 0:
                ((NetBankingPaymentModeView) this.owner).saveMethod = b;
                return;
            case 1:
                ((SaveOptionView) this.owner).saveMethod = b;
                return;
            case 2:
                ((SavePreferenceView) this.owner).saveMethod = b;
                return;
            case 3:
                ((SaveChoiceView) this.owner).saveMethod = b;
                return;
            default:
                return;
        }
    }
}
