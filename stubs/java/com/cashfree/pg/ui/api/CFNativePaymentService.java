// Stand-in for the Cashfree PG UI's native payment service (the SDK is not served by any registry).
// Written from analytics.NetworkConnectivityCheck, which asks it (as a) whether the device is online.
package com.cashfree.pg.ui.api;

import android.content.Context;

import connectivity.NetworkUtils;

public final class CFNativePaymentService {
    private CFNativePaymentService() {
    }

    public static boolean a(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
