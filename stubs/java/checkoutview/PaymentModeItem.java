// Stand-in for the Cashfree PG UI's base of a payment-mode section (the SDK is not served by any
// registry; the checkout pieces name it checkoutview.PaymentModeItem). Written from its subclasses.
package checkoutview;

public abstract class PaymentModeItem {
    public abstract boolean isExpanded();

    public abstract void expand();
}
