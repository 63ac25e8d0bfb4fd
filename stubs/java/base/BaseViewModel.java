// Stand-in for the Cashfree PG UI's base of its checkout view models (the SDK is not served by any
// registry; the checkout pieces name it base.BaseViewModel). Nothing of it is called.
package base;

public abstract class BaseViewModel {
}
