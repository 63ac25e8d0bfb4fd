// Stand-in for the Cashfree PG UI's callback holder of the seamless checkout (the SDK is not served
// by any registry). checkout.PaymentCheckoutDependencies only keeps it; nothing of it is called.
package checkout;

public final class CallbackHolder {
}
