// Stand-in for the Cashfree PG SDK's network check type (the SDK is not served by any registry; the
// checkout pieces name it com.cashfree.pg.network.e_2). Written from its implementers; not the vendor's code.
package com.cashfree.pg.network;

public interface e_2 {
    boolean isNetworkConnected();
}
