// Stand-in for the Cashfree PG SDK's core payment service; only its network checks, which the
// SDK's connectivity check calls (written from that caller, not the vendor's code).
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
