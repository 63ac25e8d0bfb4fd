// Stand-in for the Cashfree PG UI's native payment service; only its network check, which the
// SDK's connectivity check calls (written from that caller, not the vendor's code).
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
