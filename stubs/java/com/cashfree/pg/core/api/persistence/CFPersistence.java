// Stand-in for the Cashfree PG SDK's transaction store (the SDK is not served by any registry).
// Written from its callers: keeps the state of the current transaction.
package com.cashfree.pg.core.api.persistence;

import com.cashfree.pg.core.api.state.TxnState;

public final class CFPersistence {
    private static final CFPersistence INSTANCE = new CFPersistence();

    private TxnState status;

    private CFPersistence() {
    }

    public static CFPersistence getInstance() {
        return INSTANCE;
    }

    public void setStatus(TxnState status) {
        this.status = status;
    }
}
