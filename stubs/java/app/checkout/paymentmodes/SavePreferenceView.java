// Stand-in for one of the Cashfree PG UI's payment-mode sections with a "save this method" box (the
// SDK is not served by any registry; app.checkout.paymentmodes.CheckedChangeDispatcher names it
// SavePreferenceView). Written from that caller: the box's state.
package app.checkout.paymentmodes;

public class SavePreferenceView {
    public boolean saveMethod;
}
