// Stand-in for the Cashfree PG SDK's PaymentMode (the SDK is not served by any registry).
// Written from the checkout pieces that switch on it; not the vendor's code.
package com.cashfree.pg.core.api.state;

public enum PaymentMode {
    CARD, NET_BANKING, UPI_COLLECT, UPI_INTENT, WALLET, PAY_LATER, EMI, EMI_CARD, UPI_QR
}
