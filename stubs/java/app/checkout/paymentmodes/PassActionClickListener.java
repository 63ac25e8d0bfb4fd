// Stand-in for the Cashfree PG UI's click listener of the card section (the SDK is not served by
// any registry). Written from CardPaymentModeView, its caller: mode 0 pays with the card the form
// holds, mode 1 opens or closes the section.
package app.checkout.paymentmodes;

import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public final class PassActionClickListener implements View.OnClickListener {
    private final CardPaymentModeView view;
    private final int mode;

    public PassActionClickListener(CardPaymentModeView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        CashfreeNativeCheckoutActivity host = (CashfreeNativeCheckoutActivity) view.host;
        if (mode == 0) {
            PaymentInitiationData data = new PaymentInitiationData(PaymentMode.CARD);
            data.setName(view.cardData.cardHolderName);
            data.setSaveMethod(view.saveCheckBox.isChecked());
            host.c.q(data);
        } else if (view.isExpanded()) {
            view.body.setVisibility(View.GONE);
            view.isExpanded = false;
            view.arrow.collapse();
            host.m();
        } else {
            view.expand();
        }
    }
}
