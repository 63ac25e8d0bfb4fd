// Stand-in for the Cashfree PG SDK's payment modes of an order's config (the SDK is not served by
// any registry). Written from checkout.UpiConfigCallback; the names are the drop checkout's modes.
package com.cashfree.pg.core.hidden.utils;

public enum CFPaymentModes {
    CARD, UPI, NB, WALLET
}
