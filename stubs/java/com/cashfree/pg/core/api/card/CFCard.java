// Stand-in for the Cashfree PG SDK's card details (the SDK is not served by any registry). Written
// from CardPaymentModeView, which fills it once the form passes its checks; not the vendor's code.
package com.cashfree.pg.core.api.card;

public final class CFCard {
    public String cardHolderName = "";
    public String cardNumber = "";
    public String month = "";
    public String year = "";
    public String cvv = "";
}
