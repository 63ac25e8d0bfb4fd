// Stand-in for the Cashfree PG SDK's order status (the SDK is not served by any registry). Written
// from its callers; not the vendor's code.
package com.cashfree.pg.core.hidden.utils;

public enum OrderStatus {
    ACTIVE, PAID, EXPIRED
}
