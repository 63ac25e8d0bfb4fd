// Stand-in for the Cashfree PG UI's UPI apps section (the SDK is not served by any registry).
// Written from the UPI app click (checkout.CheckoutActionClicks) that reads it: the order, the
// checkout and whether to save the method; and from checkout.dialogs.FocusChangeListener: the UPI id
// input, its pay button and the section's mode.
package app.checkout.paymentmodes;

import android.widget.Button;
import android.widget.EditText;

import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

public class UpiAppsPresenter {
    public OrderDetails d;
    public CashfreeNativeCheckoutActivity p;
    public boolean o;
    public EditText vpaInput;
    public Button payButton;
    public String mode;

    public void setMode(String mode) {
        this.mode = mode;
    }
}
