// Stand-in for the Cashfree PG UI's exit-confirmation callback (the SDK is not served by any
// registry); CashfreeNativeCheckoutActivity implements it. Written from ExitDialog's callers.
package checkoutui;

public interface ExitDialogListener {
    void onExit();
}
