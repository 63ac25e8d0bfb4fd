// Stand-in for the Cashfree PG SDK's payment base type (the SDK is not served by any registry).
// Not the vendor's code: the common part of the UPI and drop-checkout payments of this stand-in.
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.core.api.CFSession;

public abstract class CFPayment {
    private final CFSession session;

    protected CFPayment(CFSession session) {
        this.session = session;
    }

    public CFSession getSession() {
        return session;
    }

    public CFSession getCfSession() {
        return session;
    }
}
