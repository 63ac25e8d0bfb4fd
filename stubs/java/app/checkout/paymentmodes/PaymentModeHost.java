// Stand-in for the Cashfree PG UI's host of the payment-mode sections (the SDK is not served by any
// registry); CashfreeNativeCheckoutActivity implements it. Written from the sections' callers.
package app.checkout.paymentmodes;

public interface PaymentModeHost {
}
