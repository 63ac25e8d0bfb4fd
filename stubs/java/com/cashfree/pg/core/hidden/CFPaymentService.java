// Stand-in for the Cashfree PG SDK's core payment service (the SDK is not served by any registry).
// Written from analytics.NetworkConnectivityCheck, which asks it (as c and d) whether the device is online.
package com.cashfree.pg.core.hidden;

import android.content.Context;

import connectivity.NetworkUtils;

public final class CFPaymentService {
    private CFPaymentService() {
    }

    public static boolean c(Context context) {
        return NetworkUtils.isConnected(context);
    }

    public static boolean d(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
