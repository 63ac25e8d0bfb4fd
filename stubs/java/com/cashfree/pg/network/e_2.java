// Stand-in for the Cashfree PG SDK's network availability check; written from its implementer.
package com.cashfree.pg.network;

public interface e_2 {
    boolean isNetworkConnected();
}
