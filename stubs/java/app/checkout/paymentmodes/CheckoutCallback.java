// Stand-in for the Cashfree PG UI's callback that the EMI sheet hands its bank adapter (the SDK is
// not served by any registry); EmiBottomSheet implements it. The adapter's rows reach the sheet
// through it.
package app.checkout.paymentmodes;

public interface CheckoutCallback {
}
