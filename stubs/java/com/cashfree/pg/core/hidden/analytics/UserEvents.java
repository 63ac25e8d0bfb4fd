// Stand-in for the Cashfree PG SDK's analytics event names (the SDK is not served by any registry).
// Written from the checkout pieces that log them; not the vendor's code.
package com.cashfree.pg.core.hidden.analytics;

public enum UserEvents {
    cfevent_payment_method_select, cfevent_payment_pay, cfevent_payment_started
}
