// Stand-in for the Cashfree PG SDK's transaction state (the SDK is not served by any registry).
// Written from its callers.
package com.cashfree.pg.core.api.state;

public enum TxnState {
    SUCCESS
}
